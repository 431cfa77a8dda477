/*
 * Binds one nullable message string into the permission note's text view. Both views carry binding
 * tags, so mapBindings runs without include or id tables. setMessage stores the text and sets bit
 * 0, and invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock and
 * rewrites the text when either bit is set.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Permission note include. Slot 0 is the root, 1 the message text.
 */
public class LayoutPermissionBinding extends ViewDataBinding {

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView messageText;
    // variables
    @Nullable
    private String message;
    /**
     * Value 1 marks a new message and value 2 a full invalidate; the starting -1 has both bits
     * set.
     */
    private long dirtyFlags = -1L;

    public LayoutPermissionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots and no tables: the root and the message text are both found by binding tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private LayoutPermissionBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (AppCompatTextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setMessage(@Nullable String message) {
        // The message is stored before its bit is set under the lock, so the pass that clears the
        // bit reads the new value.
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        // 0x3 tests both bits. For example, setMessage gives 1 and 1 & 3 = 1, invalidateAll gives
        // 2 and 2 & 3 = 2, and both write the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null message is passed on to TextViewBindingAdapter as is.
            TextViewBindingAdapter.setText(this.messageText, message);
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
            // Assignment replaces bit 0 with bit 1; the mask still catches it, so the message is
            // rewritten.
            dirtyFlags = 0x1L << 1;
        }
        requestRebind();
    }
}
