// Stand-in for Hilt's FragmentComponentManager: builds the fragment component from the host activity's,
// wraps the fragment's context and finds the activity behind a wrapper.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public class FragmentComponentManager implements GeneratedComponentManager<Object> {
    public interface FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder fragmentBuilder();
    }

    private final Fragment fragment;
    private final Object lock = new Object();
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // Casts without Hilt's checks, so a detached fragment or a non-Hilt activity
                    // fails with a NullPointerException or ClassCastException rather than Hilt's
                    // IllegalStateException with a message.
                    Object activityComponent = ((GeneratedComponentManager<?>) fragment.getActivity()).generatedComponent();
                    component = ((FragmentComponentBuilderEntryPoint) activityComponent).fragmentBuilder().fragment(fragment).build();
                }
            }
        }
        return component;
    }

    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new FragmentContextWrapper(base, null, fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater inflater, Fragment fragment) {
        return new FragmentContextWrapper(inflater.getContext(), inflater, fragment);
    }

    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Context of a fragment: inflaters taken from it inflate views with this context. */
    static final class FragmentContextWrapper extends ContextWrapper {
        /**
         * Kept for the wrapper's whole life; Hilt's wrapper drops the fragment and its inflaters
         * when the fragment is destroyed.
         */
        final Fragment fragment;
        private LayoutInflater baseInflater;
        private LayoutInflater inflater;

        FragmentContextWrapper(Context base, LayoutInflater baseInflater, Fragment fragment) {
            super(base);
            this.baseInflater = baseInflater;
            this.fragment = fragment;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return getBaseContext().getSystemService(name);
            }
            if (inflater == null) {
                if (baseInflater == null) {
                    baseInflater = LayoutInflater.from(getBaseContext());
                }
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
    }
}
