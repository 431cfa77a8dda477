package com.braritia.devicedashboard.viewmodel.main.device;

import f.b.d_2;

public final class DeviceViewModelTag implements g.a.a {
  /**
   * Returns DeviceViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = DeviceViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
