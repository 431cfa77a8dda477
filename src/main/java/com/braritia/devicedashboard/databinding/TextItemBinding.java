/*
 * Binds a key/value row. setTextItem stores an ItemInfo and schedules a rebind. executeBindings()
 * then writes the item's key into title and its value into subtitle. Bit 1 comes from the setter
 * and bit 2 from invalidateAll(), and either one triggers the write. The row has no includes, so
 * hasPendingBindings() checks only this binding's flags.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braritia.devicedashboard.model.item.ItemInfo;

public class TextItemBinding extends TextItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // Three slots, all found by tag: 0 root, 1 title, 2 subtitle.
        includedLayouts = null;
        viewsWithIds = null;
    }


    public TextItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so localFieldCount is 0.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // invalidateAll() at the end of the constructor replaces this with bit 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setTextItem(@Nullable ItemInfo textItem) {
        this.textItem = textItem;
        synchronized(this) {
            // Bit 1 means the item changed. Mask 3 in executeBindings() also catches bit 2 from invalidateAll().
            this.dirtyFlags |= 1L;
        }

        // Notifies observers of property id 1, then schedules executeBindings().
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Both strings stay null when textItem is null, which empties both lines.
        String itemInfoValue = null;
        String itemInfoKey = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemInfo textItem = this.textItem;
        // For example, flags 1 after setTextItem give 1 & 3 = 1, so the key and value are read.
        // Flags 0 skip both the reads and the writes.
        long textItemFlags = dirtyFlags & 3L;
        long flags;
        if(textItemFlags != 0L) {
            if(textItem != null) {
                itemInfoValue = textItem.getInfoValue();
                itemInfoKey = textItem.getInfoKey();
            }

            flags = dirtyFlags;
        } else {
            flags = dirtyFlags;
        }

        if((flags & 3L) != 0L) {
            // The key goes to title and the value to subtitle.
            TextViewBindingAdapter.setText(this.title, itemInfoKey);
            TextViewBindingAdapter.setText(this.subtitle, itemInfoValue);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // The flags are overwritten rather than ORed, so a pending bit 1 is dropped. Mask 3
            // still triggers the write.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

}
