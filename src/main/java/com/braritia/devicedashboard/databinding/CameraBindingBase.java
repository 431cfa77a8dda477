/*
 * Base for the camera screen binding: it holds the button, container, three include bindings and
 * list as public final fields, keeps the current fragment for subclasses, and leaves setCamera
 * abstract.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braritia.devicedashboard.view.main.camera.CameraFragment;

public abstract class CameraBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LayoutPermissionBinding permissionLayout;
    @NonNull
    public final LayoutRootItemBinding rootItemLayout;
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final RecyclerView infoList;
    /**
     * In CameraBinding, setCamera writes this field and onClick reads it, doing nothing while it
     * is null.
     */
    protected CameraFragment camera;

    protected CameraBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton button, LinearLayout container, LayoutPermissionBinding permissionLayout
            , LayoutRootItemBinding rootItemLayout, LayoutToolbarBinding toolbarLayout, RecyclerView infoList
    ) {
        // localFieldCount goes to ViewDataBinding, and the view arguments are stored as given.
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.container = container;
        this.permissionLayout = permissionLayout;
        this.rootItemLayout = rootItemLayout;
        this.toolbarLayout = toolbarLayout;
        this.infoList = infoList;
    }

    /**
     * CameraBinding's version accepts null, stores the fragment, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setCamera(@Nullable CameraFragment camera);
}
