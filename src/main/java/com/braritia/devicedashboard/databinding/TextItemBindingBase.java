/*
 * Base for the key/value row binding: it holds the title and subtitle views and the current
 * ItemInfo, and leaves setTextItem abstract.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.model.item.ItemInfo;

public abstract class TextItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    /**
     * Null until setTextItem is called. TextItemBinding then writes null to both views.
     */
    protected ItemInfo textItem;

    protected TextItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView title, AppCompatTextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setTextItem(@Nullable ItemInfo textItem);
}
