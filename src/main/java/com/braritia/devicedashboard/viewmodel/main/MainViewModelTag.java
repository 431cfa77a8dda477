package com.braritia.devicedashboard.viewmodel.main;

import f.b.d_2;

public final class MainViewModelTag implements g.a.a {
  /**
   * Returns MainViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = MainViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
