/*
 * Serves SettingsViewModelKeyModule's key as a String through a raw javax.inject.Provider, whose
 * get calls the static getKey afresh each time, so a null key throws there.
 */
package com.braritia.devicedashboard.viewmodel.main.settings;

import dagger.internal.Preconditions;

public final class SettingsViewModelTag implements javax.inject.Provider {
  /**
   * Returns SettingsViewModelKeyModule's key after handing it to Preconditions.checkNotNullFromProvides.
   */
  public static String getKey() {
    String key = SettingsViewModelKeyModule.provideKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
  public String get() { return getKey(); }
}
