// Stand-in for kotlin.jvm.internal.Reflection (shortened name h.v.c.m): returns the real KClass.
package h.v.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class m {
    private m() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
