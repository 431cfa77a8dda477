package com.braritia.devicedashboard.model.data.local.database;

import androidx.room.c0;
import androidx.room.j0;
import androidx.room.r0;
import androidx.room.t0;

import com.braritia.devicedashboard.model.data.local.database.spec.AutoMigrationSpec;
import com.braritia.devicedashboard.model.data.local.database.spec.AutoMigrationSpecs;

import d.s.a.g_2;
import d.s.a.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema, table list and open callbacks for the single User table.
 */
public final class Database_Impl extends Database {
    @Override
    protected j0 e() {
        HashMap hashMap = new HashMap(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<String, Set<String>>(0);
        // "User" must stay the same table name that the callbacks below create, drop and check.
        return new j0(this, hashMap, hashMap2, "User");
    }
    @Override
    protected h_2 f(final c0 configuration) {
        final t0 _openCallback = new t0(configuration, new t0.a(1) {
            public void a(final g_2 _db) {
                // Column names and types here must match the expected column map in g, or the
                // check there fails on every open.
                _db.m("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gender` TEXT, `email` TEXT, `phone` TEXT, `cell` TEXT, `title` TEXT, `first` TEXT, `last` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `postcode` TEXT, `large` TEXT, `medium` TEXT, `thumbnail` TEXT)");
                _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here is the same string passed as the first hash
                // argument below; change both together.
                _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27ca1d3ef7b8724689519c384cd95d68')");
            }

            // Drops the User table, then notifies every listener in f; the null check skips
            // notification when no list was set.
            public void b(final g_2 _db) {
                _db.m("DROP TABLE IF EXISTS `User`");
                if (Database_Impl.this.f != null) {
                    for (int _size = Database_Impl.this.f.size(), _i = 0; _i < _size; ++_i) {
                        ((r0.b)Database_Impl.this.f.get(_i)).b(_db);
                    }
                }
            }

            protected void c(final g_2 _db) {
                if (Database_Impl.this.f != null) {
                    for (int _size = Database_Impl.this.f.size(), _i = 0; _i < _size; ++_i) {
                        ((r0.b)Database_Impl.this.f.get(_i)).a(_db);
                    }
                }
            }

            // The handle is stored and r runs before the listeners in f are notified, so they run
            // after that setup.
            public void d(final g_2 _db) {
                Database_Impl.this.a_3 = _db;
                Database_Impl.this.r(_db);
                if (Database_Impl.this.f != null) {
                    for (int _size = Database_Impl.this.f.size(), _i = 0; _i < _size; ++_i) {
                        ((r0.b)Database_Impl.this.f.get(_i)).c(_db);
                    }
                }
            }

            public void e(final g_2 _db) {
            }

            public void f(final g_2 _db) {
                androidx.room.a1.c_2.a(_db);
            }

            protected t0.b g(final g_2 _db) {
                // Fifteen entries, one per column in the CREATE TABLE statement; adding a column
                // means updating both places.
                HashMap _columnsUser = new HashMap(15);
                // id is the only entry whose fourth argument is 1, matching its role as the only
                // PRIMARY KEY column.
                _columnsUser.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsUser.put("gender", new androidx.room.a1.g_2.a("gender", "TEXT", false, 0, null, 1));
                _columnsUser.put("email", new androidx.room.a1.g_2.a("email", "TEXT", false, 0, null, 1));
                _columnsUser.put("phone", new androidx.room.a1.g_2.a("phone", "TEXT", false, 0, null, 1));
                _columnsUser.put("cell", new androidx.room.a1.g_2.a("cell", "TEXT", false, 0, null, 1));
                _columnsUser.put("title", new androidx.room.a1.g_2.a("title", "TEXT", false, 0, null, 1));
                _columnsUser.put("first", new androidx.room.a1.g_2.a("first", "TEXT", false, 0, null, 1));
                _columnsUser.put("last", new androidx.room.a1.g_2.a("last", "TEXT", false, 0, null, 1));
                _columnsUser.put("city", new androidx.room.a1.g_2.a("city", "TEXT", false, 0, null, 1));
                _columnsUser.put("state", new androidx.room.a1.g_2.a("state", "TEXT", false, 0, null, 1));
                _columnsUser.put("country", new androidx.room.a1.g_2.a("country", "TEXT", false, 0, null, 1));
                _columnsUser.put("postcode", new androidx.room.a1.g_2.a("postcode", "TEXT", false, 0, null, 1));
                _columnsUser.put("large", new androidx.room.a1.g_2.a("large", "TEXT", false, 0, null, 1));
                _columnsUser.put("medium", new androidx.room.a1.g_2.a("medium", "TEXT", false, 0, null, 1));
                _columnsUser.put("thumbnail", new androidx.room.a1.g_2.a("thumbnail", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysUser = new HashSet(0);
                final HashSet _indicesUser = new HashSet(0);
                final androidx.room.a1.g_2 _infoUser = new androidx.room.a1.g_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
                // Reads the table as it actually exists in _db, for comparison with the expected
                // description.
                final androidx.room.a1.g_2 _existingUser = androidx.room.a1.g_2.a(_db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    // A mismatch is reported with both the Expected and the Found descriptions,
                    // which makes schema drift visible.
                    return new t0.b(false, "User(com.braritia.devicedashboard.model.data.local.database.entities.User).\n Expected:\n" + (Object)_infoUser + "\n Found:\n" + (Object)_existingUser);
                }
                return new t0.b(true, null);
            }
        }, "27ca1d3ef7b8724689519c384cd95d68", "724c39006ce03e4984632676f5cb5183");
        final h_2.b.a _sqliteConfigBuilder = h_2.b.a(configuration.b);
        _sqliteConfigBuilder.c(configuration.c);
        _sqliteConfigBuilder.b(_openCallback);
        final h_2.b _sqliteConfig = _sqliteConfigBuilder.a();
        return configuration.a.a(_sqliteConfig);
    }
    @Override
    public List<androidx.room.z0.b> h(final Map<Class<? extends androidx.room.z0.a>, androidx.room.z0.a> autoMigrationSpecs) {
        // No automatic migrations are registered, so the list is always empty.
        return Arrays.asList();
    }
    public Set<Class<? extends androidx.room.z0.a>> l() {
        return new HashSet<Class<? extends androidx.room.z0.a>>();
    }
    protected Map<Class<?>, List<Class<?>>> m() {
        final HashMap hashMap = new HashMap();
        // The only spec type registered is AutoMigrationSpec, and its list from getSpecs is empty.
        hashMap.put(AutoMigrationSpec.class, AutoMigrationSpecs.getSpecs());
        return hashMap;
    }

}
