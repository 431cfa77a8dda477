/*
 * Static setters that write injected dependencies straight into WifiFragment's fields: a
 * MainAdapter into adapter and an AdLoader into adsManager.
 */
package com.braritia.devicedashboard.view.main.wifi;

import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.view.main.MainAdapter;

public final class WifiFragmentFieldInjector  {
  public static void injectMainDependency(WifiFragment instance, MainAdapter mainDependency) {
    instance.adapter = mainDependency;
  }

  public static void injectNavigator(WifiFragment instance, AdLoader navigator) {
    instance.adsManager = navigator;
  }
}
