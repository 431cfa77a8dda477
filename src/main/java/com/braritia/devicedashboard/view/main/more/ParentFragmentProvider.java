/*
 * Zero-argument function that returns the fragment given to its constructor; super(0) records that
 * arity. MoreFragment passes itself, so the view model owner is that same fragment.
 */
package com.braritia.devicedashboard.view.main.more;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
