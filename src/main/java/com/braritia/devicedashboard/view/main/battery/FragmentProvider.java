/*
 * A zero-argument function that returns the fragment it was built with. BatteryFragment hands it
 * to ViewModelStoreProvider so its view model is stored in that fragment's store.
 */
package com.braritia.devicedashboard.view.main.battery;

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
      return this.fragment;
   }
}
