// Stand-in for androidx.room RoomDatabase (shortened name r0) and its Callback (r0.b); compile-only.
package androidx.room;

import androidx.room.z0.a;

import d.s.a.g_2;
import d.s.a.h_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class r0 {
    protected List<? extends b> f;
    protected volatile g_2 a_3;

    protected abstract j0 e();

    protected abstract h_2 f(c0 configuration);

    public abstract List<androidx.room.z0.b> h(Map<Class<? extends a>, a> autoMigrationSpecs);

    public abstract Set<Class<? extends a>> l();

    protected abstract Map<Class<?>, List<Class<?>>> m();

    /** Invalidation tracking is not kept by this stand-in. */
    protected void r(g_2 database) {
    }

    public abstract static class b {
        public void a(g_2 database) {
        }

        public void b(g_2 database) {
        }

        public void c(g_2 database) {
        }
    }
}
