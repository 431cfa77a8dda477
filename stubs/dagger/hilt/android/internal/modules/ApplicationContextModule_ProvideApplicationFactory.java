// Stand-in for Hilt ApplicationContextModule_ProvideApplicationFactory: gives the module's context as the Application.
package dagger.hilt.android.internal.modules;

import android.app.Application;

public final class ApplicationContextModule_ProvideApplicationFactory {
    private ApplicationContextModule_ProvideApplicationFactory() {
    }

    public static Application provideApplication(ApplicationContextModule module) {
        // Casts directly; Hilt unwraps the context to find the Application.
        return (Application) module.context;
    }
}
