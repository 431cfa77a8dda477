// Stand-in for androidx.core ContextCompat (shortened name d.h.e.a): colour lookup.
package d.h.e;

import android.content.Context;

public final class a {
    private a() {
    }

    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
