/*
 * App-wide component type. It extends ApplicationComponent, the type BaseApplication casts its
 * component to before calling setup, plus entry points for retained activity component builders
 * and fragment context.
 */
package com.braritia.devicedashboard;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltSingletonComponent implements ApplicationComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
