package com.braritia.devicedashboard.viewmodel.main.system;

import f.b.d_2;

public final class SystemViewModelTag implements g.a.a {
  /**
   * Returns SystemViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = SystemViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
