/*
 * Static setters that write the MainAdapter and AdLoader into SensorFragment's public fields.
 * SensorFragment dereferences both once its view exists, so they must be set by then.
 */
package com.braritia.devicedashboard.view.main.sensor;

import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.view.main.MainAdapter;

public final class SensorFragmentInjector {

  public static void setAdapter(SensorFragment instance, MainAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setAdsManager(SensorFragment instance, AdLoader adsManager) {
    instance.adsManager = adsManager;
  }
}
