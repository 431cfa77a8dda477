// Stand-in for androidx.fragment.app FragmentViewModelLazyKt (shortened name b0): a() is createViewModelLazy.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class b0 {
    public static <VM extends ViewModel> Lazy<VM> a(Fragment fragment, KClass<VM> viewModelClass, Function0<? extends androidx.lifecycle.ViewModelStore> storeProducer, Function0<? extends androidx.lifecycle.ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }
}
