/*
 * Serves DeviceViewModelKeyModule's key as a String through a raw javax.inject.Provider. Its get
 * reruns getKey on every call, so a null key throws at that point.
 */
package com.braritia.devicedashboard.viewmodel.main.device;

import dagger.internal.Preconditions;

public final class DeviceViewModelTag implements javax.inject.Provider {
  /**
   * Returns DeviceViewModelKeyModule's key after handing it to Preconditions.checkNotNullFromProvides.
   */
  public static String getKey() {
    String key = DeviceViewModelKeyModule.provideKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
  public String get() { return getKey(); }
}
