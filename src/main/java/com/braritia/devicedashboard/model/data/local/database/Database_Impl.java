/*
 * Room database holding a single User table, built on the abstract Database class.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and validates that
 * table, then passes the result to the open-helper factory taken from the DatabaseConfiguration.
 * The delegate shares mCallbacks and mDatabase with this class: onOpen stores the open handle and
 * starts invalidation tracking before any listener runs. The remaining overrides report no auto
 * migrations, no required migration specs, and UserDao as the only DAO together with its converter
 * list.
 */
package com.braritia.devicedashboard.model.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braritia.devicedashboard.model.data.local.database.spec.UserDao;
import com.braritia.devicedashboard.model.data.local.database.spec.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view-table maps are both empty, so the User table passed last is
        // the only table the tracker watches.
        HashMap hashMap = new HashMap(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "User");
    }
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version. Of the two hash strings after the
        // delegate, the first must equal the value that createAllTables writes into
        // room_master_table, or the stored and expected identities differ.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Column names and types here must match the expected column map in
                // onValidateSchema, or the check there fails on every open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gender` TEXT, `email` TEXT, `phone` TEXT, `cell` TEXT, `title` TEXT, `first` TEXT, `last` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `postcode` TEXT, `large` TEXT, `medium` TEXT, `thumbnail` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash is kept in the single row with id 42. INSERT OR REPLACE overwrites that
                // row instead of failing on the duplicate key when the statement runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27ca1d3ef7b8724689519c384cd95d68')");
            }

            // Drops the User table, then notifies every listener in mCallbacks; the null check
            // skips notification when no list was set.
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `User`");
                if (Database_Impl.this.mCallbacks != null) {
                    for (int _size = Database_Impl.this.mCallbacks.size(), _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)Database_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            // Each listener in mCallbacks gets onCreate with the new database, in list order. When
            // no list was set, nothing is notified.
            protected void onCreate(final SupportSQLiteDatabase _db) {
                if (Database_Impl.this.mCallbacks != null) {
                    for (int _size = Database_Impl.this.mCallbacks.size(), _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)Database_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            // The handle is stored and internalInitInvalidationTracker runs before the listeners
            // in mCallbacks are notified, so they run after that setup.
            public void onOpen(final SupportSQLiteDatabase _db) {
                Database_Impl.this.mDatabase = _db;
                Database_Impl.this.internalInitInvalidationTracker(_db);
                if (Database_Impl.this.mCallbacks != null) {
                    for (int _size = Database_Impl.this.mCallbacks.size(), _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)Database_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            public void onPreMigrate(final SupportSQLiteDatabase _db) {
            }

            public void onPostMigrate(final SupportSQLiteDatabase _db) {
                // After a migration completes, this removes any full-text-search sync triggers
                // left in the database.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected layout of User and compares it with the layout that
            // TableInfo.read finds in the open database. Any difference in columns, foreign keys
            // or indices makes validation fail, and the message then shows both layouts.
            protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                HashMap _columnsUser = new HashMap(15);
                // Every column is nullable, as the third argument is false. Only id has
                // primary-key position 1 and every other column has 0, which matches the INTEGER
                // PRIMARY KEY in createAllTables.
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsUser.put("cell", new TableInfo.Column("cell", "TEXT", false, 0, null, 1));
                _columnsUser.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsUser.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, 1));
                _columnsUser.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, 1));
                _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                _columnsUser.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, 1));
                _columnsUser.put("large", new TableInfo.Column("large", "TEXT", false, 0, null, 1));
                _columnsUser.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, null, 1));
                _columnsUser.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                // User declares no foreign keys and no indices, so both sets stay empty.
                final HashSet _foreignKeysUser = new HashSet(0);
                final HashSet _indicesUser = new HashSet(0);
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(_db, "User");
                // Example: if the table on disk lacks the thumbnail column, the map that was read
                // has 14 columns instead of 15. equals then returns false and the open stops with
                // the expected and found layouts.
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "User(com.braritia.devicedashboard.model.data.local.database.entities.User).\n Expected:\n" + (Object)_infoUser + "\n Found:\n" + (Object)_existingUser);
                }
                // A true result with no message lets the open go on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "27ca1d3ef7b8724689519c384cd95d68", "724c39006ce03e4984632676f5cb5183");
        // The helper is built from the context and name in configuration, with _openCallback as
        // its callback. The configured factory then creates the actual SupportSQLiteOpenHelper.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }
    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations exist, so the list is empty whatever specs are passed in.
        return Arrays.asList();
    }
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // To match the empty auto-migration list, callers need not supply any spec class.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap hashMap = new HashMap();
        // The only DAO is UserDao, and its list of required type converters is empty.
        hashMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        return hashMap;
    }

}
