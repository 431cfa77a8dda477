// Stand-in for kotlin.jvm.internal.Lambda (shortened name h.v.c.h_2): the same type as the real Lambda.
package h.v.c;

public abstract class h_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public h_2(int arity) {
        super(arity);
    }
}
