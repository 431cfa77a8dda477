/*
 * Always returns one constant string, the package-qualified name of BatteryViewModel.
 */
package com.braritia.devicedashboard.viewmodel.main.battery;

public final class BatteryViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModel";
  }
}
