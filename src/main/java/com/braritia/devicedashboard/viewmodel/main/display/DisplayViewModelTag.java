package com.braritia.devicedashboard.viewmodel.main.display;

import f.b.d_2;

public final class DisplayViewModelTag implements g.a.a {
  /**
   * Returns DisplayViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = DisplayViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
