// Stand-in for Hilt's ViewModelComponentBuilder (shortened name f.a.b.e.c.d_2).
package f.a.b.e.c;

import androidx.lifecycle.b0;

public interface d_2 {
    d_2 b(b0 savedStateHandle);

    f.a.b.c.d_2 a();
}
