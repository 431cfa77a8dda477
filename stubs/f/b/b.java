// Stand-in for dagger.internal.DoubleCheck (shortened name f.b.b): a provider that builds its value once.
package f.b;

public final class b<T> implements g.a.a<T> {
    private static final Object UNSET = new Object();
    private g.a.a<T> delegate;
    private volatile Object instance = UNSET;

    private b(g.a.a<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static g.a.a a(g.a.a delegate) {
        return new b(delegate);
    }
}
