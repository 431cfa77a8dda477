// Stand-in for androidx.databinding TextViewBindingAdapter (shortened name g.a): b is setText.
package androidx.databinding.g;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class a {
    public static void b(TextView view, CharSequence text) {
        TextViewBindingAdapter.b(view, text);
    }
}
