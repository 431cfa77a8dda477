/*
 * Binds the device screen's layout, putting a back arrow and the device title in its toolbar. The
 * public constructor maps the inflated tree into a six-slot array. The private constructor keeps
 * the views, makes the toolbar and root-item bindings its children and calls invalidateAll(),
 * which sets bit 4 and invalidates both children. executeBindings() applies the toolbar values
 * when bit 4 is set and then runs the children. hasPendingBindings() checks this binding's flags,
 * then each child.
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

public class DeviceBinding extends FragmentDeviceBinding  {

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
        // Slots: 0 root, 1 content, 2 toolbar, 3 root item, 4 list, 5 ad. The toolbar include sits
        // under index 0 and the root item under index 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        includedLayouts.setIncludes(1, new String[] {"layout_root_item"}, new int[] {3}, new int[] {R.layout.layout_root_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_info, 4);
        // The list and the ad view have plain ids, so they are found by id and not by tag.
        viewsWithIds.put(R.id.ad_view, 5);
    }


    public DeviceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private DeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the indices from the static block; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 2
                , (AdView) bindings[5]
                , (LayoutRootItemBinding) bindings[3]
                , (LayoutToolbarBinding) bindings[2]
                , (RecyclerView) bindings[4]
        );
        // All bits stay set until invalidateAll() below replaces them with bit 4 alone, so
        // hasPendingBindings() is true in between.
        this.dirtyFlags = -1L;
        // Registers this binding as parent of both includes, so their rebinds are driven from
        // here.
        setContainedBinding(this.rootItemLayout);
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a bit set after the copy waits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only invalidateAll() sets bit 4. After the constructor the flags are 4, so this branch
        // runs once. A later pass with flags 0 skips it.
        if((dirtyFlags & 4L) != 0L) {
            this.toolbarLayout.setShowBack(true);
            this.toolbarLayout.setTitle(this.getRoot().getResources().getString(R.string.device));
        }

        // The children are run on every pass, independent of bit 4.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.rootItemLayout);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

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

        // Both children are invalidated first, then one rebind is requested.
        this.toolbarLayout.invalidateAll();
        this.rootItemLayout.invalidateAll();
        this.requestRebind();
    }

}
