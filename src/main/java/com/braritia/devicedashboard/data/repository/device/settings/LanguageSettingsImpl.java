/*
 * Keeps the language list and simple preferences, reading languages from a bundled JSON asset and
 * storing choices in a SettingsStore under "theme", "lang" and "notification". The list is loaded
 * lazily into one in-memory list; initLanguages marks the saved language and posts that same list
 * object, so selectLanguage later changes flags on shared entries and reposts it. Suspend-style
 * methods ignore their Continuation and return Unit at once.
 */
package com.braritia.devicedashboard.data.repository.device.settings;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.model.item.Language;
import com.braritia.devicedashboard.storage.SettingsStore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LanguageSettingsImpl implements LanguageSettings {
    private final Context appContext;
    private final List<Language> languages;
    private final MutableLiveData<List<Language>> languagesLiveData;
    private final SettingsStore preferences;

    public LanguageSettingsImpl(Context context, SettingsStore settingsStore) {
        this.appContext = context;
        this.preferences = settingsStore;
        this.languages = new ArrayList<>();
        this.languagesLiveData = new MutableLiveData<>();
    }

    /**
     * Appends every entry from assets/languages.json to languages, so callers only call it while
     * the list is empty. The reader is closed by try-with-resources, and an IOException leaves
     * unchanged through rethrowUnchecked.
     */
    private final void readLanguagesFile() {
        try {
            InputStream stream = this.appContext.getAssets().open("languages.json");
            Charset charset = StandardCharsets.UTF_8;
            String json;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192)) {
                json = TextStreamsKt.readText(reader);
            }
            Type type = new TypeToken<List<? extends Language>>() {
            }.getType();
            this.languages.addAll((Collection) new Gson().fromJson(json, type));
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public String getThemeName() {
        // Stored theme 1 is light and 2 is dark; any other number, such as 0 or 5, falls back to
        // system default.
        int theme = this.preferences.getInt("theme");
        if (theme == 1) {
            return this.appContext.getString(R.string.light);
        } else if (theme != 2) {
            return this.appContext.getString(R.string.system_default);
        } else {
            return this.appContext.getString(R.string.dark);
        }
    }

    @Override
    public int getThemeMode() {
        int theme = this.preferences.getInt("theme");
        // Normalises the stored value to 0, 1 or 2: 1 and 2 pass through, anything else, for
        // example 7, becomes 0.
        if (theme != 1) {
            return theme != 2 ? 0 : 2;
        }
        return 1;
    }

    @Override
    public void setThemeMode(int mode) {
        this.preferences.putInt("theme", mode);
    }

    @Override
    public String getLanguageName() {
        if (this.languages.isEmpty()) {
            readLanguagesFile();
        }
        // Matches the saved "lang" code against each entry's code; no match, or an empty file,
        // yields the system default name.
        if (!this.languages.isEmpty()) {
            String string = this.preferences.getString("lang");
            for (Language language : this.languages) {
                if (Intrinsics.areEqual(language.getLanguageCode(), string)) {
                    return language.getLanguageName();
                }
            }
        }
        return this.appContext.getString(R.string.system_default);
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        this.preferences.putBoolean("notification", enabled);
    }

    @Override
    public Object initLanguages(Continuation<? super Unit> continuation) {
        if (this.languages.isEmpty()) {
            readLanguagesFile();
        }
        // Selection runs once per instance: after the first post is delivered the LiveData has a
        // value and later calls skip this block.
        if (this.languagesLiveData.getValue() == null) {
            String string = this.preferences.getString("lang");
            if (string != null && !Intrinsics.areEqual(string, "default")) {
                for (Language language : this.languages) {
                    if (Intrinsics.areEqual(language.getLanguageCode(), string)) {
                        language.setSelected(true);
                    }
                }
            } else {
                // A missing or "default" code selects the first entry, so the file must hold at
                // least one language or get(0) throws; a saved code matching no entry leaves
                // nothing selected.
                this.languages.get(0).setSelected(true);
            }
            this.languagesLiveData.postValue(this.languages);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean isLanguageSelected(Language language) {
        // Compares by language id, not by object, and answers false until initLanguages has posted
        // a list.
        List<Language> current = this.languagesLiveData.getValue();
        if (current == null) {
            return false;
        }
        for (Language language2 : current) {
            if (language2.isSelected() && language2.getLanguageId() == language.getLanguageId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isNotificationsEnabled() {
        return this.preferences.getBoolean("notification");
    }

    @Override
    public MutableLiveData<List<Language>> getLanguages() {
        return this.languagesLiveData;
    }

    @Override
    public Object selectLanguage(Language language, Continuation<? super Unit> continuation) {
        // The code is saved even when no list has been posted yet, in which case only the stored
        // preference changes.
        this.preferences.putString("lang", language.getLanguageCode());
        List<Language> current = this.languagesLiveData.getValue();
        if (current != null) {
            // Clearing every flag first means only entries whose id equals the chosen one end up
            // selected.
            for (Language language2 : current) {
                language2.setSelected(false);
            }
            for (Language language3 : current) {
                if (language3.getLanguageId() == language.getLanguageId()) {
                    language3.setSelected(true);
                }
            }
            this.languagesLiveData.postValue(current);
        }
        return Unit.INSTANCE;
    }

    // Lets a checked exception pass through unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as is; the
        // return type only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
