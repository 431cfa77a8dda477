// Stand-in for Glide's RequestBuilder (shortened name j): with no image fetching, t0 shows the placeholder (which crop options never transform); compile-only.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.r.f_2;

public final class j<T> {
    public final String url;
    private Drawable placeholder;

    j(String url) {
        this.url = url;
    }

    public j<T> T(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public j<T> b(f_2 options) {
        return this;
    }

    public j<T> d() {
        return this;
    }

    public void t0(ImageView view) {
        view.setImageDrawable(placeholder);
    }
}
