// Stand-in for androidx.room AutoMigrationSpec (shortened name z0.a); compile-only.
package androidx.room.z0;

public interface a {
}
