/*
 * Contract the fragment component fulfils so WifiFragmentBase.inject can fill a WifiFragment.
 */
package com.braritia.devicedashboard.view.main.wifi;

public interface WifiFragmentInjector  {
  void inject(WifiFragment fragment);
}
