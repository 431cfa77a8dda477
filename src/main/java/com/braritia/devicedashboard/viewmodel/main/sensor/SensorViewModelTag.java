package com.braritia.devicedashboard.viewmodel.main.sensor;

import f.b.d_2;

public final class SensorViewModelTag implements g.a.a {
  /**
   * Returns SensorViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = SensorViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
