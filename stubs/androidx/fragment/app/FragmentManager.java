// Stand-in for androidx.fragment.app FragmentManager: keeps the fragments of an activity (or of a parent fragment) and moves each one state by state up to the host's state, capped at CREATED while detached; an activity's fragments get back the state they saved, by container id, when it is recreated.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle.Event;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity activity;
    private final Fragment parent;
    private final List<Fragment> fragments = new ArrayList<>();
    private int state = Fragment.INITIALIZING;
    private Bundle savedState;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    /**
     * In the library, adds go through a FragmentTransaction that is committed later; here the
     * fragment is added and moved to the host's state at once.
     */
    public void add(Fragment fragment, int containerId) {
        fragment.id = containerId;
        fragment.parent = parent;
        fragments.add(fragment);
        attach(fragment);
    }

    public void attach(Fragment fragment) {
        fragment.maxState = Fragment.RESUMED;
        move(fragment);
    }

    public void detach(Fragment fragment) {
        fragment.maxState = Fragment.CREATED;
        move(fragment);
    }

    public void remove(Fragment fragment) {
        fragment.maxState = Fragment.INITIALIZING;
        move(fragment);
        fragments.remove(fragment);
    }

    void restoreState(Bundle state) {
        savedState = state;
    }

    void saveState(Bundle outState) {
        for (Fragment fragment : fragments) {
            Bundle state = new Bundle();
            fragment.onSaveInstanceState(state);
            if (!state.isEmpty()) {
                // Only the fragment's own non-empty bundle is kept, keyed by container id; the
                // library saves each fragment's full state, view state included.
                outState.putBundle("fragment:" + fragment.id, state);
            }
        }
    }

    void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            move(fragment);
        }
    }

    private void move(Fragment f) {
        int target = Math.min(state, f.maxState);
        while (f.state < target) {
            up(f);
            f.state++;
            if (f.childFragmentManager != null) {
                f.childFragmentManager.dispatch(f.state);
            }
        }
        while (f.state > target) {
            if (f.childFragmentManager != null) {
                f.childFragmentManager.dispatch(f.state - 1);
            }
            down(f);
            f.state--;
        }
    }

    private void up(Fragment f) {
        switch (f.state) {
            case Fragment.INITIALIZING:
                f.host = activity != null ? activity : parent.host;
                f.onAttach((Context) f.host);
                break;
            case Fragment.ATTACHED:
                f.onCreate(savedState != null ? savedState.getBundle("fragment:" + f.id) : null);
                f.lifecycle.handleLifecycleEvent(Event.ON_CREATE);
                break;
            case Fragment.CREATED:
                ViewGroup container = (ViewGroup) (parent != null ? parent.getView().findViewById(f.id) : activity.findViewById(f.id));
                f.viewLifecycleOwner = new Fragment.ViewOwner();
                // Saved state is always null here; the library passes the fragment's saved bundle
                // to onCreateView and onViewCreated.
                f.view = f.onCreateView(f.onGetLayoutInflater(null), container, null);
                if (f.view == null) {
                    f.viewLifecycleOwner = null;
                } else {
                    container.addView(f.view);
                    f.onViewCreated(f.view, null);
                    f.viewLifecycleOwner.lifecycle.handleLifecycleEvent(Event.ON_CREATE);
                }
                break;
            case Fragment.VIEW_CREATED:
                f.onStart();
                event(f, Event.ON_START);
                break;
            default:
                f.onResume();
                event(f, Event.ON_RESUME);
        }
    }

    private void down(Fragment f) {
        switch (f.state) {
            case Fragment.RESUMED:
                event(f, Event.ON_PAUSE);
                f.onPause();
                break;
            case Fragment.STARTED:
                event(f, Event.ON_STOP);
                f.onStop();
                break;
            case Fragment.VIEW_CREATED:
                if (f.view != null) {
                    f.viewLifecycleOwner.lifecycle.handleLifecycleEvent(Event.ON_DESTROY);
                }
                f.onDestroyView();
                if (f.view != null) {
                    ((ViewGroup) f.view.getParent()).removeView(f.view);
                }
                f.view = null;
                f.viewLifecycleOwner = null;
                break;
            case Fragment.CREATED:
                // The store is cleared on every destroy; the library keeps ViewModels across a
                // configuration change.
                if (f.store != null) {
                    f.store.clear();
                }
                f.lifecycle.handleLifecycleEvent(Event.ON_DESTROY);
                f.onDestroy();
                break;
            default:
                f.onDetach();
                f.host = null;
        }
    }

    private static void event(Fragment f, Event event) {
        if (f.viewLifecycleOwner != null) {
            f.viewLifecycleOwner.lifecycle.handleLifecycleEvent(event);
        }
        f.lifecycle.handleLifecycleEvent(event);
    }
}
