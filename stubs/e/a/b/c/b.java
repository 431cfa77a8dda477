// Stand-in for the consent SDK's ConsentForm (shortened name b): a plain dialog whose button records consent.
package e.a.b.c;

import android.app.Activity;
import android.app.AlertDialog;

public final class b {
    public interface OnDismissed {
        void a(e_2 error);
    }

    private final c_2 information;

    b(c_2 information) {
        this.information = information;
    }

    public void a(Activity activity, OnDismissed onDismissed) {
        if (activity.isFinishing()) {
            onDismissed.a(new e_2(1, "Activity is finishing"));
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("Ads in this app may use data from this device.")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    information.obtained();
                    onDismissed.a(null);
                })
                .show();
    }
}
