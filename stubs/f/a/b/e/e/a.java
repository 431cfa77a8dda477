// Stand-in for Hilt's ApplicationContextModule (shortened name f.a.b.e.e.a).
package f.a.b.e.e;

import android.content.Context;

public final class a {
    final Context context;

    public a(Context context) {
        this.context = context;
    }
}
