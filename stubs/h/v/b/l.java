// Stand-in for kotlin.jvm.functions.Function1 (shortened name h.v.b.l): invoke(p) hands on to h(p).
package h.v.b;

import kotlin.jvm.functions.Function1;

public interface l<P, R> extends Function1<P, R> {
    R h(P p);

    @Override
    default R invoke(P p) {
        return h(p);
    }
}
