/*
 * Attaching first builds a context wrapper and then injects SettingsFragment's members through the
 * component, each at most once per instance. The component manager is created lazily under a lock,
 * and getContext, the layout inflater and the default view-model factory all go through Hilt
 * helpers, so the fragment's views and view models are made inside its component. A second attach
 * through the Activity overload is checked against the activity that the existing wrapper belongs
 * to.
 */
package com.braritia.devicedashboard.view.main.settings;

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

/* Hilt base of SettingsFragment: wraps the context and injects the members on attach. */
public abstract class SettingsFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created on the first attach and kept for the life of the instance; getContext returns this
     * object rather than the raw context.
     */
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper after the fragment's own context has become
     * null.
     */
    private boolean contextFixNeeded;
    /**
     * Volatile so that, after the locked creation, other threads read a fully built manager
     * without taking the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    protected void injectMembers() {
        // The flag is set before injecting, so SettingsFragment's adsManager is assigned only on
        // the first attach, never on later ones.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException unless the component implements
            // SettingsFragmentInjector.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((SettingsFragment) this);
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
        super.onAttach(activity);
        ContextWrapper current = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper resolves to the same
        // activity now being attached.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and the flag is false; any other call builds the wrapper
        // if needed and returns it.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final FragmentComponentManager getComponentManager() {
        // The outer check skips the lock once a manager exists; the inner one makes sure only one
        // is ever created.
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
        // Views inflated for this fragment get a context wrapped around the superclass inflater's
        // context and tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    private void ensureContext() {
        // Runs only once; both onAttach overloads and getContext share this path.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Requests without their own factory go through Hilt's fragment factory, which is given
        // the superclass factory as its default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
