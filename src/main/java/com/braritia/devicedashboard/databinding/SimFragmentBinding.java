/*
 * Abstract base for the SIM screen. It holds the banner, toolbar include, header include and list
 * as public final fields, assigned once from a subclass constructor after mapBindings has found
 * the views.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Base for the SIM screen: banner, toolbar and header includes, and the info list.
 */
public abstract class SimFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final LayoutRootItemBinding header;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The header comes before the toolbar in the parameters; subclasses pass slot 3 then slot 2 to
     * match.
     */
    protected SimFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdView adView, LayoutRootItemBinding header, ToolbarLayoutBinding toolbar
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.header = header;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
