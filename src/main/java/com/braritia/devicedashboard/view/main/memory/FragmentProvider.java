package com.braritia.devicedashboard.view.main.memory;

import androidx.fragment.app.Fragment;

import h.v.b.a;
import h.v.c.h_2;

/**
 * Supplies the fragment itself as the owner whose ViewModelStore backs the view model.
 */
public final class FragmentProvider extends h_2<Fragment> implements a<Fragment> {
    final Fragment fragment;

    public FragmentProvider(final Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final Fragment a() {
        return fragment;
    }
}
