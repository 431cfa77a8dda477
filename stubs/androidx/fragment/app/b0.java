// Stand-in for androidx.fragment.app FragmentViewModelLazyKt (shortened name b0): a() is createViewModelLazy.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

import kotlin.reflect.KClass;

public final class b0 {
    public static <VM extends ViewModel> h.d_2<VM> a(Fragment fragment, KClass<VM> viewModelClass, h.v.b.a<? extends androidx.lifecycle.i0> storeProducer, h.v.b.a<? extends androidx.lifecycle.ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }
}
