/*
 * Builds one ActivityComponentManager per activity on first use and injects the activity through
 * it once. The constructor registers a context-available listener, so injection runs as soon as
 * the activity has a context.
 */
package com.braritia.devicedashboard.view.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.braritia.devicedashboard.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager component;
    private boolean injected = false;
    private final Object lock = new Object();

    HiltBaseActivity() {
        setupActivityInjection();
    }

    private void setupActivityInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBaseActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets another thread see a finished manager, and
     * the lock keeps two threads from each creating one.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The flag turns repeat calls into no-ops. The cast means only a MainActivity can be injected
     * here.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            MainActivityInjector injector = (MainActivityInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((MainActivity) this);
        }
    }
}
