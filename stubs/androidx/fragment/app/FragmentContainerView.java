// Stand-in for androidx.fragment.app FragmentContainerView: a FrameLayout that, when inflated, adds the fragment named by android:name to its activity's FragmentManager with itself as the container.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name != null) {
            Context activity = context;
            while (!(activity instanceof FragmentActivity)) {
                activity = ((ContextWrapper) activity).getBaseContext();
            }
            // Unlike the library, this does not check that the view has an id and does not reuse a
            // restored fragment; a new instance is always made.
            Fragment fragment = Fragment.instantiate(context, name);
            fragment.onInflate(context, attrs, null);
            ((FragmentActivity) activity).getSupportFragmentManager().add(fragment, getId());
        }
    }
}
