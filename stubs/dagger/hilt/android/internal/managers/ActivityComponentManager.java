// Stand-in for Hilt's ActivityComponentManager: builds the activity component from the application's,
// once per activity.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public interface ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder activityBuilder();
    }

    private final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    Object appComponent = ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
                    // Builds a fresh retained component for each activity, so it is not kept
                    // across configuration changes as Hilt keeps it.
                    Object retained = ((ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint) appComponent).newActivityRetainedBuilder().build();
                    component = ((ActivityComponentBuilderEntryPoint) retained).activityBuilder().activity(activity).build();
                }
            }
        }
        return component;
    }
}
