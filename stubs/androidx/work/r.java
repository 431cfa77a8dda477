// Stand-in for androidx.work PeriodicWorkRequest (shortened name r, builder r.a): worker class, interval and tags.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class r {
    final UUID id = UUID.randomUUID();
    final Class<? extends ListenableWorker> workerClass;
    final long intervalMillis;
    final Set<String> tags;

    private r(a builder) {
        workerClass = builder.workerClass;
        intervalMillis = builder.intervalMillis;
        tags = Collections.unmodifiableSet(new LinkedHashSet<>(builder.tags));
    }

    public static final class a {
        private final Class<? extends ListenableWorker> workerClass;
        private final long intervalMillis;
        private final Set<String> tags = new LinkedHashSet<>();

        public a(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
            this.workerClass = workerClass;
            this.intervalMillis = unit.toMillis(repeatInterval);
        }

        public a a(String tag) {
            tags.add(tag);
            return this;
        }

        public r b() {
            return new r(this);
        }
    }
}
