// Stand-in for Hilt's ApplicationContextModule provideApplication factory (shortened name f.a.b.e.e.b).
package f.a.b.e.e;

import android.app.Application;

public final class b {
    private b() {
    }

    public static Application a(a module) {
        return (Application) module.context;
    }
}
