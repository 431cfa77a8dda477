/*
 * Always returns the same string: DeviceViewModel's package-qualified name.
 */
package com.braritia.devicedashboard.viewmodel.main.device;

public final class DeviceViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModel";
  }
}
