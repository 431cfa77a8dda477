// Stand-in for javax.inject.Provider (shortened name g.a.a): the same type as the real Provider.
package g.a;

public interface a<T> extends javax.inject.Provider<T> {
}
