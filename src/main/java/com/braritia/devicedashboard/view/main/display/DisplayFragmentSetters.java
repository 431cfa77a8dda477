/*
 * Static setters that write DisplayFragment's adapter and adsManager fields. onViewCreated and
 * submitList read those fields, so the setters must run before the view is created.
 */
package com.braritia.devicedashboard.view.main.display;

import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.view.main.MainAdapter;

public final class DisplayFragmentSetters {
  public static void setAdapter(DisplayFragment displayFragment, MainAdapter adapter) {
    displayFragment.adapter = adapter;
  }

  public static void setAdsManager(DisplayFragment displayFragment, AdLoader adsManager) {
    displayFragment.adsManager = adsManager;
  }
}
