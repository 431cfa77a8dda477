// Stand-in for androidx.work WorkManager: keeps enqueued periodic work in memory and runs each worker on the main looper when its period falls due.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WorkManager {
    private static WorkManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Work> works = new ArrayList<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkManager(app);
        }
        return instance;
    }

    public synchronized void enqueue(PeriodicWorkRequest request) {
        Work work = new Work(request);
        works.add(work);
        schedule(work);
    }

    public synchronized void cancelAllWorkByTag(String tag) {
        for (Iterator<Work> it = works.iterator(); it.hasNext(); ) {
            Work work = it.next();
            if (work.request.tags.contains(tag)) {
                handler.removeCallbacks(work);
                it.remove();
            }
        }
    }

    /** States ("ENQUEUED" or "RUNNING") of the work carrying this tag, in enqueue order. */
    public synchronized List<String> getStatesByTag(String tag) {
        List<String> states = new ArrayList<>();
        for (Work work : works) {
            if (work.request.tags.contains(tag)) {
                states.add(work.state);
            }
        }
        return states;
    }

    private void schedule(Work work) {
        work.state = "ENQUEUED";
        // Even the first run waits a full interval here, while the library runs periodic work soon
        // after enqueueing unless an initial delay is set.
        handler.postAtTime(work, SystemClock.uptimeMillis() + work.request.intervalMillis);
    }

    private final class Work implements Runnable {
        final PeriodicWorkRequest request;
        String state;

        Work(PeriodicWorkRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            state = "RUNNING";
            try {
                Worker worker = (Worker) request.workerClass
                        .getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters());
                // doWork runs on the main thread here, while the library runs a Worker on a
                // background executor.
                worker.doWork();
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.e("WorkManager", "Work " + request.id + " failed", e);
            }
            // Periodic work waits for its next period whatever the result, unless it was cancelled meanwhile.
            synchronized (WorkManager.this) {
                if (works.contains(this)) {
                    schedule(this);
                }
            }
        }
    }
}
