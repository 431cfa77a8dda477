// Stand-in for Glide's RequestManager (name free, k): starts a drawable request for a URL; compile-only.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public final class k {
    public j<Drawable> r(String url) {
        return new j<>(url);
    }
}
