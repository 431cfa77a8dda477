package com.braritia.devicedashboard.view.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braritia.devicedashboard.base.BaseFragment;

import dagger.hilt.android.internal.managers.f_2;

import f.a.b.d.a;
import f.a.c.b;
import f.a.c.c_2;
import f.a.c.d_2;

/**
 * Base for MainFragment that owns the component manager and runs field injection; injectIfNeeded
 * casts this to MainFragment, so no other subclass may extend it.
 */
public abstract class InjectableMainFragment extends BaseFragment implements b {
  /**
   * Holds the {@link f_2} instance of this class
   */
  private volatile f_2 componentManager;

  /**
   * Lock used in lazily initializing component manager
   */
  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so the second attach callback skips injection, and a failed
   * injection is not retried.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean hasCompatibleContext;

  @Override
  public Context getContext() {
    // Returns null only while the parent has no context and no earlier check has passed; otherwise
    // the wrapper is built on demand.
    if (super.getContext() == null && !hasCompatibleContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  /**
   * Builds the wrapper once, from whatever the parent holds at that moment; later calls keep the
   * first wrapper.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      hasCompatibleContext = a.a(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return f.a.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(bundle), this));
  }

  /**
   * Get the {@link f_2} associated with this class.
   */
  public final f_2 getComponentManager() {
    // Double-checked locking: the volatile field lets later callers see the created manager
    // without taking the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link f_2} instance associated with this class.
   *
   * @see #getComponentManager
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Injects this fragment once; called from both attach callbacks.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      MainFragmentInjector injector = (MainFragmentInjector) e();
      d_2.a(this);
      injector.inject((MainFragment) this);
    }
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when a wrapper already exists around a different Activity than the one now being
    // passed in.
    c_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }
}
