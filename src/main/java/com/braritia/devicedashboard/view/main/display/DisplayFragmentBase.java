/*
 * Gives DisplayFragment its Hilt wiring: a component manager made on first use, a context wrapper
 * around the host context, and field injection when the fragment attaches. Either onAttach
 * override builds the wrapper and then calls inject, which casts the fragment's component to
 * FragmentInjector and passes it the DisplayFragment. The injected flag keeps that to one run.
 * getContext, the layout inflater and the default view model factory all go through the wrapper or
 * the component, so DisplayFragment's view model lazy, which passes no factory of its own, gets
 * its factory from here.
 */
package com.braritia.devicedashboard.view.main.display;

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

public abstract class DisplayFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * The ContextWrapper created from the parent (Context or Fragment) and this.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile, so that a manager published by one thread inside the lock is seen whole by a thread
   * that reads it on the unlocked fast path.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the cast and the inject call, so a second onAttach does not inject the fields
   * again.
   */
  private boolean injected = false;

  /**
   * Stays false until ensureContextWrapper runs, so getContext returns null before the first
   * attach.
   */
  private boolean isHiltContext;

  /**
   * Ensure {@link #contextWrapper} and {@link #isHiltContext} have been initialized, idempotently.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the component-aware wrapper as their context, not
    // the bare host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, because another thread may have created the manager after
        // the first check and before this thread took the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager that holds this component's dependencies.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Both onAttach overrides call this method, and the flag keeps the injection to a single run.
    if (!injected) {
      injected = true;
      FragmentInjector frag_displayFragmentInjector = (FragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      frag_displayFragmentInjector.inject((DisplayFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the context being passed in belongs to the ContextWrapper, otherwise fail.
    ContextWrapper wrapperContext = contextWrapper;
    // On a repeat attach the kept wrapper must belong to the same activity, because the wrapper is
    // never rebuilt once it exists. A different activity makes this check throw with the message.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Null only when the fragment has no host and the flag is false. Otherwise the wrapper is
    // built if needed and returned in place of the host context.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so that view models requested without an explicit factory are
    // built through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
