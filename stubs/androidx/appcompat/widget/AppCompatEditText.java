// Stand-in for androidx.appcompat AppCompatEditText: the framework android.widget.EditText, XML-inflatable.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lacks AppCompat's three-argument style constructor.
 */
public class AppCompatEditText extends android.widget.EditText {
    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
