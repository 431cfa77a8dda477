/*
 * Builds a new dialog that shows the progress layout with no title and a transparent background.
 * One flag controls both back-press and outside-touch cancelling, and callers show and dismiss the
 * returned dialog themselves.
 */
package com.braritia.devicedashboard.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.braritia.devicedashboard.R;

import java.util.Objects;

public final class ProgressDialogFactory {

    public static final ProgressDialogFactory instance = new ProgressDialogFactory();

    private ProgressDialogFactory() {
    }

    public Dialog createProgressDialog(Context context, boolean isCancelable) {
        Dialog dialog = new Dialog(context);
        // Feature 1 is FEATURE_NO_TITLE, and it must be requested before setContentView adds
        // content.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // Color 0 is fully transparent, so only the layout's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.setCancelable(isCancelable);
        return dialog;
    }
}
