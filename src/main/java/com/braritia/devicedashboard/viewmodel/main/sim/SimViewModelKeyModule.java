/*
 * Always returns the same string: SimViewModel's package-qualified name.
 */
package com.braritia.devicedashboard.viewmodel.main.sim;

public final class SimViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.sim.SimViewModel";
  }
}
