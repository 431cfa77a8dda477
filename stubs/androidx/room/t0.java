// Stand-in for androidx.room RoomOpenHelper (shortened name t0, delegate t0.a, validation result t0.b); compile-only.
package androidx.room;

import d.s.a.g_2;
import d.s.a.h_2;

public final class t0 extends h_2.a {
    public final c0 configuration;
    public final a delegate;
    public final String identityHash;
    public final String legacyHash;

    public t0(c0 configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void a(g_2 database);

        public abstract void b(g_2 database);

        protected abstract void c(g_2 database);

        public abstract void d(g_2 database);

        public abstract void e(g_2 database);

        public abstract void f(g_2 database);

        protected abstract b g(g_2 database);
    }

    public static final class b {
        public final boolean a;
        public final String b;

        public b(boolean isValid, String expectedFoundMsg) {
            a = isValid;
            b = expectedFoundMsg;
        }
    }
}
