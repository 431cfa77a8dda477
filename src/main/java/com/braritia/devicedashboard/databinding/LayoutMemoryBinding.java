/*
 * Maps the RAM and storage card's guideline, two progress indicators and six text views into a
 * ten-slot array, then hands them to MemoryLayoutBinding together with the root layout from slot
 * 0. No variables are bound, so the dirty flag only tracks whether a rebind was requested.
 * invalidateAll sets it to 1, and executeBindings clears it without writing any view.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.braritia.devicedashboard.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * RAM and storage card. Slot 0 is the root layout, 1–9 the views found by id. The observers of the
 * screens write the values.
 */
public class LayoutMemoryBinding extends MemoryLayoutBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // These slot numbers must match the casts passed to super: the ids map to 1 through 9 in
        // order, and the root stays at 0.
        VIEWS_WITH_IDS.put(R.id.guideline, 1);
        VIEWS_WITH_IDS.put(R.id.progress_ram, 2);
        VIEWS_WITH_IDS.put(R.id.progress_storage, 3);
        VIEWS_WITH_IDS.put(R.id.tv_ram_title, 4);
        VIEWS_WITH_IDS.put(R.id.tv_ram_percent, 5);
        VIEWS_WITH_IDS.put(R.id.tv_ram_usage, 6);
        VIEWS_WITH_IDS.put(R.id.tv_storage_title, 7);
        VIEWS_WITH_IDS.put(R.id.tv_storage_percent, 8);
        VIEWS_WITH_IDS.put(R.id.tv_storage_usage, 9);
    }
    // variables
    private long dirtyFlags = -1L;

    public LayoutMemoryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    private LayoutMemoryBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the root (slot 0) is
        // passed fourth, after the guideline and both progress indicators.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (CircularProgressIndicator) bindings[2]
                , (CircularProgressIndicator) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
        );
        // Reads the root layout field that super has just assigned, and clears the tag mapBindings
        // matched on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to write, clearing the flag is all a pass does.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
