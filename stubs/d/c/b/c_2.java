// Stand-in for androidx.browser CustomTabsIntent (shortened name d.c.b.c_2, builder c_2.a): a view intent carrying the custom-tabs session and toolbar colour extras.
package d.c.b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class c_2 {
    public final Intent intent;

    private c_2(Intent intent) {
        this.intent = intent;
    }

    public void a(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class a {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public a b(int color) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        public c_2 a() {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
            return new c_2(intent);
        }
    }
}
