/*
 * Declares the one call that injects dependencies into a BatteryFragment.
 */
package com.braritia.devicedashboard.view.main.battery;

public interface BatteryFragmentInjector {
  void inject(BatteryFragment batteryFragment);
}
