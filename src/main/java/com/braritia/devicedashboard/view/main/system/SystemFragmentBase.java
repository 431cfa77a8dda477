/*
 * Provides the injection plumbing for SystemFragment. A FragmentComponentManager is created lazily
 * and once, and its component performs the single member injection. The context wrapper made at
 * attach is also returned by getContext. Layout inflation and the default ViewModel factory go
 * through Hilt, and SystemFragment's view model lazy relies on that factory.
 */
package com.braritia.devicedashboard.view.main.system;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braritia.devicedashboard.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/* Hilt base of SystemFragment: wraps the context and injects the members on attach. */
public abstract class SystemFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContext and kept afterwards; onAttach(Activity) compares the host
     * against it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Taken from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even while the framework context is null.
     */
    private boolean contextFixNeeded;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against a second onAttach injecting the members again.
     */
    private boolean injected = false;

    protected void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            SystemFragmentInjector injector = (SystemFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // The cast to SystemFragment means only that subclass can pass through here; any other
            // instance fails with ClassCastException.
            injector.inject((SystemFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        ContextWrapper current = this.contextWrapper;
        // A first attach has no wrapper yet. A re-attach passes only when the wrapper belongs to
        // the same activity; otherwise checkState throws IllegalStateException with this message.
        if (current == null || FragmentComponentManager.findActivity(current) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads can run for one attach, so ensureContext and injectMembers each
        // take effect only once.
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public Context getContext() {
        // With no framework context and the flag off, it behaves like a detached fragment and
        // returns null.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context so that views inflated from this fragment's layouts see the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            // Built from the framework context at first need; later calls keep this same wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the framework default, so injected view models
        // can be created and the default serves the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
