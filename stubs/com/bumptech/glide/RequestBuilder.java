// Stand-in for Glide's RequestBuilder: with no image fetching, into() shows the placeholder (which crop options never transform); compile-only.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public final class RequestBuilder<T> {
    public final String url;
    private Drawable placeholder;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder<T> placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        return this;
    }

    public RequestBuilder<T> centerCrop() {
        return this;
    }

    public void into(ImageView view) {
        view.setImageDrawable(placeholder);
    }
}
