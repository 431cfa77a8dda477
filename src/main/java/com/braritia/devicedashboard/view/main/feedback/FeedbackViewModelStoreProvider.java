/*
 * Returns the ViewModelStore of the owner that the wrapped producer supplies. FeedbackFragment
 * passes itself through FeedbackFragmentProvider, so FeedbackViewModel is kept in that fragment's
 * store.
 */
package com.braritia.devicedashboard.view.main.feedback;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public FeedbackViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer runs on every call, and its result must be a ViewModelStoreOwner or the
        // cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
