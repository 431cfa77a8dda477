/*
 * Serves SensorViewModelKeyModule's key as a String through a raw javax.inject.Provider. Its get
 * reruns getKey on every call, so a null key throws at that point.
 */
package com.braritia.devicedashboard.viewmodel.main.sensor;

import dagger.internal.Preconditions;

public final class SensorViewModelTag implements javax.inject.Provider {
  /**
   * Returns SensorViewModelKeyModule's key after handing it to Preconditions.checkNotNullFromProvides.
   */
  public static String getKey() {
    String key = SensorViewModelKeyModule.provideKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
  public String get() { return getKey(); }
}
