// Stand-in for androidx.recyclerview DiffUtil (shortened name h_2) and its item callback d_2.
package androidx.recyclerview.widget;

public class h_2 {
    public abstract static class d_2<T> {
        /** Same content. */
        public abstract boolean a(T oldItem, T newItem);

        /** Same item. */
        public abstract boolean b(T oldItem, T newItem);
    }
}
