// Stand-in for Hilt's Preconditions (shortened name f.a.c.c_2).
package f.a.c;

import dagger.hilt.internal.Preconditions;

public final class c_2 {
    private c_2() {
    }

    public static void c(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
