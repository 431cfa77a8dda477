// Stand-in for androidx.navigation NavDirections (shortened name l).
package androidx.navigation;

public interface l extends NavDirections {
}
