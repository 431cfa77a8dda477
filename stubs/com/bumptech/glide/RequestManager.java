// Stand-in for Glide's RequestManager: starts a drawable request for a URL; compile-only.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public final class RequestManager {
    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(url);
    }
}
