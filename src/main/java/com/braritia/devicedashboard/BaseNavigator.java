package com.braritia.devicedashboard;

/**
 * Has no body. It combines ApplicationComponent with the interfaces beside it.
 */
public abstract class BaseNavigator implements ApplicationComponent, f.a.b.d.a.a_2,
    dagger.hilt.android.internal.managers.b.b_2, f.a.c.a {
}
