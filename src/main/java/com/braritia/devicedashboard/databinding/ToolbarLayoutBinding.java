/*
 * Abstract toolbar base that exposes the back and menu views. It also holds the three values a
 * subclass writes into those views. Callers change the values only through the abstract setters,
 * which also mark the binding dirty.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the toolbar include: a back button, a title and an overflow menu button.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView backButton;
    @NonNull
    public final AppCompatImageView menuOverflow;
    /**
     * Written only by the setters; these are read on the next binding pass, not applied straight
     * away.
     */
    protected boolean showBack;
    protected boolean showMenu;
    @Nullable
    protected String title;

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView backButton, AppCompatImageView menuOverflow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.menuOverflow = menuOverflow;
    }

    /**
     * Implementations record the value and request a rebind; the view changes on the next pass.
     */
    public abstract void setShowBack(boolean showBack);

    public abstract void setShowMenu(boolean showMenu);

    public abstract void setTitle(@Nullable String title);
}
