/*
 * Serves BatteryViewModelKeyModule's key as a String through a raw javax.inject.Provider. Its get
 * reruns getKey on every call, so a null key throws at that point.
 */
package com.braritia.devicedashboard.viewmodel.main.battery;

import dagger.internal.Preconditions;

public final class BatteryViewModelTag implements javax.inject.Provider {
  /**
   * Returns BatteryViewModelKeyModule's key after handing it to Preconditions.checkNotNullFromProvides.
   */
  public static String getKey() {
    String key = BatteryViewModelKeyModule.provideKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
  public String get() { return getKey(); }
}
