/*
 * Always returns the same string: SensorViewModel's package-qualified name.
 */
package com.braritia.devicedashboard.viewmodel.main.sensor;

public final class SensorViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModel";
  }
}
