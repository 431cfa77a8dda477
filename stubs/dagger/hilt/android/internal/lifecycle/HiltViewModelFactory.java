// Stand-in for Hilt HiltViewModelFactory: holds the map entry point.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory {
    /**
     * Private and empty here; Hilt's class is itself a ViewModelProvider.Factory.
     */
    private HiltViewModelFactory() {
    }

    public interface ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> getViewModelMap();
    }
}
