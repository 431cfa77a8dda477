// Stand-in for androidx.sqlite SupportSQLiteOpenHelper (shortened name h_2) with its callback, configuration and factory; compile-only.
package d.s.a;

import android.content.Context;

public interface h_2 {
    abstract class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }
    }

    final class b {
        public final Context context;
        public final String name;
        public final h_2.a callback;

        private b(Context context, String name, h_2.a callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static b.a a(Context context) {
            return new b.a(context);
        }

        public static final class a {
            private final Context context;
            private String name;
            private h_2.a callback;

            a(Context context) {
                this.context = context;
            }

            public a c(String name) {
                this.name = name;
                return this;
            }

            public a b(h_2.a callback) {
                this.callback = callback;
                return this;
            }

            public b a() {
                return new b(context, name, callback);
            }
        }
    }

    interface c {
        h_2 a(h_2.b configuration);
    }
}
