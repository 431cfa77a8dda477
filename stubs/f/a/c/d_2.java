// Stand-in for Hilt's UnsafeCasts (shortened name f.a.c.d_2).
package f.a.c;

import dagger.hilt.internal.UnsafeCasts;

public final class d_2 {
    private d_2() {
    }

    public static <T> T a(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }
}
