/*
 * Base for the category row binding: it holds the icon, label and separator views and the current
 * Category, and leaves setItem abstract.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.model.item.Category;

public abstract class InfoItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final View separator;
    /**
     * Null until setItem is called. InfoItemBinding reads it in executeBindings(), and a null
     * value clears the row.
     */
    protected Category item;

    protected InfoItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView icon, AppCompatTextView label, View separator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.separator = separator;
    }

    /**
     * InfoItemBinding's version stores the item, sets bit 1 and schedules a rebind.
     */
    public abstract void setItem(@Nullable Category item);
}
