/*
 * Static setters that write a SimFragment's public adapter and ad loader fields; they must run
 * before the fragment's view is created.
 */
package com.braritia.devicedashboard.view.main.sim;

import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.view.main.MainAdapter;

public final class SimFragmentFields {
    public static void setAdapter(SimFragment simFragment, MainAdapter mainAdapter) {
        simFragment.adapter = mainAdapter;
    }

    public static void setAdsManager(SimFragment simFragment, AdLoader adLoader) {
        simFragment.adsManager = adLoader;
    }
}
