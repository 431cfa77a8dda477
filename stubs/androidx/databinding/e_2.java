// Stand-in for androidx.databinding DataBindingUtil (shortened name e_2): d is inflate.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class e_2 {
    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
