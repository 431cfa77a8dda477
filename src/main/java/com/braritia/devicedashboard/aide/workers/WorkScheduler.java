package com.braritia.devicedashboard.aide.workers;

import android.content.Context;

import androidx.work.r;
import androidx.work.x;

import java.util.concurrent.TimeUnit;

public final class WorkScheduler {

    public static final WorkScheduler instance = new WorkScheduler();

    private WorkScheduler() {
    }

    /**
     * This builds the seven-day request. PeriodicWorker cancels it by tag once notifications are
     * turned off.
     */
    public void schedulePeriodicWork(Context context) {
        r periodicWorkRequest;
        // Runs every seven days, tagged with the worker's class name.
        periodicWorkRequest = new r.a(PeriodicWorker.class, 7L, TimeUnit.DAYS)
                .a(PeriodicWorker.class.getSimpleName()).b();
        x.d(context).b(periodicWorkRequest);
    }

    public void cancelPeriodicWork(Context context) {

        // The tag must equal the one given when scheduling, and both use PeriodicWorker's simple
        // class name.
        x.d(context).a(PeriodicWorker.class.getSimpleName());
    }
}
