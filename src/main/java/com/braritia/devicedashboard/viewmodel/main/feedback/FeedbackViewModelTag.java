/*
 * Serves FeedbackViewModelKeyModule's key as a String through a raw javax.inject.Provider, whose
 * get calls the static getKey afresh each time, so a null key throws there.
 */
package com.braritia.devicedashboard.viewmodel.main.feedback;

import dagger.internal.Preconditions;

public final class FeedbackViewModelTag implements javax.inject.Provider {
  /**
   * Returns FeedbackViewModelKeyModule's key after handing it to Preconditions.checkNotNullFromProvides.
   */
  public static String getKey() {
    String key = FeedbackViewModelKeyModule.provideKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
  public String get() { return getKey(); }
}
