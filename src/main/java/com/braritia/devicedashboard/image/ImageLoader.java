package com.braritia.devicedashboard.image;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.j;
import com.bumptech.glide.r.f_2;

public final class ImageLoader {
    public static void setImageResource(AppCompatImageView appCompatImageView, int imageDrawable) {
        appCompatImageView.setImageResource(imageDrawable);
    }

    public static void loadImage(AppCompatImageView imageView, String imageUrl, Drawable placeholder, boolean isCircularCropNeeded) {
        j<Drawable> load;
        // The two branches differ only in the options chained onto the request. Both end in the
        // same t0 call on imageView with the same placeholder.
        if (isCircularCropNeeded) {
            load = com.bumptech.glide.b.t(imageView.getContext()).r(imageUrl).T(placeholder).b(new f_2().e());
        } else {
            load = com.bumptech.glide.b.t(imageView.getContext()).r(imageUrl).d().T(placeholder);
        }

        load.t0(imageView);
    }
}
