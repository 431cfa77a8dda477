// Stand-in for kotlin.coroutines.Continuation (shortened name h.s.d_2).
package h.s;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
