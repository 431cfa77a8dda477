// Stand-in for Hilt's FragmentGetContextFix: reads the flag from the application component (unset = false).
package dagger.hilt.android.flags;

import android.content.Context;

import java.util.Set;

import dagger.hilt.internal.GeneratedComponentManager;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public interface FragmentGetContextFixEntryPoint {
        Set<Boolean> getFeatureFlags();
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        Object component = ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
        Set<Boolean> flags = ((FragmentGetContextFixEntryPoint) component).getFeatureFlags();
        // Reads only the first flag; Hilt throws when more than one is bound.
        return !flags.isEmpty() && flags.iterator().next();
    }
}
