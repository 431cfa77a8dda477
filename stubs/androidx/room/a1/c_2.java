// Stand-in for androidx.room DBUtil (shortened name a1.c_2); compile-only.
package androidx.room.a1;

import d.s.a.g_2;

public final class c_2 {
    private c_2() {
    }

    /** Dropping FTS sync triggers needs a query of sqlite_master, which this stand-in cannot run. */
    public static void a(g_2 database) {
        throw new UnsupportedOperationException("Room stand-in has no SQLite");
    }
}
