/*
 * Always returns the same string: SystemViewModel's package-qualified name.
 */
package com.braritia.devicedashboard.viewmodel.main.system;

public final class SystemViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.system.SystemViewModel";
  }
}
