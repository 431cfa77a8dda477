/*
 * Always returns one constant string, the package-qualified name of DisplayViewModel.
 */
package com.braritia.devicedashboard.viewmodel.main.display;

public final class DisplayViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModel";
  }
}
