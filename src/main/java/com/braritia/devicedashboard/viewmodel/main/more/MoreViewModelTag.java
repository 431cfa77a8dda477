/*
 * Serves MoreViewModelKeyModule's key as a String through a raw javax.inject.Provider, whose get
 * calls the static getKey afresh each time, so a null key throws there.
 */
package com.braritia.devicedashboard.viewmodel.main.more;

import dagger.internal.Preconditions;

public final class MoreViewModelTag implements javax.inject.Provider {
  /**
   * Returns MoreViewModelKeyModule's key after handing it to Preconditions.checkNotNullFromProvides.
   */
  public static String getKey() {
    String key = MoreViewModelKeyModule.provideKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
  public String get() { return getKey(); }
}
