// Stand-in for androidx.recyclerview DiffUtil under its real name; ItemCallback hands the short names on.
package androidx.recyclerview.widget;

public class DiffUtil extends h_2 {
    public abstract static class ItemCallback<T> extends h_2.d_2<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        @Override
        public final boolean a(T oldItem, T newItem) {
            return areContentsTheSame(oldItem, newItem);
        }

        @Override
        public final boolean b(T oldItem, T newItem) {
            return areItemsTheSame(oldItem, newItem);
        }
    }
}
