/*
 * Runs under WorkManager and posts the app's notification while the stored notification setting is
 * on; otherwise it cancels its own periodic schedule. WorkScheduler creates that schedule, and the
 * cancel uses the same tag, so the whole series stops.
 */
package com.braritia.devicedashboard.aide.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.ads.NotificationHelper;
import com.braritia.devicedashboard.storage.SettingsStore;

public final class PeriodicWorker extends Worker {
    public PeriodicWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {

        Context context = getApplicationContext();
        // The setting is read again on each run, so a change takes effect from the next run.
        SettingsStore settingsStore = new SettingsStore(context);
        // Notify while notifications are enabled; otherwise stop the periodic work.
        if (settingsStore.getBoolean("notification")) {

            NotificationHelper notificationHelper = NotificationHelper.instance;
            Context appContext = getApplicationContext();
            String title = getApplicationContext().getString(R.string.app_name);
            String text = getApplicationContext().getString(R.string.notification_text);
            notificationHelper.showNotification(appContext, title, text);

            // Returning success leaves the periodic request in place for its next interval.
            return ListenableWorker.Result.success();
        } else {
            WorkScheduler workScheduler = WorkScheduler.instance;
            Context appContext = getApplicationContext();
            workScheduler.cancelPeriodicWork(appContext);
            // After the cancel, failure marks only this run; later runs are already removed by the
            // tag cancel.
            return ListenableWorker.Result.failure();
        }

    }
}
