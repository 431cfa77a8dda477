/*
 * Resolves a view model store lazily: each call runs the wrapped function, treats its result as a
 * ViewModelStoreOwner and returns that owner's store.
 */
package com.braritia.devicedashboard.view.main.memory;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 provider;

    public ViewModelStoreProvider(final Function0 $provider) {
        super(0);
        this.provider = $provider;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner)this.provider.invoke()).getViewModelStore();
        // A null store fails here with an exception naming the expression, rather than later
        // inside the lazy.
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
