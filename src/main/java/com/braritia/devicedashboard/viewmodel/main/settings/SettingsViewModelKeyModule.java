/*
 * Always returns one constant string, the package-qualified name of SettingsViewModel.
 */
package com.braritia.devicedashboard.viewmodel.main.settings;

public final class SettingsViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel";
  }
}
