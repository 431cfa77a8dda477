package com.braritia.devicedashboard.viewmodel.main.more;

import f.b.d_2;

public final class MoreViewModelTag implements g.a.a {
  /**
   * Returns MoreViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = MoreViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
