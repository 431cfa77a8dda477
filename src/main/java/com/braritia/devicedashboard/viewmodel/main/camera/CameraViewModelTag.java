package com.braritia.devicedashboard.viewmodel.main.camera;

import f.b.d_2;

public final class CameraViewModelTag implements g.a.a {
  /**
   * Returns CameraViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = CameraViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
