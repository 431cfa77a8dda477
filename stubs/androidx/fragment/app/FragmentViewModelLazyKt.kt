// Stand-in for androidx.fragment.app FragmentViewModelLazyKt: lazy ViewModels taken from the producer's store, built by the factory (the fragment's default factory when none is given) and kept in the store.
@file:JvmName("FragmentViewModelLazyKt")

package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer ?: { defaultViewModelProviderFactory })

/**
 * Unlike the library's viewModels, this takes no owner or factory producer, so the fragment's own
 * store and default factory are always used.
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> = createViewModelLazy(VM::class, { viewModelStore })

private class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer(), factoryProducer()).get(viewModelClass.java).also { cached = it }

    override fun isInitialized() = cached != null
}
