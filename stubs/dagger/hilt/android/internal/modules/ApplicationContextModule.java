// Stand-in for Hilt ApplicationContextModule: holds the application context.
package dagger.hilt.android.internal.modules;

import android.content.Context;

public final class ApplicationContextModule {
    final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
