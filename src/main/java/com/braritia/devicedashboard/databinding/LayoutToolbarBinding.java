/*
 * Concrete toolbar binding. It keeps showBack, showMenu and title in the base-class fields and
 * writes them to the views on the next pass. Each setter ORs in its own bit (1, 2 or 4) and
 * requests a rebind, while invalidateAll sets bit 3 (value 8). executeBindings takes and clears
 * the flags under the lock, then updates each view only if its own bit or bit 3 is set.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Toolbar binding. Slot 0 is the root, 1 the back button, 2 the menu button, 3 the title. The back
 * and menu buttons are shown only when showBack and showMenu are true.
 */
public class LayoutToolbarBinding extends ToolbarLayoutBinding {

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText;
    // variables
    private long dirtyFlags = -1L;

    public LayoutToolbarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // No id table: all four views are found by binding tags, in slots 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private LayoutToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 1 and 2 go to the base class as backButton and menuOverflow; the title text in
        // slot 3 stays private here.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        // Uses the fields that super has just assigned to clear their binding tags.
        this.backButton.setTag(null);
        this.menuOverflow.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShowBack(boolean showBack) {
        // Each setter ORs its bit into the flags, so several changes made before one pass are all
        // applied in that pass.
        this.showBack = showBack;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 3 comes from invalidateAll and rewrites all three views.
        if ((dirtyFlags & 0x9L) != 0) {
            // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
            this.backButton.setVisibility(showBack ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            this.menuOverflow.setVisibility(showMenu ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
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
            // Replaces any pending setter bits. Until the setters run, the first pass hides both
            // buttons, because the boolean fields default to false, and sets a null title.
            dirtyFlags = 0x1L << 3;
        }
        requestRebind();
    }
}
