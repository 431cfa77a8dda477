// Stand-in for the consent SDK's UserMessagingPlatform (shortened name f_2): consent information and form loading.
package e.a.b.c;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class f_2 {
    public interface OnLoaded {
        void a(b form);
    }

    private f_2() {
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public static void b(Context context, OnLoaded onLoaded, c_2.OnFailure onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                onFailure.a(new e_2(1, "Activity is finishing"));
            } else {
                onLoaded.a(new b(a(context)));
            }
        });
    }
}
