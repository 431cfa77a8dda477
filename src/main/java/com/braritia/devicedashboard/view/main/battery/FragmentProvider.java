package com.braritia.devicedashboard.view.main.battery;

import androidx.fragment.app.Fragment;

import h.v.b.a;
import h.v.c.h_2;

/**
 * Supplies the given fragment as the owner whose store ViewModelStoreProvider reads.
 */
public final class FragmentProvider extends h_2<Fragment> implements a<Fragment> {
   final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment a() {
      return this.fragment;
   }
}
