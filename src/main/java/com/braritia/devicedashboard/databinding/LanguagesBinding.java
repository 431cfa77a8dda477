/*
 * Binds the languages screen: a toolbar include and a recycler view inside a root layout. The
 * constructor maps three slots, registers the toolbar as an included binding and queues a first
 * bind. On a full pass, executeBindings turns on the back control, sets the title to the languages
 * string and then runs the toolbar's own binding. Pending work is reported if either this binding
 * or the toolbar has changes.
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

public class LanguagesBinding extends LanguagesBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root (slot 0) includes the toolbar into slot 1, and the recycler view is found by id
        // into slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
                0
                , new String[] {"layout_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rv_languages, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public LanguagesBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private LanguagesBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 is the local field count given to ViewDataBinding.
        super(bindingComponent, root, 1
                , (ToolbarLayoutBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only bit 1, set by invalidateAll, applies the toolbar settings, so they are written on
        // the first pass and after each invalidateAll.
        if ((dirtyFlags & (0x1L << 1)) != 0) {
            toolbar.setShowBack(true);
            toolbarRString = this.getRoot().getResources().getString(R.string.languages);
            this.toolbar.setTitle(toolbarRString);
        }
        // Runs after the setters above, so the toolbar shows the new title in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending changes count as this screen's, so a caller waiting on
        // hasPendingBindings also waits for the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating the toolbar as well makes both layers redraw on the next pass.
            dirtyFlags = 0x1L << 1;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
