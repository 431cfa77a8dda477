// Stand-in for the consent SDK's UserMessagingPlatform: consent information and form loading.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onLoaded,
            OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                onFailure.onConsentFormLoadFailure(new FormError(1, "Activity is finishing"));
            } else {
                // Builds a local form with nothing fetched from the network, unlike the SDK, even
                // once consent is OBTAINED.
                onLoaded.onConsentFormLoadSuccess(new ConsentForm(getConsentInformation(context)));
            }
        });
    }
}
