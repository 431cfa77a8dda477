// Stand-in for Hilt's activity-retained lifecycle provider (shortened name ...managers.c_2).
package dagger.hilt.android.internal.managers;

public final class c_2 {
    private c_2() {
    }

    public static f.a.b.a a() {
        return new f.a.b.a() {
        };
    }
}
