/*
 * Writes the AdLoader into MoreFragment's public adsManager field, which onViewCreated later
 * reads.
 */
package com.braritia.devicedashboard.view.main.more;

import com.braritia.devicedashboard.ads.AdLoader;

public final class MoreFragmentInjector {

  public static void setAdsManager(MoreFragment instance, AdLoader adsManager) {
    instance.adsManager = adsManager;
  }
}
