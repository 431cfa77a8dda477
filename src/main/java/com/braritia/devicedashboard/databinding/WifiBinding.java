/*
 * Binds the Wi-Fi screen's layout and gives its toolbar a back arrow and the Wi-Fi title.
 * mapBindings fills a six-slot array, and the private constructor keeps the views, registers the
 * toolbar and root-item bindings as children and calls invalidateAll(). invalidateAll() sets bit 4
 * and cascades to both children. executeBindings() applies the toolbar values when bit 4 is set
 * and then runs the children's pending bindings. hasPendingBindings() reports this binding or any
 * child as dirty.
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

public class WifiBinding extends FragmentWifiBinding   {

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
        // Slots: 0 root, 1 content, 2 toolbar include, 3 root-item include, 4 list, 5 ad. The
        // toolbar include is under the view at index 0 and the root item under the view at index
        // 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        includedLayouts.setIncludes(1, new String[] {"layout_root_item"}, new int[] {3}, new int[] {R.layout.layout_root_item});
        // The list and the ad view are located by their plain ids instead of tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_info, 4);
        viewsWithIds.put(R.id.ad_view, 5);
    }


    public WifiBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private WifiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set above; a wrong index throws ClassCastException during
        // inflation.
        super(bindingComponent, root, 2
                , (AdView) bindings[5]
                , (LayoutRootItemBinding) bindings[3]
                , (LayoutToolbarBinding) bindings[2]
                , (RecyclerView) bindings[4]
        );
        // invalidateAll() below replaces this with bit 4 alone.
        this.dirtyFlags = -1L;
        // Sets this binding as parent of both includes, so their rebinds go through it.
        setContainedBinding(this.rootItemLayout);
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings already used to find this view.
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The copy and the reset happen under one lock, so a bit set on another thread after the
        // copy is kept.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only invalidateAll() sets bit 4, so the toolbar back arrow and title are set once per reset rather
        // than on every pass.
        if((dirtyFlags & 4L) != 0L) {
            this.toolbarLayout.setShowBack(true);
            this.toolbarLayout.setTitle(this.getRoot().getResources().getString(R.string.wifi));
        }

        // The children are driven on every pass, whether or not bit 4 was set.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.rootItemLayout);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checks the toolbar before the root item. The first dirty one returns true.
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

        // Both children are invalidated before the one rebind request.
        this.toolbarLayout.invalidateAll();
        this.rootItemLayout.invalidateAll();
        this.requestRebind();
    }

}
