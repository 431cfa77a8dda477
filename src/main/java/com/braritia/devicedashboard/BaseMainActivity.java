package com.braritia.devicedashboard;

import com.braritia.devicedashboard.view.main.MainActivityInjector;
import com.braritia.devicedashboard.view.splash.SplashActivityInjector;

/**
 * Declares no members. It only gathers these interfaces on one type.
 */
public abstract class BaseMainActivity implements MainActivityInjector, SplashActivityInjector,
    f.a.b.c.a, dagger.hilt.android.internal.managers.f_2.a, f.a.c.a {
}
