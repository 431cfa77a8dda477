/*
 * SettingsFragmentBase casts its component to this type and injects once.
 */
package com.braritia.devicedashboard.view.main.settings;

/* Component side that injects a SettingsFragment's members. */
public interface SettingsFragmentInjector {
    void inject(SettingsFragment settingsFragment);
}
