/*
 * Gives BatteryFragment its dependencies. Each attach first makes sure a component-bound wrapper
 * of the host context exists, then has the lazily created component, cast to
 * BatteryFragmentInjector, inject the fragment, at most one time. Contexts and inflaters handed
 * out by this class are wrapped the same way, and the default view model factory goes through
 * Hilt. Both onAttach overloads keep the order ensureContext first, injectIfNeeded second.
 */
package com.braritia.devicedashboard.view.main.battery;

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

public abstract class InjectableBatteryFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Holds the {@link FragmentComponentManager} instance of this class
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock used in lazily initializing component manager
   */
  private final Object componentLock = new Object();

  /**
   * Raised before inject is called, so when both attach callbacks run only the first one injects.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Taken from the base context together with the wrapper. While it is true, getContext returns
   * the cached wrapper even if the base context has become null.
   */
  private boolean hasCompatibleContext;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasCompatibleContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private void ensureContext() {
    // Created a single time, so a later attach keeps the first wrapper. onAttach(Activity)
    // verifies that its activity still matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasCompatibleContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  /**
   * Get the {@link FragmentComponentManager} associated with this class.
   */
  public final FragmentComponentManager getComponentManager() {
    // The volatile read lets threads see a manager that another thread stored, and re-checking
    // under the lock means only one manager is ever created.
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
   * Creates the {@link FragmentComponentManager} instance associated with this class.
   *
   * @see #getComponentManager
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment once; called from both attach callbacks.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement BatteryFragmentInjector or
      // if this object is not a BatteryFragment.
      BatteryFragmentInjector injector = (BatteryFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((BatteryFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On the first attach the wrapper is null and the check passes. Attaching again to another
    // activity throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
