/*
 * Contract the activity component fulfils so SplashActivityBase.inject can fill a SplashActivity.
 */
package com.braritia.devicedashboard.view.splash;

public interface SplashActivityInjector  {
  void inject(SplashActivity activity);
}
