package com.braritia.devicedashboard.view.main.memory;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import h.v.b.a;
import h.v.c.g_2;
import h.v.c.h_2;

/**
 * Looks up the store on every call. The provider's result must be a ViewModelStoreOwner, or the
 * cast throws.
 */
public final class ViewModelStoreProvider extends h_2<ViewModelStore> implements a<ViewModelStore> {
    final a provider;

    public ViewModelStoreProvider(final a $provider) {
        super(0);
        this.provider = $provider;
    }

    @Override
    public final ViewModelStore a() {
        ViewModelStore store = ((ViewModelStoreOwner)this.provider.a()).getViewModelStore();
        g_2.b(store, "ownerProducer().viewModelStore");
        return store;
    }
}
