package com.braritia.devicedashboard;

/**
 * Has no body. Its only role is to combine the listed interfaces.
 */
public abstract class BaseActivity implements f.a.b.c.b, dagger.hilt.android.internal.managers.a.a_2,
    dagger.hilt.android.internal.managers.b.d_2, f.a.c.a {
}
