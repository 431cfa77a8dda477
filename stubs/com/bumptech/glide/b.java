// Stand-in for Glide (shortened name b): entry point to a request manager; compile-only.
package com.bumptech.glide;

import android.content.Context;

public final class b {
    private b() {
    }

    public static k t(Context context) {
        return new k();
    }
}
