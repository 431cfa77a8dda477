package com.braritia.devicedashboard.viewmodel.main.battery;

import f.b.d_2;

public final class BatteryViewModelTag implements g.a.a {
  /**
   * Returns BatteryViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = BatteryViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
