/*
 * A zero-argument function that always returns the fragment it was built with. It serves as the
 * owner source for FeedbackViewModelStoreProvider.
 */
package com.braritia.devicedashboard.view.main.feedback;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FeedbackFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
