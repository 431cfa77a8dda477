package com.braritia.devicedashboard.viewmodel.main.feedback;

import f.b.d_2;

public final class FeedbackViewModelTag implements g.a.a {
  /**
   * Returns FeedbackViewModelKeyModule's key after handing it to d_2.d.
   */
  public static String getKey() {
    String key = FeedbackViewModelKeyModule.provideKey();
    d_2.d(key);
    return key;
  }
  public String get() { return getKey(); }
}
