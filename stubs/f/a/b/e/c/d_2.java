// Stand-in for Hilt's ViewModelComponentBuilder (shortened name f.a.b.e.c.d_2).
package f.a.b.e.c;

import androidx.lifecycle.SavedStateHandle;

public interface d_2 {
    d_2 b(SavedStateHandle savedStateHandle);

    f.a.b.c.d_2 a();
}
