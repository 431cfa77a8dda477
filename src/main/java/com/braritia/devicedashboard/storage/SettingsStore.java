/*
 * Thin wrapper over one private SharedPreferences file named by the app_name string, giving typed
 * reads with fixed defaults and single-key writes.
 */
package com.braritia.devicedashboard.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.braritia.devicedashboard.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {
    private final Context context;
    private final SharedPreferences preferences;

    public SettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…e), Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    public final boolean hasKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.contains(key);
    }

    public final boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.getBoolean(key, false);
    }

    /**
     * Returns -1 when the key is absent, which is the same as a stored -1, so use hasKey to tell
     * them apart; likewise getBoolean returns false for a missing key.
     */
    public final int getInt(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.getInt(key, -1);
    }

    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        // Returns null when the key is absent.
        return sharedPreferences.getString(key, (String) null);
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following read sees the new value.
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.preferences.edit().putInt(key, value).apply();
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Passing a null value removes the key.
        this.preferences.edit().putString(key, value).apply();
    }
}
