/*
 * Binds the sensors screen. mapBindings fills six slots, and the constructor takes the toolbar and
 * header includes, the RecyclerView and the banner from them; invalidateAll then marks a full
 * pass. That pass sets the toolbar's back arrow and title once per invalidation and always runs
 * both included bindings. No variables are bound, so the only flag bit used is bit 2.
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
 * Binding for the sensors screen: toolbar and header includes, the sensor list and the banner.
 */
public class FragmentSensorBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 0 root, 1 content, 2 toolbar, 3 header, 4 rv_info, 5 ad_view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        INCLUDES.setIncludes(1, new String[] {"layout_root_item"}, new int[] {3}, new int[] {R.layout.layout_root_item});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rv_info, 4);
        VIEWS_WITH_IDS.put(R.id.ad_view, 5);
    }
    @NonNull
    public final AdView adView;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final LayoutRootItemBinding rootItemLayout;
    @NonNull
    public final RecyclerView rcvItems;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // variables
    private long dirtyFlags = -1L;

    public FragmentSensorBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The array is indexed by the slot numbers in the static block, so its length of 6 must
        // match them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentSensorBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.adView = (AdView) bindings[5];
        this.toolbarLayout = (ToolbarLayoutBinding) bindings[2];
        this.rootItemLayout = (LayoutRootItemBinding) bindings[3];
        this.rcvItems = (RecyclerView) bindings[4];
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.rootItemLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first executeBindings writes the toolbar.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, and a flag set after this waits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll.
        if ((dirtyFlags & (0x1L << 2)) != 0) {
            // Example: after invalidateAll, dirtyFlags is 4 and 4 & 4 is nonzero, so this block
            // runs; a pass with flags of 0 skips it.
            this.toolbarLayout.setShowBack(true);
            this.toolbarLayout.setTitle(this.getRoot().getResources().getString(R.string.sensors));
        }
        // Runs even when this binding had no flags, so changes made on the includes are still
        // applied.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.rootItemLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the toolbar when it already has work pending.
        return toolbarLayout.hasPendingBindings() || rootItemLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L << 2;
        }
        // The includes are invalidated too, so their next run redoes all of their own bindings.
        toolbarLayout.invalidateAll();
        rootItemLayout.invalidateAll();
        requestRebind();
    }
}
