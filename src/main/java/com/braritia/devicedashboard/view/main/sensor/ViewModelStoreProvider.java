/*
 * Zero-argument function that invokes the wrapped provider each time, casts what it returns to
 * ViewModelStoreOwner and hands back that owner's ViewModelStore. A non-owner result fails with
 * ClassCastException.
 */
package com.braritia.devicedashboard.view.main.sensor;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 parentFragmentProvider;

    public ViewModelStoreProvider(Function0 parentFragmentProvider) {
        super(0);
        this.parentFragmentProvider = parentFragmentProvider;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store =((ViewModelStoreOwner) parentFragmentProvider.invoke()).getViewModelStore();
        return store;
    }
}
