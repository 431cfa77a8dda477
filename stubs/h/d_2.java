// Stand-in for kotlin.Lazy (shortened name h.d_2): the same type as the real Lazy.
package h;

public interface d_2<T> extends kotlin.Lazy<T> {
}
