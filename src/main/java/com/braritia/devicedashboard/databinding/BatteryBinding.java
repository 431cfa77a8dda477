/*
 * Binds the battery screen's layout and shows a back arrow and the battery title in its toolbar.
 * The public constructor runs mapBindings over the inflated tree and passes the resulting array to
 * the private constructor, which keeps the views, attaches the toolbar and root-item bindings as
 * children and calls invalidateAll(). invalidateAll() sets bit 4 and invalidates both children.
 * executeBindings() then consumes the bits and runs the children's pending bindings.
 * hasPendingBindings() reports true while this binding or either child is dirty.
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

public class BatteryBinding extends FragmentBatteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    private long dirtyFlags;

    static {
        // Six slots: 0 root, 1 content, 2 toolbar include, 3 root-item include, 4 list, 5 ad. The
        // toolbar is included under the view at index 0 and the root item under the view at index
        // 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        includedLayouts.setIncludes(1, new String[] {"layout_root_item"}, new int[] {3}, new int[] {R.layout.layout_root_item});
        // These views have a plain id, so mapBindings finds them by id rather than by tag and
        // stores them at the given index.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_info, 4);
        viewsWithIds.put(R.id.ad_view, 5);
    }


    public BatteryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private BatteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the index set in the static block, or inflation fails with
        // ClassCastException.
        super(bindingComponent, root, 2
                , (AdView) bindings[5]
                , (LayoutRootItemBinding) bindings[3]
                , (LayoutToolbarBinding) bindings[2]
                , (RecyclerView) bindings[4]
        );
        // invalidateAll() at the end of this constructor replaces this with just bit 4.
        this.dirtyFlags = -1L;
        // Makes this binding the parent of each include, so their rebinds go through this
        // binding's executeBindings().
        setContainedBinding(this.rootItemLayout);
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already read the tag it used to find this view, so the tag is cleared.
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        // Links the root view to this binding so it can be looked up from the view.
        setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The snapshot and clear happen under the lock, so a bit set on another thread after the
        // snapshot survives to the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only invalidateAll() sets bit 4, so the back arrow and title are applied once after each reset.
        if((dirtyFlags & 4L) != 0L) {
            this.toolbarLayout.setShowBack(true);
            this.toolbarLayout.setTitle(this.getRoot().getResources().getString(R.string.battery));
        }

        // The children run on every pass, even when bit 4 is clear, because their dirty state is
        // tracked separately.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.rootItemLayout);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are checked first, then the toolbar, then the root item. The first dirty one
        // returns true.
        if(this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else {
            return this.rootItemLayout.hasPendingBindings();
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        // Both children are invalidated before one rebind is requested for the whole tree.
        this.toolbarLayout.invalidateAll();
        this.rootItemLayout.invalidateAll();
        this.requestRebind();
    }

}
