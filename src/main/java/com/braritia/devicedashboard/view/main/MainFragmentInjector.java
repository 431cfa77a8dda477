/*
 * Declares the one call that injects dependencies into a MainFragment.
 */
package com.braritia.devicedashboard.view.main;

public interface MainFragmentInjector {
  void inject(MainFragment mainFragment);
}
