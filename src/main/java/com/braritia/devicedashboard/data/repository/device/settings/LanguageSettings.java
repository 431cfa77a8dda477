/*
 * Contract for language and preference settings: a LiveData list of languages with a selected
 * mark, display names for language and theme, a numeric theme mode, a notifications switch, and
 * suspend-style init and select calls.
 */
package com.braritia.devicedashboard.data.repository.device.settings;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.Language;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface LanguageSettings {
    MutableLiveData<List<Language>> getLanguages();

    String getLanguageName();

    String getThemeName();

    int getThemeMode();

    Object initLanguages(Continuation<? super Unit> continuation);

    boolean isLanguageSelected(Language language);

    boolean isNotificationsEnabled();

    Object selectLanguage(Language language, Continuation<? super Unit> continuation);

    void setNotificationsEnabled(boolean enabled);

    void setThemeMode(int mode);
}
