/*
 * Concrete native ad row binding with no bound variables. mapBindings fills a two-slot array: the
 * container goes to the base class and the root layout keeps a private field with its tag cleared.
 * The dirty-flag methods only take part in ViewDataBinding's rebind cycle: invalidateAll sets the
 * flag to 1, hasPendingBindings reports it, and executeBindings clears it without writing any
 * view.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braritia.devicedashboard.R;

/**
 * Native ad row binding. Slot 0 is the root, 1 the ad container found by id.
 */
public class ItemAdUnifiedBindingImpl extends ItemAdUnifiedBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 must match the container cast passed to super.
        VIEWS_WITH_IDS.put(R.id.ad_unified_container, 1);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public ItemAdUnifiedBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Includes is null because this layout declares no include.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private ItemAdUnifiedBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and writes nothing, since no variable is bound.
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
