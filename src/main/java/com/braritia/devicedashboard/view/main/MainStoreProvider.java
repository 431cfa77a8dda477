/*
 * Produces a ViewModelStore by calling the owner function and asking that owner for its store.
 * MainFragment passes it into createViewModelLazy for MainViewModel.
 */
package com.braritia.devicedashboard.view.main;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProvider;

    @Override
    public final ViewModelStore invoke() {
        // The owner must be a ViewModelStoreOwner or the cast throws, and a null store fails the
        // not-null check.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public MainStoreProvider(Function0 function0) {
        super(0);
        this.ownerProvider = function0;
    }
}
