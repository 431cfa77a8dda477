package com.braritia.devicedashboard.viewmodel.main.memory;

import f.b.d_2;

public final class MemoryViewModelTag implements g.a.a {
  /**
   * Returns MemoryViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = MemoryViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
