// Stand-in for androidx.recyclerview RecyclerView (holder ViewHolder, adapter base Adapter): stacks one bound row per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item gets its own bound row, stacked vertically with no layout manager or view reuse,
 * while the library creates only the visible rows and needs a LayoutManager to show any.
 */
public class RecyclerView extends LinearLayout {
    private Adapter<ViewHolder> adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<?> newAdapter) {
        update(-1, 0);
        if (adapter != null) {
            adapter.host = null;
        }
        adapter = (Adapter<ViewHolder>) newAdapter;
        if (adapter != null) {
            adapter.host = this;
            update(-1, adapter.getItemCount());
        }
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /** Rebinds the row at position, or (position -1) recycles every row and creates count new ones. */
    void update(int position, int count) {
        if (position >= 0) {
            adapter.onBindViewHolder(holders.get(position), position);
            return;
        }
        for (ViewHolder holder : holders) {
            adapter.onViewRecycled(holder);
        }
        holders.clear();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView host;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract int getItemCount();

        public void onViewRecycled(VH holder) {
        }

        void changed(int position) {
            if (host != null) {
                host.update(position, getItemCount());
            }
        }
    }
}
