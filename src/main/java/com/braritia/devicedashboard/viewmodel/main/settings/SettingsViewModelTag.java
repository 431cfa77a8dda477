package com.braritia.devicedashboard.viewmodel.main.settings;

import f.b.d_2;

public final class SettingsViewModelTag implements g.a.a {
  /**
   * Returns SettingsViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = SettingsViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
