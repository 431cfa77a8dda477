/*
 * Activity-level component type that combines the main and splash activity injectors with Hilt's
 * fragment component builder entry point, so fragment components can be created from it.
 */
package com.braritia.devicedashboard;

import com.braritia.devicedashboard.view.main.MainActivityInjector;
import com.braritia.devicedashboard.view.splash.SplashActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltActivityComponent implements MainActivityInjector, SplashActivityInjector,
    ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
