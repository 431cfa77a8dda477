package com.braritia.devicedashboard.view.main.battery;

import androidx.lifecycle.i0;
import androidx.lifecycle.j0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<i0> implements Function0<i0> {
   final Function0 producer;

   public ViewModelStoreProvider(Function0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final i0 invoke() {
      // The producer's result must be a j0 or the cast throws ClassCastException; FragmentProvider
      // supplies the fragment.
      i0 store = ((j0) this.producer.invoke()).k();
      Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
      return store;
   }
}
