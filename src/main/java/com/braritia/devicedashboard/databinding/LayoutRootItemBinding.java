/*
 * Maps the header's root layout and icon into a two-slot array, exposing the icon as a public
 * final field and keeping the root private. No variables are bound, so the flag set by
 * invalidateAll only keeps hasPendingBindings true until the next executeBindings clears it. The
 * SIM and system screens register it as a contained binding, so their invalidateAll and
 * executeBindings reach it as well.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.R;

/**
 * Header include of the info screens. Slot 0 is the root, 1 the icon found by id; the screen sets
 * the icon itself.
 */
public class LayoutRootItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 matches the cast to the icon field in the private constructor.
        VIEWS_WITH_IDS.put(R.id.iv_icon, 1);
    }
    @NonNull
    public final AppCompatImageView icon;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public LayoutRootItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private LayoutRootItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (AppCompatImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag becomes 1, so hasPendingBindings stays true until a pass clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
