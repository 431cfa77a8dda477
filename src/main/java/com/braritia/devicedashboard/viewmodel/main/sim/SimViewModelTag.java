package com.braritia.devicedashboard.viewmodel.main.sim;

import f.b.d_2;

public final class SimViewModelTag implements g.a.a {
  /**
   * Returns SimViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = SimViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
