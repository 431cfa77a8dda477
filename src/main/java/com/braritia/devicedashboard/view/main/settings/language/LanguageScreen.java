/*
 * LanguagesFragmentBase casts its component to this and calls inject once.
 */
package com.braritia.devicedashboard.view.main.settings.language;

/* Component side for LanguagesFragment; it has no members to inject. */
public interface LanguageScreen {
    void inject(LanguagesFragment languagesFragment);
}
