// Stand-in for Hilt's HiltViewModelFactory (shortened name f.a.b.e.d.c_2): holds the map entry point.
package f.a.b.e.d;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class c_2 {
    private c_2() {
    }

    public interface b {
        Map<String, javax.inject.Provider<ViewModel>> getViewModelMap();
    }
}
