// Stand-in for androidx.room RoomDatabase and its Callback; compile-only.
package androidx.room;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    protected List<? extends Callback> mCallbacks;
    protected volatile SupportSQLiteDatabase mDatabase;

    protected abstract InvalidationTracker createInvalidationTracker();

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    protected abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    /** Invalidation tracking is not kept by this stand-in. */
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase database) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase database) {
        }

        public void onOpen(SupportSQLiteDatabase database) {
        }
    }
}
