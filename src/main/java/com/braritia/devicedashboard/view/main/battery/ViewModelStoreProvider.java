/*
 * A zero-argument function that yields a ViewModelStore. Each call invokes the producer and reads
 * the store from the owner it returns. BatteryFragment passes it to createViewModelLazy, so its
 * view model lives in the fragment's own store.
 */
package com.braritia.devicedashboard.view.main.battery;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 producer;

   public ViewModelStoreProvider(Function0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final ViewModelStore invoke() {
      // The producer's result must be a ViewModelStoreOwner or the cast throws ClassCastException; FragmentProvider
      // supplies the fragment.
      ViewModelStore store = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
      // A null store stops here with an exception instead of being returned.
      Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
      return store;
   }
}
