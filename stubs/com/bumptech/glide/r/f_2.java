// Stand-in for Glide's RequestOptions (shortened name r.f_2): circle crop option; compile-only.
package com.bumptech.glide.r;

public final class f_2 {
    public f_2 e() {
        return this;
    }
}
