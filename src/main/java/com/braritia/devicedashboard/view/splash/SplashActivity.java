/*
 * Shows the splash layout, then after a two-second delay opens MainActivity and finishes itself,
 * but only if it is still resumed when the delay ends. On the first such exit while the settings
 * lack the "notification" key, it stores true under that key and has WorkScheduler schedule
 * periodic work. The preferences field is filled by injection in SplashActivityBase before the
 * delayed step reads it.
 */
package com.braritia.devicedashboard.view.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.aide.workers.WorkScheduler;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.storage.SettingsStore;
import com.braritia.devicedashboard.view.main.MainActivity;

import java.util.LinkedHashMap;

public final class SplashActivity extends SplashActivityBase {
    public SettingsStore preferences;

    public SplashActivity() {
        // Allocates a view cache that is never kept.
        new LinkedHashMap<>();
    }

    public final SettingsStore getPreferences() {
        return this.preferences;
    }

    private final void ensureNotificationWorker() {
        // The key's presence, not its stored value, decides this, so scheduling happens once and
        // is skipped while the key stays stored.
        if (!getPreferences().hasKey("notification")) {
            getPreferences().putBoolean("notification", true);
            WorkScheduler workScheduler = WorkScheduler.instance;
            Context applicationContext = getApplicationContext();
            workScheduler.schedulePeriodicWork(applicationContext);
        }
    }

    @Override
    public StatusViewModel getBaseViewModel() {
        // This screen supplies no view model, so anything calling getBaseViewModel on it gets
        // null.
        return null;
    }

    @Override
    public void onNetworkStateChanged(boolean isConnected) {}

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SplashActivity activity = this;
        // Each onResume posts its own 2000 ms callback, and a callback queued before a pause is
        // not cancelled. The resumed check in openMainIfResumed is what stops such a callback from
        // acting on a paused or stopped screen.
        new Handler(Looper.getMainLooper()).postDelayed(() -> openMainIfResumed(activity), 2000L);
    }

    private static final void openMainIfResumed(SplashActivity splashActivity) {
        if (splashActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // The worker is scheduled before navigating. finish then removes the splash, so going
            // back from MainActivity does not return here.
            splashActivity.ensureNotificationWorker();
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
            splashActivity.finish();
        }
    }
}
