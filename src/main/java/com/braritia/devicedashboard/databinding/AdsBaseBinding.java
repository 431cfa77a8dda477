/*
 * Holds the views shared by a screen that has a toolbar include, a memory include, an ad view and
 * the frame that contains it. MemoryBinding fills these fields from the view slots it maps.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdsBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AdView adView;
    @NonNull
    public final MemoryLayoutBinding memoryLayout;
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    /**
     * Each field is set once here and never reassigned. A subclass passes in views already cast
     * from the slots that mapBindings found.
     */
    protected AdsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adContainer, AdView adView, MemoryLayoutBinding memoryLayout
            , ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.memoryLayout = memoryLayout;
        this.toolbar = toolbar;
    }
}
