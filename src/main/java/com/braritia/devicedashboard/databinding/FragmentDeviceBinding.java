/*
 * Abstract binding over the device screen layout. It exposes the banner AdView and the
 * RecyclerView of rows, plus nested bindings for the included header and toolbar. The constructor
 * assigns every field exactly once, and all of them are declared non-null for callers.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Base for the device screen: banner, header and toolbar includes, and the info list.
 */
public abstract class FragmentDeviceBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final LayoutRootItemBinding rootItemLayout;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdView adView, LayoutRootItemBinding rootItemLayout, ToolbarLayoutBinding toolbarLayout
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.rootItemLayout = rootItemLayout;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }
}
