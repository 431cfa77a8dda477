package com.braritia.devicedashboard.image;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader {
    public static void setImageResource(AppCompatImageView appCompatImageView, int imageDrawable) {
        appCompatImageView.setImageResource(imageDrawable);
    }

    public static void loadImage(AppCompatImageView imageView, String imageUrl, Drawable placeholder, boolean isCircularCropNeeded) {
        RequestBuilder<Drawable> load;
        // The two branches differ only in the options chained onto the request. Both end in the
        // same into call on imageView with the same placeholder.
        if (isCircularCropNeeded) {
            load = Glide.with(imageView.getContext()).load(imageUrl).placeholder(placeholder).apply(new RequestOptions().circleCrop());
        } else {
            load = Glide.with(imageView.getContext()).load(imageUrl).centerCrop().placeholder(placeholder);
        }

        load.into(imageView);
    }
}
