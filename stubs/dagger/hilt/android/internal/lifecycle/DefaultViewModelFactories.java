// Stand-in for Hilt DefaultViewModelFactories: builds the ViewModels the component maps by class
// name, other classes go to the fragment's default factory.
package dagger.hilt.android.internal.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.SavedStateHandle;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public interface FragmentEntryPoint {
        InternalFactoryFactory getViewModelFactory();
    }

    public static final class InternalFactoryFactory {
        private final Set<String> keys;
        private final ViewModelComponentBuilder builder;

        InternalFactoryFactory(Set<String> keys, ViewModelComponentBuilder builder) {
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
                    HiltViewModelFactory.ViewModelFactoriesEntryPoint component =
                        (HiltViewModelFactory.ViewModelFactoriesEntryPoint) builder.savedStateHandle(new SavedStateHandle()).build();
                    return modelClass.cast(component.getViewModelMap().get(name).get());
                }
            };
        }
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        Object component = ((GeneratedComponentManager<?>) fragment).generatedComponent();
        return ((FragmentEntryPoint) component).getViewModelFactory().wrap(delegateFactory);
    }
}
