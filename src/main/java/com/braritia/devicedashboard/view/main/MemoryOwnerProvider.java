package com.braritia.devicedashboard.view.main;

import androidx.fragment.app.Fragment;

import h.v.b.a;
import h.v.c.h_2;

/**
 * Returns the fragment itself as the owner whose store scopes MemoryViewModel.
 */
public final class MemoryOwnerProvider extends h_2<Fragment> implements a<Fragment> {
    final Fragment fragment;

    @Override
    public final Fragment a() {
        return fragment;
    }

    public MemoryOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
