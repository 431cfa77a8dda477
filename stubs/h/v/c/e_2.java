// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (shortened name h.v.c.e_2).
package h.v.c;

public final class e_2 {
    private e_2() {
    }
}
