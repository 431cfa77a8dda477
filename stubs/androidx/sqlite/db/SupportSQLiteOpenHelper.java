// Stand-in for androidx.sqlite SupportSQLiteOpenHelper with its callback, configuration and factory; compile-only.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }
    }

    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        private Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context context;
            private String name;
            private Callback callback;

            Builder(Context context) {
                this.context = context;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder callback(Callback callback) {
                this.callback = callback;
                return this;
            }

            /**
             * A missing callback is accepted here, while the library's build() throws
             * IllegalArgumentException without one.
             */
            public Configuration build() {
                return new Configuration(context, name, callback);
            }
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
