// Stand-in for the consent SDK's ConsentInformation (shortened name c_2): the consent status kept in the "consent" SharedPreferences file, key "status" (2 = REQUIRED until the form records 3 = OBTAINED).
package e.a.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class c_2 {
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public interface OnUpdated {
        void a();
    }

    public interface OnFailure {
        void a(e_2 error);
    }

    private final SharedPreferences preferences;

    c_2(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** Whether a consent form is there to load: until consent is obtained. */
    public boolean a() {
        return c() != OBTAINED;
    }

    public void b(Activity activity, d_2 parameters, OnUpdated onUpdated, OnFailure onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                onFailure.a(new e_2(1, "Activity is finishing"));
            } else {
                onUpdated.a();
            }
        });
    }

    public int c() {
        return preferences.getInt("status", REQUIRED);
    }

    void obtained() {
        preferences.edit().putInt("status", OBTAINED).apply();
    }
}
