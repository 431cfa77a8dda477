// Stand-in for androidx.navigation ActionOnlyNavDirections (shortened name a).
package androidx.navigation;

public final class a extends ActionOnlyNavDirections {
    public a(int actionId) {
        super(actionId);
    }
}
