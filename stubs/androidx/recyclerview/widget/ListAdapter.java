// Stand-in for androidx.recyclerview ListAdapter: keeps the list, rebinds rows the item callback reports changed.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> diffCallback;
    private List<T> items = Collections.emptyList();

    public ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        List<T> old = items;
        items = list == null ? Collections.<T>emptyList() : list;
        boolean sameItems = old.size() == items.size();
        for (int i = 0; sameItems && i < items.size(); i++) {
            sameItems = diffCallback.areItemsTheSame(old.get(i), items.get(i));
        }
        // Any change of size or item identity rebuilds every row at once, while the library diffs
        // in the background and dispatches exact inserts, removals and moves.
        if (!sameItems) {
            changed(-1);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (!diffCallback.areContentsTheSame(old.get(i), items.get(i))) {
                changed(i);
            }
        }
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
