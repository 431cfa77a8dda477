// Stand-in for androidx.fragment.app Fragment: the host calls the real callback names, each of which hands on to its shortened twin (s0 r0 v0 z0 U0 S0 T0 C0 A0 E0 v w); c0 o X R are aliases of the real getters.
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
        s0(context);
    }

    public void s0(Context context) {
        if (host != null) {
            onAttach((Activity) host);
        }
    }

    public void onAttach(Activity activity) {
        r0(activity);
    }

    public void r0(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
        v0(savedInstanceState);
    }

    public void v0(Bundle savedInstanceState) {
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return E0(savedInstanceState);
    }

    public LayoutInflater E0(Bundle savedInstanceState) {
        return host.getLayoutInflater().cloneInContext(host);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z0(inflater, container, savedInstanceState);
    }

    public View z0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        U0(view, savedInstanceState);
    }

    public void U0(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        S0();
    }

    public void S0() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        T0();
    }

    public void T0() {
    }

    public void onDestroyView() {
        C0();
    }

    public void C0() {
    }

    public void onDestroy() {
        A0();
    }

    public void A0() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public Context getContext() {
        return v();
    }

    public Context v() {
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

    public final FragmentActivity o() {
        return getActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final Resources R() {
        return getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final String X(int resId) {
        return getString(resId);
    }

    public void startActivity(Intent intent) {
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
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(null, this);
        }
        return childFragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final LifecycleOwner c0() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        return c0();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (store == null) {
            store = new ViewModelStore();
        }
        return store;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w();
    }

    public ViewModelProvider.Factory w() {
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
