// Stand-in for androidx.lifecycle Observer (shortened name x): a() is onChanged.
package androidx.lifecycle;

public interface x<T> {
    void a(T value);
}
