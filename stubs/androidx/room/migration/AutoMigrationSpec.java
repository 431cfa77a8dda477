// Stand-in for androidx.room AutoMigrationSpec; compile-only.
package androidx.room.migration;

public interface AutoMigrationSpec {
}
