// Stand-in for androidx.cardview CardView: the framework android.widget.FrameLayout, XML-inflatable.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws no corners or shadow, unlike AndroidX.
 */
public class CardView extends android.widget.FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
