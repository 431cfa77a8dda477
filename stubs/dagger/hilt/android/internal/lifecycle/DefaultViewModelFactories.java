// Stand-in for Hilt's DefaultViewModelFactories; hands on to its shortened name f.a.b.e.d.a.
package dagger.hilt.android.internal.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return f.a.b.e.d.a.a(fragment, delegateFactory);
    }
}
