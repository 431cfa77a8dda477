/*
 * Returns the fragment it was built with. MainFragment uses it as the owner producer for
 * MainViewModel's lazy, so that view model is scoped to the fragment.
 */
package com.braritia.devicedashboard.view.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;
 
    @Override
    public final Fragment invoke() {
        return fragment;
    }

    public MainOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
