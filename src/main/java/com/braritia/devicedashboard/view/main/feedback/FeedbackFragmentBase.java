/*
 * Gives FeedbackFragment its Hilt wiring: a component manager created once under a lock, a context
 * wrapper around the host context, and field injection on attach. Each onAttach override builds
 * the wrapper first and then calls inject, which casts the component to FeedbackFragmentInjector
 * and hands it the FeedbackFragment. A flag stops a second injection. The wrapper is also used for
 * getContext and for the layout inflater, and the wrapped default factory serves
 * FeedbackFragment's view model lazy, which is created with no factory.
 */
package com.braritia.devicedashboard.view.main.feedback;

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

public abstract class FeedbackFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * The ContextWrapper created from the parent (Context or Fragment) and this.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile, so that the unlocked read in getComponentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set to true before injecting, so repeated attaches skip the injection.
   */
  private boolean injected = false;

  /**
   * False until the first ensureContextWrapper call, which makes getContext return null before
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
    // Views inflated from this inflater get the wrapper as their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // A second check under the lock keeps two threads from each creating a manager.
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
    if (!injected) {
      injected = true;
      FeedbackFragmentInjector frag_feedbackFragmentInjector = (FeedbackFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      frag_feedbackFragmentInjector.inject((FeedbackFragment) this);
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
    // Once a wrapper exists it is never replaced, so a later attach must come from the same
    // activity. If it does not, this check throws.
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
    // With no host and the flag false this returns null. In every other case it returns the
    // wrapper, building it first if needed.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models without an explicit factory are created
    // through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
