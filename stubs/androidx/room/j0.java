// Stand-in for androidx.room InvalidationTracker (shortened name j0); compile-only.
package androidx.room;

import java.util.Map;
import java.util.Set;

public final class j0 {
    public final r0 database;
    public final String[] tableNames;

    public j0(r0 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
