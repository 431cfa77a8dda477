// Stand-in for Hilt's ActivityComponentBuilder (shortened name f.a.b.e.c.a).
package f.a.b.e.c;

import android.app.Activity;

public interface a {
    a b(Activity activity);

    f.a.b.c.a a();
}
