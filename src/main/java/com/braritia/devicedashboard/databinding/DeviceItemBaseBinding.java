/*
 * Abstract binding over the user card layout. The constructor takes the already-found picture and
 * text views and stores them as final fields for code holding this binding. The bound User sits in
 * a protected field with no setter here, so only subclasses or code in this package can set it.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.model.data.local.database.entities.User;

/**
 * Base for the user card: picture and four text lines.
 */
public abstract class DeviceItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView pictureView;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView genderText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView phoneText;
    protected User user;

    protected DeviceItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView pictureView, AppCompatTextView emailText, AppCompatTextView genderText
            , AppCompatTextView nameText, AppCompatTextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureView = pictureView;
        this.emailText = emailText;
        this.genderText = genderText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
