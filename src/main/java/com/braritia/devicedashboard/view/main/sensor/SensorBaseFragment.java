/*
 * Sets up Hilt injection for SensorFragment. The fragment's context and inflater are replaced by
 * Hilt context wrappers, a single FragmentComponentManager is created lazily per instance, and the
 * concrete SensorFragment is injected from the generated component during attach. getContext,
 * onAttach and initContextWrapper all share the contextWrapper field, built once from the base
 * context. inject casts this to SensorFragment, so only that subclass can use this base.
 */
package com.braritia.devicedashboard.view.main.sensor;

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

/** Base class that sets up Hilt injection for {@link SensorFragment}. */
public abstract class SensorBaseFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {

  private ContextWrapper contextWrapper;
  private boolean isHiltContext;

  /**
   * Builds the wrapper once. It records isHiltContext from the same base context at the same time,
   * and getContext consults it afterwards.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the Hilt wrapper, not the bare host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /** Returns the component manager for this. */
  public final FragmentComponentManager getComponentManager() {
    // The volatile field lets later calls return without locking. The check repeated inside the
    // lock keeps concurrent first calls from creating two managers.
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
   * Creates the component manager returned by {@link #getComponentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  

  protected void inject() {
    // Setting the flag first limits injection to one pass when both onAttach overloads run. It
    // also means a failure while fetching the component is not retried on a later attach.
    if (!injected) {
      injected = true;
      SensorFragmentComponent component = ((SensorFragmentComponent) generatedComponent());
      UnsafeCasts.unsafeCast(this);

      component.inject((SensorFragment) this);

    }
  }

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be attached to a different activity.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns the Hilt context wrapper, or null while no base context is available.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
