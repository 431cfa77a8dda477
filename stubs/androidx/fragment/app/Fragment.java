// Stand-in for androidx.fragment.app Fragment: lifecycle callbacks called by a FragmentManager, the host activity as context, a view LifecycleOwner and a ViewModelStore.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, STARTED = 4, RESUMED = 5;

    int state = INITIALIZING;
    int maxState = RESUMED;
    int id;
    FragmentActivity host;
    Fragment parent;
    FragmentManager childFragmentManager;
    View view;
    ViewOwner viewLifecycleOwner;
    final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    ViewModelStore store;

    public static Fragment instantiate(Context context, String className) {
        try {
            return (Fragment) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onAttach(Context context) {
        if (host != null) {
            onAttach((Activity) host);
        }
    }

    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return host.getLayoutInflater().cloneInContext(host);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public void startActivity(Intent intent) {
        // The library throws IllegalStateException when the fragment is not attached; here no
        // check is made.
        host.startActivity(intent);
    }

    public final int getId() {
        return id;
    }

    public final View getView() {
        return view;
    }

    public final Fragment getParentFragment() {
        return parent;
    }

    public final FragmentManager getChildFragmentManager() {
        // The library throws when the fragment has not been attached; here a child manager is made
        // regardless.
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(null, this);
        }
        return childFragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // The library throws for a detached fragment and keeps the store across configuration
        // changes; here a store is made on demand.
        if (store == null) {
            store = new ViewModelStore();
        }
        return store;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The library's default factory is a SavedStateViewModelFactory; this one only calls the
        // no-argument constructor.
        return new ViewModelProvider.NewInstanceFactory();
    }

    static final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
