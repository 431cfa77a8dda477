// Stand-in for androidx.databinding DataBindingUtil: inflates a layout and builds its binding through the app's mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper mapper;

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // Binds only the last child, where AndroidX binds every view that a merge layout
            // added.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(null, view, layoutId);
    }

    static synchronized ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        if (mapper == null) {
            mapper = new DataBinderMapperImpl();
        }
        return mapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
