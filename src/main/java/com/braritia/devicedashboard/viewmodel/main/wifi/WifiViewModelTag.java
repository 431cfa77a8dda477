package com.braritia.devicedashboard.viewmodel.main.wifi;

import f.b.d_2;

public final class WifiViewModelTag implements g.a.a {
  /**
   * Returns WifiViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = WifiViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
