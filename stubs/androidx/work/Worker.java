// Stand-in for androidx.work Worker: a ListenableWorker whose work is the synchronous doWork().
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    public abstract ListenableWorker.Result doWork();
}
