// Stand-in for androidx.recyclerview ListAdapter (shortened name m): keeps the list, rebinds rows the item callback reports changed.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class m<T, VH extends RecyclerView.d0> extends RecyclerView.Adapter<VH> {
    private final h_2.d_2<T> diffCallback;
    private List<T> items = Collections.emptyList();

    public m(h_2.d_2<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        List<T> old = items;
        items = list == null ? Collections.<T>emptyList() : list;
        boolean sameItems = old.size() == items.size();
        for (int i = 0; sameItems && i < items.size(); i++) {
            sameItems = diffCallback.b(old.get(i), items.get(i));
        }
        if (!sameItems) {
            changed(-1);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (!diffCallback.a(old.get(i), items.get(i))) {
                changed(i);
            }
        }
    }

    public void A(List<T> list) {
        submitList(list);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public T y(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
