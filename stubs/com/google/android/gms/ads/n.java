// Stand-in for the ads SDK's MobileAds (shortened name n): start-up only records that the SDK was started.
package com.google.android.gms.ads;

import android.content.Context;

public final class n {
    private static volatile boolean initialized;

    private n() {
    }

    public static void a(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
