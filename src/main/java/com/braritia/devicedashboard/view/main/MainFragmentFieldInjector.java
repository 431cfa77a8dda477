/*
 * Sets a MainFragment's ad loader field, which must be visible in this package.
 */
package com.braritia.devicedashboard.view.main;

import com.braritia.devicedashboard.ads.AdLoader;

public final class MainFragmentFieldInjector {
  public static void setAdsManager(MainFragment mainFragment, AdLoader adsManager) {
    mainFragment.adsManager = adsManager;
  }
}
