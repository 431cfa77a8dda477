// Stand-in for androidx.navigation.fragment FragmentKt (shortened name a): a() is findNavController.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public final class a {
    public static NavController a(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
