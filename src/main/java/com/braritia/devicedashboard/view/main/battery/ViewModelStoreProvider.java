package com.braritia.devicedashboard.view.main.battery;

import androidx.lifecycle.i0;
import androidx.lifecycle.j0;

import h.v.b.a;
import h.v.c.g_2;
import h.v.c.h_2;

public final class ViewModelStoreProvider extends h_2<i0> implements a<i0> {
   final a producer;

   public ViewModelStoreProvider(a producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final i0 a() {
      // The producer's result must be a j0 or the cast throws ClassCastException; FragmentProvider
      // supplies the fragment.
      i0 store = ((j0) this.producer.a()).k();
      g_2.b(store, "ownerProducer().viewModelStore");
      return store;
   }
}
