/*
 * Assigns the MainAdapter and AdLoader that BatteryFragment's getters read. Until both setters
 * have run, those getters throw UninitializedPropertyAccessException.
 */
package com.braritia.devicedashboard.view.main.battery;

import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.view.main.MainAdapter;

public final class BatteryFragmentFieldInjector {
  public static void setAdapter(BatteryFragment batteryFragment, MainAdapter adapter) {
    batteryFragment.adapter = adapter;
  }

  public static void setAdsManager(BatteryFragment batteryFragment, AdLoader adsManager) {
    batteryFragment.adsManager = adsManager;
  }
}
