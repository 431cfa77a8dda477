// Stand-in holder for Hilt's ActivityComponentManager entry point (shortened name ...managers.a).
package dagger.hilt.android.internal.managers;

public final class a {
    private a() {
    }

    public interface a_2 {
        f.a.b.e.c.a activityBuilder();
    }
}
