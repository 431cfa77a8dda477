/*
 * Opens a URL in a Custom Tab whose toolbar color comes from an app color resource. The private
 * constructor means callers use the single shared instance held in the static field.
 */
package com.braritia.devicedashboard.ads;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.braritia.devicedashboard.R;

public final class BrowserLauncher {

    public static final BrowserLauncher instance = new BrowserLauncher();

    private BrowserLauncher() {
    }

    public void openUrl(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The color is resolved through the caller's context, so it follows that context's theme
        // and resource configuration.
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.gray_E9EEF1_black_1D1D1D));
        CustomTabsIntent tabsIntent = builder.build();
        tabsIntent.launchUrl(context, Uri.parse(url));
    }
}
