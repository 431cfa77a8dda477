/*
 * Always returns the same string: the package-qualified name of MainViewModel.
 */
package com.braritia.devicedashboard.viewmodel.main;

public final class MainViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.MainViewModel";
  }
}
