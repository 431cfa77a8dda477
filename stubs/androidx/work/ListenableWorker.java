// Stand-in for androidx.work ListenableWorker: a worker bound to the application context.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context context;

    /**
     * The parameters are dropped, so the id, tags and input data that the library exposes through
     * them cannot be read.
     */
    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.context = context;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    /** Result of one run: success or failure. */
    public static final class Result {
        private final boolean success;

        private Result(boolean success) {
            this.success = success;
        }

        public static Result success() {
            return new Result(true);
        }

        public static Result failure() {
            return new Result(false);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Result && ((Result) o).success == success;
        }

        @Override
        public int hashCode() {
            return success ? 1 : 0;
        }

        @Override
        public String toString() {
            return success ? "Success" : "Failure";
        }
    }
}
