// Stand-in for kotlin.jvm.functions.Function0 (shortened name h.v.b.a): invoke() hands on to a().
package h.v.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
