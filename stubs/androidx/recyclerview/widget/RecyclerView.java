// Stand-in for androidx.recyclerview RecyclerView (holder d0, adapter base Adapter): stacks one bound row per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter<d0> adapter;
    private final List<d0> holders = new ArrayList<>();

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
        adapter = (Adapter<d0>) newAdapter;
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
            adapter.n(holders.get(position), position);
            return;
        }
        for (d0 holder : holders) {
            adapter.onViewRecycled(holder);
        }
        holders.clear();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            d0 holder = adapter.p(this, adapter.e(i));
            adapter.n(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    public abstract static class d0 {
        public final View itemView;

        public d0(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends d0> {
        RecyclerView host;

        public abstract VH p(ViewGroup parent, int viewType);

        public abstract void n(VH holder, int position);

        public int e(int position) {
            return 0;
        }

        public abstract int getItemCount();

        public void onViewRecycled(VH holder) {
            u(holder);
        }

        public void u(VH holder) {
        }

        void changed(int position) {
            if (host != null) {
                host.update(position, getItemCount());
            }
        }
    }
}
