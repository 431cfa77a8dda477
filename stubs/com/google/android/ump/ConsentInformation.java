// Stand-in for the consent SDK's ConsentInformation: the consent status kept in the "consent" SharedPreferences file, key "status" (REQUIRED until the form records OBTAINED).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** Whether a consent form is there to load: until consent is obtained. */
    public boolean isConsentFormAvailable() {
        return getConsentStatus() != ConsentStatus.OBTAINED;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onUpdated, OnConsentInfoUpdateFailureListener onFailure) {
        // Ignores the parameters and contacts no server, unlike the SDK; it succeeds unless the
        // activity is finishing.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                onFailure.onConsentInfoUpdateFailure(new FormError(1, "Activity is finishing"));
            } else {
                onUpdated.onConsentInfoUpdateSuccess();
            }
        });
    }

    public int getConsentStatus() {
        // Defaults to REQUIRED; the SDK reports UNKNOWN before any update.
        return preferences.getInt("status", ConsentStatus.REQUIRED);
    }

    void obtained() {
        preferences.edit().putInt("status", ConsentStatus.OBTAINED).apply();
    }
}
