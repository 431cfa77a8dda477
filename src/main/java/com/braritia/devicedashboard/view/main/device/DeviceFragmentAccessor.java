/*
 * Each method assigns one injected field of the given DeviceFragment directly, with no null check,
 * so whatever the caller passes, null included, is what the fragment later reads.
 */
package com.braritia.devicedashboard.view.main.device;

import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.view.main.MainAdapter;

/**
 * Static setters that write DeviceFragment's public injected fields.
 */
public final class DeviceFragmentAccessor {
    public static void setAdapter(DeviceFragment deviceFragment, MainAdapter adapter) {
        deviceFragment.adapter = adapter;
    }

    public static void setAdsManager(DeviceFragment deviceFragment, AdLoader adsManager) {
        deviceFragment.adsManager = adsManager;
    }
}
