/*
 * Abstract base for the native ad row that exposes its FrameLayout container as a public final
 * field, assigned once from the subclass constructor.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the native ad row: the container the ad is loaded into.
 */
public abstract class ItemAdUnifiedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adUnifiedContainer;

    /**
     * Only passes the container through; all view lookup happens in the subclass.
     */
    protected ItemAdUnifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adUnifiedContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adUnifiedContainer = adUnifiedContainer;
    }
}
