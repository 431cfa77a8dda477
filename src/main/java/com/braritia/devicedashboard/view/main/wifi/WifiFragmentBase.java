/*
 * Supplies the dependency-injection plumbing for WifiFragment: a lazily built Hilt
 * FragmentComponentManager, a context wrapper tied to this fragment, and a field injection that
 * runs once. Attaching first builds the wrapper from the host context. It then asks the component
 * for a WifiFragmentInjector and injects this fragment, cast to WifiFragment. getContext, the
 * layout inflater and the default ViewModel factory each pass through the same Hilt classes, so
 * views and ViewModels see the fragment's component.
 */
package com.braritia.devicedashboard.view.main.wifi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braritia.devicedashboard.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WifiFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Built from the host context on the first attach or getContext call, then kept. A later detach
   * does not clear it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Only written together with contextWrapper, so it can be true only once a wrapper exists. When
   * true, getContext keeps returning that wrapper after the base context is gone.
   */
  private boolean usesHiltContext;

  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager without
   * taking componentLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps inject to one run, so re-attaching the same instance does not set its fields again.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Rewraps the context of the inflater from super with this fragment, so views it inflates get
    // the fragment-aware context rather than the bare host one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Get the ComponentManager, which manages Fragment component creation.
   */
  public final FragmentComponentManager getComponentManager() {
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
   * Creates the ComponentManager. Override to provide a custom implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Fails with ClassCastException if the component does not implement WifiFragmentInjector,
      // and the next cast fails the same way unless the concrete class is WifiFragment.
      WifiFragmentInjector injector = (WifiFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((WifiFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing context wrapper must belong to the activity being attached.
    ContextWrapper existingWrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper kept from an earlier attach was built for a
    // different activity. Re-attaching to the same activity passes and reuses the wrapper.
    Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach paths end with the same two calls. Their guards make any repeat a no-op, so the
    // path that runs second adds nothing.
    ensureContextWrapper();
    inject();
  }

  /**
   * Returns the context wrapper, or null while there is no base context and the flag is not set.
   */
  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this returns null rather than building a
    // wrapper around a null context.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
