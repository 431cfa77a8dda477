// Stand-in for kotlin.Unit (shortened name h.p): its field holds the real Unit.INSTANCE.
package h;

import kotlin.Unit;

public final class p {
    public static final Unit a = Unit.INSTANCE;

    private p() {
    }
}
