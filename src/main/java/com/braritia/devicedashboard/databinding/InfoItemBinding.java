/*
 * Binds one category row made of an icon, a label and a separator. setItem stores the Category,
 * sets bit 1 and requests a rebind, and invalidateAll() sets bit 2. When either bit is present,
 * executeBindings() reads the icon resource and name from the item and writes them to the views.
 * The row has no includes, so hasPendingBindings() looks only at its own flags.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.model.item.Category;
import com.braritia.devicedashboard.image.ImageLoader;

public class InfoItemBinding extends InfoItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // No includes. Four slots: 0 root, 1 icon and 2 label found by tag, 3 separator found by
        // its id.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view, 3);
    }


    public InfoItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so localFieldCount is 0.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[3]
        );
        // invalidateAll() at the end of the constructor replaces this with bit 2.
        this.dirtyFlags = -1L;
        // Only views found by tag have their tags cleared. The separator was found by id.
        this.icon.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.label.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setItem(@Nullable Category item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 means the item changed, and invalidateAll() uses bit 2. executeBindings() acts on either through mask 3.
            this.dirtyFlags |= 1L;
        }

        // Notifies observers of property id 1 before scheduling the rebind.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // These defaults are written when item is null, so a null item still overwrites the row
        // with resource id 0 and null text.
        int itemIconResId = 0;
        String itemCategoryName = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Category item = this.item;
        // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll(). For example, flags 2 after a reset
        // still rebind the row.
        long itemFlags = dirtyFlags & 3L;
        long flags;
        if(itemFlags != 0L) {
            if(item != null) {
                itemIconResId = item.getIconResId();
                itemCategoryName = item.getCategoryName();
            }

            flags = dirtyFlags;
        } else {
            flags = dirtyFlags;
        }

        if((flags & 3L) != 0L) {
            // TextViewBindingAdapter.setText with a null name empties the label.
            ImageLoader.setImageResource(this.icon, itemIconResId);
            TextViewBindingAdapter.setText(this.label, itemCategoryName);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // No children exist, so only this binding's flags count.
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning bit 2 replaces any pending bit 1, and the row still rebinds because
            // executeBindings() masks with 3.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

}
