/*
 * Gives SplashActivity Hilt injection through a lazily created ActivityComponentManager and an
 * injection step tied to context availability. The constructor registers an
 * OnContextAvailableListener whose callback calls inject. inject casts the component to
 * SplashActivityInjector and passes this activity as SplashActivity, which fills the preferences
 * field.
 */
package com.braritia.devicedashboard.view.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.braritia.devicedashboard.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked first check in getComponentManager sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Lets the context listener fire more than once without injecting twice.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  SplashActivityBase() {
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
       @Override
       public void onContextAvailable(Context context) {
        inject();
       }
    });
  }

  /**
   * Get the ComponentManager, which manages Activity component creation.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: only the first caller creates the manager under componentLock, and
    // later calls return the stored one without locking.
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
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      SplashActivityInjector injector = (SplashActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException unless the runtime class is SplashActivity, and the earlier cast
      // needs the component to implement SplashActivityInjector.
      injector.inject((SplashActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
