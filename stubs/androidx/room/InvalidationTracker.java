// Stand-in for androidx.room InvalidationTracker; compile-only.
package androidx.room;

import java.util.Map;
import java.util.Set;

public final class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;

    /**
     * The shadowTables and viewTables maps are ignored here.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
