/*
 * A zero-argument function that returns the fragment it wraps. DisplayFragment uses it as the
 * owner source for its ViewModelStoreProvider.
 */
package com.braritia.devicedashboard.view.main.display;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
