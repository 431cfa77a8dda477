// Stand-in for androidx.appcompat AppCompatResources (shortened name d.a.k.a.a): b is getDrawable.
package d.a.k.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    public static Drawable b(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
