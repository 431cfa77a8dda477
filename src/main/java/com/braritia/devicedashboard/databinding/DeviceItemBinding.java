/*
 * Binds one user row in a card: a picture, name, email, gender and phone text. The constructor
 * maps six view slots, hands five of them to the base class, clears their tags and queues a first
 * bind through invalidateAll. executeBindings snapshots the dirty bits, reads the current user,
 * builds a display name from its title, first and last name, then pushes the picture URL and
 * strings to the views. The user field itself is inherited, so the values come from whatever the
 * base class holds when a pass runs.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.image.ImageLoader;
import com.braritia.devicedashboard.model.data.local.database.entities.Name;
import com.braritia.devicedashboard.model.data.local.database.entities.Picture;
import com.braritia.devicedashboard.model.data.local.database.entities.User;

public class DeviceItemBinding extends DeviceItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // With no includes and no id-only views, mapBindings finds all six slots through the tags
        // in the layout.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final CardView cardView;
    // variables
    private long dirtyFlags = -1L;

    public DeviceItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES,
                VIEWS_WITH_IDS));
    }

    /**
     * Slot 0 is the card and slots 1 to 5 are the picture and the texts. The order of the casts
     * must match the base constructor, or a cast throws or two text views are swapped.
     */
    private DeviceItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.pictureView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.emailText.setTag(null);
        this.genderText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the views are filled on the next frame
        // rather than left empty.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under one lock. A setter that runs at the same time either
        // lands before the snapshot and is applied now, or after it and stays set for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // fields
        User user = this.user;
        String pictureUrl = null;
        String userPhone = null;
        String userEmail = null;
        String userGender = null;
        String fullName = null;
        // Either of the low two bits (mask 0x3) leads to the same full recompute. invalidateAll
        // sets bit 1, so the first pass always takes this branch.
        if ((dirtyFlags & 0x3L) != 0) {
            Picture userPicture = null;
            Name userName = null;
            // A null user leaves every field null, and the name empty.
            if (user != null) {
                userPicture = user.getPicture();
                userPhone = user.getPhone();
                userName = user.getName();
                userEmail = user.getEmail();
                userGender = user.getGender();
            }
            // A user without a picture leaves pictureUrl null, and that null is still passed to
            // the image loader below.
            if (userPicture != null) {
                pictureUrl = userPicture.getMedium();
            }
            String nameFirst = null;
            String nameTitle = null;
            String nameLast = null;
            if (userName != null) {
                nameFirst = userName.getFirst();
                nameTitle = userName.getTitle();
                nameLast = userName.getLast();
            }
            // title, first and last name joined by spaces; a missing part stays empty
            fullName = (java.util.Objects.toString(nameTitle, "") + " " + java.util.Objects.toString(nameFirst, "")
                    + " " + java.util.Objects.toString(nameLast, "")).trim();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ic_person drawable is looked up from the picture view's context on every pass
            // and passed together with the URL, which may be null.
            ImageLoader.loadImage(this.pictureView,
                    pictureUrl,
                    AppCompatResources.getDrawable(this.pictureView.getContext(), R.drawable.ic_person), true);
            TextViewBindingAdapter.setText(this.emailText, userEmail);
            TextViewBindingAdapter.setText(this.genderText, userGender);
            TextViewBindingAdapter.setText(this.nameText, fullName);
            TextViewBindingAdapter.setText(this.phoneText, userPhone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, because it has no included bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L << 1;
        }
        requestRebind();
    }
}
