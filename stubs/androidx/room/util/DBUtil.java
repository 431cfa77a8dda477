// Stand-in for androidx.room DBUtil; compile-only.
package androidx.room.util;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DBUtil {
    private DBUtil() {
    }

    /** Dropping FTS sync triggers needs a query of sqlite_master, which this stand-in cannot run. */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase database) {
        throw new UnsupportedOperationException("Room stand-in has no SQLite");
    }
}
