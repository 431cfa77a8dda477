// Stand-in for Hilt's FragmentGetContextFix (shortened name f.a.b.d.a) and its entry point a_2.
package f.a.b.d;

import android.content.Context;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a {
    private a() {
    }

    public interface a_2 {
        Set<Boolean> getFeatureFlags();
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
