// Stand-in for Glide's RequestOptions: circle crop option; compile-only.
package com.bumptech.glide.request;

public final class RequestOptions {
    public RequestOptions circleCrop() {
        return this;
    }
}
