/*
 * Binds a row whose only bound value is a title string, shown in titleText. setTitle stores the
 * string, sets bit 0 and asks for a rebind, and invalidateAll sets bit 1. executeBindings copies
 * the title into the text view when either bit is set.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braritia.devicedashboard.R;

public class ItemTitleBinding extends AdsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // The views in slots 2 and 3 are found by id. The root (slot 0) and the title text (slot
        // 1) are found by their tags, which the constructor then clears.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.root, 2);
        VIEWS_WITH_IDS.put(R.id.iv_item, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public ItemTitleBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The image in slot 3, the inner layout in slot 2 and the title text in slot 1 must stay
        // in the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Example: flags of 0 become 0x1. Since 0x1 & 0x3 is nonzero, the next pass sets the
            // text.
            dirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title is read once after the snapshot. A null title is handed to
        // TextViewBindingAdapter as is.
        String title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone still passes the 0x3 mask, so a full invalidate rewrites the title.
            dirtyFlags = 0x1L << 1;
        }
        requestRebind();
    }
}
