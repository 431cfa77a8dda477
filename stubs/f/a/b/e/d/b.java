// Stand-in for Hilt's InternalFactoryFactory factory (shortened name f.a.b.e.d.b).
package f.a.b.e.d;

import android.app.Application;

import java.util.Set;

public final class b {
    private b() {
    }

    public static a.b a(Application application, Set<String> keys, f.a.b.e.c.d_2 builder) {
        return new a.b(keys, builder);
    }
}
