// Stand-in for Hilt's ActivityComponentManager: builds the activity component from the application's,
// once per activity; generatedComponent() and e() give the same object.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements f.a.c.b {
    private final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object e() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    Object appComponent = ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
                    Object retained = ((b.b_2) appComponent).newActivityRetainedBuilder().a();
                    component = ((a.a_2) retained).activityBuilder().b(activity).a();
                }
            }
        }
        return component;
    }
}
