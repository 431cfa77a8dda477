// Stand-in for the consent SDK's ConsentForm: a plain dialog whose button records consent.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    private final ConsentInformation information;

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        if (activity.isFinishing()) {
            onDismissed.onConsentFormDismissed(new FormError(1, "Activity is finishing"));
            return;
        }
        // Shows a fixed local dialog with a single consent button, unlike the SDK, whose form
        // content is fetched from the network.
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("Ads in this app may use data from this device.")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    information.obtained();
                    onDismissed.onConsentFormDismissed(null);
                })
                .show();
    }
}
