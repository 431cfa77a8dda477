/*
 * Serves SystemViewModelKeyModule's key as a String through a raw javax.inject.Provider, whose get
 * calls the static getKey afresh each time, so a null key throws there.
 */
package com.braritia.devicedashboard.viewmodel.main.system;

import dagger.internal.Preconditions;

public final class SystemViewModelTag implements javax.inject.Provider {
  /**
   * Returns SystemViewModelKeyModule's key after handing it to Preconditions.checkNotNullFromProvides.
   */
  public static String getKey() {
    String key = SystemViewModelKeyModule.provideKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
  public String get() { return getKey(); }
}
