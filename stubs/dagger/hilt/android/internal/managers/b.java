// Stand-in holder for Hilt's ActivityRetainedComponentManager entry points (shortened name ...managers.b).
package dagger.hilt.android.internal.managers;

public final class b {
    private b() {
    }

    public interface b_2 {
        f.a.b.e.c.b newActivityRetainedBuilder();
    }

    public interface d_2 {
        f.a.b.a getActivityRetainedManager();
    }
}
