/*
 * Creates the app's dependency component on first request and hands it to the application at
 * startup. The supplier builds it from DaggerAppComponent with an ApplicationContextModule
 * wrapping this application. onCreate fetches that component and calls setup before the
 * framework's onCreate runs.
 */
package com.braritia.devicedashboard;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends android.app.Application implements GeneratedComponentManager<Object> {
    // Builds the app's component the first time it is requested
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
          @Override
          public Object get() {
            DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
            builder.applicationModule(new ApplicationContextModule(BaseApplication.this));
            return builder.build();
          }
        });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        ApplicationComponent appComponent =
            (ApplicationComponent) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        // setup runs before super.onCreate, so anything a subclass uses after its own
        // super.onCreate call is already in place.
        appComponent.setup((Application) this);

        super.onCreate();
    }
}
