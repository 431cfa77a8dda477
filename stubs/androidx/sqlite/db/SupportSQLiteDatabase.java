// Stand-in for androidx.sqlite SupportSQLiteDatabase; compile-only.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);
}
