/*
 * Concrete SIM-screen binding. It builds a six-slot array with mapBindings and passes the banner,
 * header, toolbar and list up to SimFragmentBinding, which owns those fields. The toolbar include
 * sits under the root (slot 0) and the header include under the content layout (slot 1), so the
 * two includes are registered on different parents. Each pass takes and clears dirtyFlags under
 * the lock. It sets the back arrow and SIM title only when the invalidate bit is set, then flushes
 * both child bindings.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braritia.devicedashboard.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for the SIM screen: toolbar and header includes, the list and the banner found by id.
 */
public class FragmentSimBinding extends SimFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 0 root, 1 content, 2 toolbar, 3 header, 4 rv_info, 5 ad_view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // These slot numbers must match the casts handed to super in the private constructor: the
        // toolbar include goes to 2 and the header include to 3.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        // The header include is registered on the content layout (slot 1), not on the root.
        INCLUDES.setIncludes(1, new String[] {"layout_root_item"}, new int[] {3}, new int[] {R.layout.layout_root_item});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rv_info, 4);
        VIEWS_WITH_IDS.put(R.id.ad_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // variables
    private long dirtyFlags = -1L;

    public FragmentSimBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentSimBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: banner (5),
        // header (3), toolbar (2), list (4).
        super(bindingComponent, root, 2
                , (AdView) bindings[5]
                , (LayoutRootItemBinding) bindings[3]
                , (ToolbarLayoutBinding) bindings[2]
                , (RecyclerView) bindings[4]
        );
        // This must come after super, which is where the header and toolbar fields get their
        // values. Registering them makes their rebind requests route through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag mapBindings used on the root is cleared once it has been read; the same is done
        // for the content layout below.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll.
        if ((dirtyFlags & (0x1L << 2)) != 0) {
            // These setters only mark the toolbar dirty; executeBindingsOn just below applies them
            // in the same pass.
            this.toolbar.setShowBack(true);
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.sim));
        }
        // Both children are flushed on every pass, whether or not this binding's own bit was set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits, so the header is queried only when the toolbar has nothing pending.
        return toolbar.hasPendingBindings() || header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any earlier bits are replaced by the single invalidate
            // bit (value 4).
            dirtyFlags = 0x1L << 2;
        }
        toolbar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }
}
