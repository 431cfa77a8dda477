/*
 * Hides a view with GONE (8), which removes its layout space, or shows it with VISIBLE (0).
 */
package com.braritia.devicedashboard.extensions;

import android.view.View;

public final class ViewExtensionsKt {
    public static void hide(View view) {
        view.setVisibility(8);
    }

    public static void show(View view) {
        view.setVisibility(0);
    }
}
