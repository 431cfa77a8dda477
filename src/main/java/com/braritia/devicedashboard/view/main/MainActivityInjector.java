/*
 * Declares the one call that injects dependencies into a MainActivity.
 */
package com.braritia.devicedashboard.view.main;

public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
