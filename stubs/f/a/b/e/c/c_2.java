// Stand-in for Hilt's FragmentComponentBuilder (shortened name f.a.b.e.c.c_2).
package f.a.b.e.c;

import androidx.fragment.app.Fragment;

public interface c_2 {
    c_2 b(Fragment fragment);

    f.a.b.c.c_2 a();
}
