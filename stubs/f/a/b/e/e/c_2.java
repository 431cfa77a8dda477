// Stand-in for Hilt's ApplicationContextModule provideContext factory (shortened name f.a.b.e.e.c_2).
package f.a.b.e.e;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static Context a(a module) {
        return module.context;
    }
}
