// Stand-in for Hilt ApplicationContextModule_ProvideContextFactory: gives the module's context.
package dagger.hilt.android.internal.modules;

import android.content.Context;

public final class ApplicationContextModule_ProvideContextFactory {
    private ApplicationContextModule_ProvideContextFactory() {
    }

    public static Context provideContext(ApplicationContextModule module) {
        return module.context;
    }
}
