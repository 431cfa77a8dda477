package com.braritia.devicedashboard.view.main;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import h.v.b.a;
import h.v.c.g_2;
import h.v.c.h_2;

/**
 * Asks ownerProvider for the owner on every call and returns its ViewModelStore. The owner must be
 * a ViewModelStoreOwner, or the cast throws.
 */
public final class MainStoreProvider extends h_2<ViewModelStore> implements a<ViewModelStore> {
    final a ownerProvider;

    @Override
    public final ViewModelStore a() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProvider.a()).getViewModelStore();
        g_2.b(store, "ownerProducer().viewModelStore");
        return store;
    }

    public MainStoreProvider(a function0) {
        super(0);
        this.ownerProvider = function0;
    }
}
