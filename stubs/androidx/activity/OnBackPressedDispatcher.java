// Stand-in for androidx.activity OnBackPressedDispatcher: the latest enabled callback whose owner is started handles the back press, otherwise the fallback runs; callbacks of destroyed owners are dropped.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final List<LifecycleOwner> owners = new ArrayList<>();
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Accepts an owner that is already destroyed, where AndroidX ignores it. Such a callback is
     * dropped only at the next press.
     */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        owners.add(owner);
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Lifecycle.State state = owners.get(i).getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                owners.remove(i);
                callbacks.remove(i);
            } else if (state.isAtLeast(Lifecycle.State.STARTED) && callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
