/*
 * Always returns the same string: MemoryViewModel's package-qualified name.
 */
package com.braritia.devicedashboard.viewmodel.main.memory;

public final class MemoryViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModel";
  }
}
