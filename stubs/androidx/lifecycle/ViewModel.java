// Stand-in for androidx.lifecycle ViewModel: cleared by its store, which cancels its viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ViewModel {
    CoroutineScope scope;

    /**
     * There is no onCleared call here, unlike the library.
     */
    final void clear() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
