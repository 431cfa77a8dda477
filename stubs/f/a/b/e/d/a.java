// Stand-in for Hilt's DefaultViewModelFactories (shortened name f.a.b.e.d.a): builds the ViewModels
// the component maps by class name, other classes go to the fragment's default factory.
package f.a.b.e.d;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.internal.GeneratedComponentManager;

public final class a {
    private a() {
    }

    public interface a_2 {
        b getViewModelFactory();
    }

    public static final class b {
        private final Set<String> keys;
        private final f.a.b.e.c.d_2 builder;

        b(Set<String> keys, f.a.b.e.c.d_2 builder) {
            this.keys = keys;
            this.builder = builder;
        }

        ViewModelProvider.Factory wrap(ViewModelProvider.Factory delegate) {
            return new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    String name = modelClass.getName();
                    if (!keys.contains(name)) {
                        return delegate.create(modelClass);
                    }
                    c_2.b component = (c_2.b) builder.b(new SavedStateHandle()).a();
                    return modelClass.cast(component.getViewModelMap().get(name).get());
                }
            };
        }
    }

    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegate) {
        Object component = ((GeneratedComponentManager<?>) fragment).generatedComponent();
        return ((a_2) component).getViewModelFactory().wrap(delegate);
    }
}
