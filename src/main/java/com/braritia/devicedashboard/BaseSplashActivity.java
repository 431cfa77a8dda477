package com.braritia.devicedashboard;

/**
 * Declares no members. It only joins the listed interfaces.
 */
public abstract class BaseSplashActivity implements f.a.b.c.d_2, f.a.b.e.d.c_2.b, f.a.c.a {
}
