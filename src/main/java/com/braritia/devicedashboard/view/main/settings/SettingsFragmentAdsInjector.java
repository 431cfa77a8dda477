/*
 * Assigns the given AdLoader straight to SettingsFragment's public field; onViewCreated later
 * calls loadBannerAd on it.
 */
package com.braritia.devicedashboard.view.main.settings;

import com.braritia.devicedashboard.ads.AdLoader;

/**
 * Static setter for SettingsFragment's injected ads manager.
 */
public final class SettingsFragmentAdsInjector {
    public static void setAdsManager(SettingsFragment settingsFragment, AdLoader adsManager) {
        settingsFragment.adsManager = adsManager;
    }
}
