/*
 * Static setter that writes an injected SettingsStore into SplashActivity's public preferences
 * field.
 */
package com.braritia.devicedashboard.view.splash;

import com.braritia.devicedashboard.storage.SettingsStore;

public final class SplashActivityFieldInjector  {
  public static void injectPreferences(SplashActivity instance,
      SettingsStore  preferences) {
    instance.preferences = preferences;
  }
}
