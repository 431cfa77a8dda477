// Stand-in for kotlin.jvm.internal.StringCompanionObject (shortened name h.v.c.o).
package h.v.c;

public final class o {
    public static final o a = new o();

    private o() {
    }
}
