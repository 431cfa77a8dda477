package com.braritia.devicedashboard.view.main;

import androidx.fragment.app.Fragment;

import h.v.b.a;
import h.v.c.h_2;

/**
 * Returns the fragment itself as the owner whose store scopes MainViewModel.
 */
public final class MainOwnerProvider extends h_2<Fragment> implements a<Fragment> {
    final Fragment fragment;
 
    @Override
    public final Fragment a() {
        return fragment;
    }

    public MainOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
