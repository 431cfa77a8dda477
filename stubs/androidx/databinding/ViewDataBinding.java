// Stand-in for androidx.databinding ViewDataBinding: tag-driven view lookup, includes and main-looper rebinds.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;
    private ViewDataBinding containingBinding;
    private boolean rebindPending;
    private boolean executing;
    private final Runnable rebind = () -> {
        rebindPending = false;
        executePendingBindings();
    };

    /**
     * Ignores bindingComponent and localFieldCount, unlike AndroidX, which keeps the component and
     * sets up field observers.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
        } else if (hasPendingBindings()) {
            executing = true;
            executeBindings();
            executing = false;
        }
    }

    /**
     * A no-op here and abstract in AndroidX. Because hasPendingBindings is always false in this
     * class, executePendingBindings does nothing unless a subclass overrides both.
     */
    protected void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        // Posts to a main-looper Handler, where AndroidX posts a Choreographer frame callback on
        // API 16 and up; here, settling the looper runs the rebind.
        new Handler(Looper.getMainLooper()).post(rebind);
    }

    /** No property callbacks are ever registered, so there is nobody to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setRootTag(View view) {
        // Stores the binding as the plain tag, replacing the layout tag, where AndroidX uses the
        // tag keyed by R.id.dataBinding.
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** Slot of a tag "layout/<name>_N" (root only) or "binding_N", else -1. */
    private static int slotOf(Object tag, boolean isRoot) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        if ((isRoot && text.startsWith("layout/")) || text.startsWith("binding_")) {
            return Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        }
        return -1;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int slot = slotOf(view.getTag(), isRoot);
        if (slot >= 0) {
            bindings[slot] = view;
        } else if (viewsWithIds != null && viewsWithIds.get(view.getId(), -1) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            if (slot < 0 || includes == null || includes.layouts[slot] == null || !bindInclude(bindingComponent,
                    child, bindings, includes.layouts[slot], includes.indexes[slot], includes.layoutIds[slot])) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Binds child through the mapper if its tag "layout/<name>_0" names the next free include of its parent. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            String[] layouts, int[] indexes, int[] layoutIds) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return false;
        }
        String name = ((String) tag).substring(7, ((String) tag).length() - 2);
        for (int n = 0; n < layouts.length; n++) {
            if (layouts[n].equals(name) && bindings[indexes[n]] == null) {
                bindings[indexes[n]] = DataBindingUtil.bind(bindingComponent, child, layoutIds[n]);
                return true;
            }
        }
        return false;
    }

    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
