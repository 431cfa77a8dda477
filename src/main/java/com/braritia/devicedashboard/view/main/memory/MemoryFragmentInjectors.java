/*
 * Assigns the injected ad loader to a MemoryFragment's public adsManager field during injection.
 */
package com.braritia.devicedashboard.view.main.memory;

import com.braritia.devicedashboard.ads.AdLoader;

public final class MemoryFragmentInjectors {
   public static void injectAdsManager(MemoryFragment instance, AdLoader adsManager) {
      instance.adsManager = adsManager;
   }
}
