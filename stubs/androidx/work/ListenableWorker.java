// Stand-in for androidx.work ListenableWorker (result class shortened to a): a worker bound to the application context.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context context;

    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.context = context;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    /** Result of one run: c() success, a() failure. */
    public static final class a {
        private final boolean success;

        private a(boolean success) {
            this.success = success;
        }

        public static a c() {
            return new a(true);
        }

        public static a a() {
            return new a(false);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a && ((a) o).success == success;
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
