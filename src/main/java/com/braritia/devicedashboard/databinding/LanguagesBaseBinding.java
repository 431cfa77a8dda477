/*
 * Holds the toolbar include and the recycler view of a languages list screen. LanguagesBinding
 * supplies both from its mapped slots, and they stay fixed for the life of the binding.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguagesBaseBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    protected LanguagesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarLayoutBinding toolbar, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
