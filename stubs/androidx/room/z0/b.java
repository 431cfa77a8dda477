// Stand-in for androidx.room Migration (shortened name z0.b); compile-only.
package androidx.room.z0;

public abstract class b {
}
