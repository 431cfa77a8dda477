// Stand-in for dagger.internal.SetBuilder (shortened name f.b.e_2).
package f.b;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class e_2<T> {
    private final Set<T> set;

    private e_2(int size) {
        set = new LinkedHashSet<>(size * 2);
    }

    public static <T> e_2<T> c(int size) {
        return new e_2<>(size);
    }

    public e_2<T> a(T value) {
        set.add(value);
        return this;
    }

    public Set<T> b() {
        return Collections.unmodifiableSet(set);
    }
}
