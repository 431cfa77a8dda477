/*
 * Holds the views of the main screen that other code reaches through the binding: the ad
 * container, the memory and toolbar includes, the categories list and the brand text.
 * MainFragmentBinding passes all the views from its mapped slots, and setMainFragment is left for
 * it to define.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braritia.devicedashboard.view.main.MainFragment;

public abstract class MainBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final MemoryLayoutBinding memoryLayout;
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final RecyclerView categoriesList;
    @NonNull
    public final AppCompatTextView brandText;

    protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adContainer, AppCompatImageView ellipseIcon, AppCompatImageView mobileIcon
            , MemoryLayoutBinding memoryLayout, ToolbarLayoutBinding toolbar, RecyclerView categoriesList
            , AppCompatTextView deviceInfoText, AppCompatTextView brandText, AppCompatTextView modelText
    ) {
        // The fields are final, so the views a screen exposes are fixed when the binding is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.memoryLayout = memoryLayout;
        this.toolbar = toolbar;
        this.categoriesList = categoriesList;
        this.brandText = brandText;
    }
    public abstract void setMainFragment(@Nullable MainFragment fragment);
}
