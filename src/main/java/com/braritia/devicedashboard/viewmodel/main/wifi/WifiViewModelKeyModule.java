/*
 * Always returns the same string: WifiViewModel's package-qualified name.
 */
package com.braritia.devicedashboard.viewmodel.main.wifi;

public final class WifiViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModel";
  }
}
