// Stand-in for Hilt ActivityRetainedComponentManager: its entry points, and the retained lifecycle it creates.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ActivityRetainedComponentManager {
    private ActivityRetainedComponentManager() {
    }

    public interface ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder newActivityRetainedBuilder();
    }

    public interface ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle getActivityRetainedManager();
    }

    public static ActivityRetainedLifecycle createLifecycle() {
        // Never cleared; Hilt clears its lifecycle when the retained ViewModel is cleared.
        return new ActivityRetainedLifecycle() {
        };
    }
}
