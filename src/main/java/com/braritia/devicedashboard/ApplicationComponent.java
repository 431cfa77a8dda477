/*
 * Declares the setup hook that HiltSingletonComponent inherits alongside its other interfaces.
 */
package com.braritia.devicedashboard;

import android.app.Application;

/**
 * BaseApplication casts its component to this type and calls setup once, from onCreate.
 */
public interface ApplicationComponent {
    void setup(Application app);
}
