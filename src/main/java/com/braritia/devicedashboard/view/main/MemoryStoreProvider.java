package com.braritia.devicedashboard.view.main;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import h.v.b.a;
import h.v.c.g_2;
import h.v.c.h_2;

/**
 * Asks ownerProducer for the owner on every call and returns its ViewModelStore. The owner must be
 * a ViewModelStoreOwner, or the cast throws.
 */
public final class MemoryStoreProvider extends h_2<ViewModelStore> implements a<ViewModelStore> {
    final a ownerProducer;

    @Override
    public final ViewModelStore a() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.a()).getViewModelStore();
        g_2.b(store, "ownerProducer().viewModelStore");
        return store;
    }

    public MemoryStoreProvider(a function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
