/*
 * Serves MemoryViewModelKeyModule's key as a String through a raw javax.inject.Provider. Its get
 * reruns getKey on every call, so a null key throws at that point.
 */
package com.braritia.devicedashboard.viewmodel.main.memory;

import dagger.internal.Preconditions;

public final class MemoryViewModelTag implements javax.inject.Provider {
  /**
   * Returns MemoryViewModelKeyModule's key after handing it to Preconditions.checkNotNullFromProvides.
   */
  public static String getKey() {
    String key = MemoryViewModelKeyModule.provideKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
  public String get() { return getKey(); }
}
