/*
 * Abstract binding over a row layout that exposes the check icon and title text views as final
 * fields. The root ConstraintLayout passed to the constructor is not stored. The title is kept in
 * a nullable protected field that subclass setTitle implementations can use.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a titled row with a check icon.
 */
public abstract class AdsSectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @Nullable
    protected String title;

    protected AdsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView checkIcon, ConstraintLayout root, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.titleText = titleText;
    }

    public abstract void setTitle(@Nullable String title);
}
