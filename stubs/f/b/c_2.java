// Stand-in for dagger.internal.MapBuilder (shortened name f.b.c_2).
package f.b;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2<K, V> {
    private final Map<K, V> map;

    private c_2(int size) {
        map = new LinkedHashMap<>(size * 2);
    }

    public static <K, V> c_2<K, V> b(int size) {
        return new c_2<>(size);
    }

    public c_2<K, V> c(K key, V value) {
        map.put(key, value);
        return this;
    }

    public Map<K, V> a() {
        return Collections.unmodifiableMap(map);
    }
}
