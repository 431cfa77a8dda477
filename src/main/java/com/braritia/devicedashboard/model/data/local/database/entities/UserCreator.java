/*
 * Rebuilds a User from a Parcel in the order that User.writeToParcel used. For the uid and each
 * nested object, the presence int decides between null and reading the value.
 */
package com.braritia.devicedashboard.model.data.local.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UserCreator implements Parcelable.Creator<User> {
    public final User createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
        // Java evaluates arguments left to right, so the reads happen in argument order, which
        // mirrors the write order.
        return new User((parcel.readInt() == 0) ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), (Name)((parcel.readInt() == 0) ? null : Name.CREATOR.createFromParcel(parcel)), (Location)((parcel.readInt() == 0) ? null : Location.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readString(), parcel.readString(), (Picture)((parcel.readInt() == 0) ? null : Picture.CREATOR.createFromParcel(parcel)));
    }

    public final User[] newArray(final int size) {
        return new User[size];
    }
}
