/*
 * Static setters that write a SystemFragment's public adapter and ad loader fields; they must run
 * before the fragment's view is created.
 */
package com.braritia.devicedashboard.view.main.system;

import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.view.main.MainAdapter;

public final class SystemFragmentFields {
    public static void setAdapter(SystemFragment systemFragment, MainAdapter mainAdapter) {
        systemFragment.adapter = mainAdapter;
    }

    public static void setAdsManager(SystemFragment systemFragment, AdLoader adLoader) {
        systemFragment.adsManager = adLoader;
    }
}
