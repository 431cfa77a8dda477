// Stand-in for androidx.room Migration; compile-only.
package androidx.room.migration;

/**
 * Lacks the library's start and end versions and migrate().
 */
public abstract class Migration {
}
