/*
 * Starts and stops the seven-day notification job. Both methods find the work by the worker's
 * simple class name used as a tag, so the two must stay in step.
 */
package com.braritia.devicedashboard.aide.workers;

import android.content.Context;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public final class WorkScheduler {

    public static final WorkScheduler instance = new WorkScheduler();

    private WorkScheduler() {
    }

    public void schedulePeriodicWork(Context context) {
        PeriodicWorkRequest periodicWorkRequest;
        // Runs every seven days, tagged with the worker's class name.
        periodicWorkRequest = new PeriodicWorkRequest.Builder(PeriodicWorker.class, 7L, TimeUnit.DAYS)
                .addTag(PeriodicWorker.class.getSimpleName()).build();
        // A plain enqueue adds a new request on each call, so calling this twice creates two
        // series. A single cancelPeriodicWork removes both because they share the tag.
        WorkManager.getInstance(context).enqueue(periodicWorkRequest);
    }

    public void cancelPeriodicWork(Context context) {

        WorkManager.getInstance(context).cancelAllWorkByTag(PeriodicWorker.class.getSimpleName());
    }
}
