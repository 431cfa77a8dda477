// Stand-in for androidx.lifecycle viewModelScope: one coroutine scope per ViewModel, cancelled when the ViewModel is cleared.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * There is no Dispatchers.Main.immediate here, unlike the library.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) { scope ?: CoroutineScope(SupervisorJob()).also { scope = it } }
