/*
 * Wraps a fixed fragment as a no-argument Kotlin function, used as the owner source for a view
 * model store lookup.
 */
package com.braritia.devicedashboard.view.main.memory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(final Fragment $fragment) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
