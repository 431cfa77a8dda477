/*
 * Puts an ad placeholder into a container and hands a NativeAd to a callback, or tells an AdView
 * to load. Native loading builds a centred, labelled TextView whose height comes from AdSize. It
 * swaps that view in as the container's only child and then calls back synchronously. Banner
 * loading is a direct call on the AdView.
 */
package com.braritia.devicedashboard.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.storage.SettingsStore;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoader {
    private final Context context;
    private final SettingsStore settingsStore;

    public AdLoader(Context context, SettingsStore settingsStore) {
        this.context = context;
        this.settingsStore = settingsStore;
    }

    public enum AdSize {
        Small(100), Large(300);

        /**
         * Height in dp, which loadNativeAd converts to pixels with the container's display
         * density.
         */
        private final int heightDp;

        AdSize(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    /**
     * Replaces whatever the container holds with an ad placeholder of the given size, then hands
     * the new native ad to the callback.
     */
    public void loadNativeAd(AdSize size, FrameLayout container, Function1<NativeAd, Unit> callback) {
        TextView adView = new TextView(container.getContext());
        adView.setText(R.string.ad_label);
        adView.setGravity(Gravity.CENTER);
        // The cast truncates: Large at density 2.625 gives 787.5, so the height is 787 px.
        int height = (int) (size.heightDp * container.getResources().getDisplayMetrics().density);
        // Cleared first so repeated calls leave exactly one placeholder.
        container.removeAllViews();
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        callback.invoke(new NativeAd());
    }

    public void loadBannerAd(AdView adView) {
        adView.loadAd();
    }
}
