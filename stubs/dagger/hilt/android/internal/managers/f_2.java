// Stand-in for Hilt's FragmentComponentManager under its shortened name f_2; hands on to FragmentComponentManager.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class f_2 extends FragmentComponentManager {
    public interface a {
        f.a.b.e.c.c_2 fragmentBuilder();
    }

    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object e() {
        return generatedComponent();
    }

    public static ContextWrapper b(Context base, Fragment fragment) {
        return createContextWrapper(base, fragment);
    }

    public static ContextWrapper c(LayoutInflater inflater, Fragment fragment) {
        return createContextWrapper(inflater, fragment);
    }

    public static Context d(Context context) {
        return findActivity(context);
    }
}
