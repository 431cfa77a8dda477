/*
 * Binds the main screen: a toolbar include, a memory include and several views found by id, inside
 * root and content layouts. The constructor maps 11 slots, registers both includes and queues a
 * first bind. On a full pass, executeBindings hides the back control, shows the menu, sets the
 * title to the app name string and then runs the toolbar and memory bindings in that order.
 * hasPendingBindings and invalidateAll also cover both includes, so the screen counts as bound
 * only when all three are up to date.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.view.main.MainFragment;

public class MainFragmentBinding extends MainBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root (slot 0) includes the toolbar into slot 2, and the content layout (slot 1)
        // includes the memory layout into slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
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
        // Slots 4 to 10 are found by id. Slot 8, the ad container, is passed first to the base
        // constructor even though its slot number is higher.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_ellipse, 4);
        VIEWS_WITH_IDS.put(R.id.iv_mobile, 5);
        VIEWS_WITH_IDS.put(R.id.tv_mobile_model, 6);
        VIEWS_WITH_IDS.put(R.id.tv_mobile_brand, 7);
        VIEWS_WITH_IDS.put(R.id.ad_unified_container, 8);
        VIEWS_WITH_IDS.put(R.id.tv_device_info, 9);
        VIEWS_WITH_IDS.put(R.id.rv_categories, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // variables
    private long dirtyFlags = -1L;

    public MainFragmentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private MainFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 is the local field count given to ViewDataBinding. The casts must follow the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 2, (FrameLayout) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (MemoryLayoutBinding) bindings[3]
                , (ToolbarLayoutBinding) bindings[2]
                , (RecyclerView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
        );
        // Both includes are registered as contained bindings so their rebind requests go through
        // this binding.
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
    public void setMainFragment(@Nullable MainFragment fragment) {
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
        // Bit 3 is set only by invalidateAll, so the toolbar settings are written on the first
        // pass and after each invalidateAll.
        if ((dirtyFlags & (0x1L << 3)) != 0) {
            // Unlike the other screens, this one hides the back control and shows the menu.
            toolbar.setShowBack(false);
            toolbar.setShowMenu(true);
            toolbarRString = this.getRoot().getResources().getString(R.string.app_name);
            this.toolbar.setTitle(toolbarRString);
        }
        // Runs after the toolbar setters, so the new title and flags reach its views in this same
        // pass.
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
        // Either include having pending changes keeps this binding pending.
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
            // Overwrites the flags with bit 3 alone, which triggers the full toolbar setup in the
            // next pass.
            dirtyFlags = 0x1L << 3;
        }
        toolbar.invalidateAll();
        memoryLayout.invalidateAll();
        requestRebind();
    }
}
