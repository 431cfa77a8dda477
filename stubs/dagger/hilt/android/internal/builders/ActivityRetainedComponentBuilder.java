// Stand-in for Hilt ActivityRetainedComponentBuilder: builds the activity-retained component.
package dagger.hilt.android.internal.builders;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface ActivityRetainedComponentBuilder {
    ActivityRetainedComponent build();
}
