/*
 * Binds the memory screen: a toolbar include, a memory include, an ad view and its container,
 * inside root and content layouts. The constructor maps six slots into the AdsBaseBinding fields,
 * registers both includes and queues a first bind. On a full pass, executeBindings turns on the
 * back control, sets the memory title and then runs the toolbar and memory bindings. Pending state
 * and invalidation cover this binding and both includes.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.R;
import com.google.android.gms.ads.AdView;

public class MemoryBinding extends AdsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root (slot 0) includes the toolbar into slot 2, and the content layout (slot 1)
        // includes the memory layout into slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
                0
                , new String[] {"layout_toolbar"}
                , new int[] {2}
                , new int[] {R.layout.layout_toolbar});
        INCLUDES.setIncludes(
                1
                , new String[] {"layout_memory"}
                , new int[] {3}
                , new int[] {R.layout.layout_memory});
        // The ad container and the ad view are found by id into slots 4 and 5.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ad_unified_container, 4);
        VIEWS_WITH_IDS.put(R.id.ad_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // variables
    private long dirtyFlags = -1L;

    public MemoryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private MemoryBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 is the local field count given to ViewDataBinding. The container, ad view, memory and
        // toolbar must be passed in that order to match the base constructor.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[4]
                , (AdView) bindings[5]
                , (MemoryLayoutBinding) bindings[3]
                , (ToolbarLayoutBinding) bindings[2]
        );
        // Registering both includes routes their rebind requests through this binding.
        setContainedBinding(this.memoryLayout);
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // fields
        String toolbarRString = null;
        // Bit 2 is set only by invalidateAll, so the toolbar is set up on the first pass and after
        // each invalidateAll.
        if ((dirtyFlags & (0x1L << 2)) != 0) {
            toolbar.setShowBack(true);
            toolbarRString = this.getRoot().getResources().getString(R.string.memory);
            this.toolbar.setTitle(toolbarRString);
        }
        // The toolbar runs first, right after its setters, and then the memory include, all within
        // one pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.memoryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen is pending while the toolbar or the memory include has unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (memoryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2 alone, the only bit that executeBindings tests.
            dirtyFlags = 0x1L << 2;
        }
        toolbar.invalidateAll();
        memoryLayout.invalidateAll();
        requestRebind();
    }
}
