/*
 * Parcelable with no state. It writes a single int, and its creator reads that int back, discards
 * it and returns a fresh instance.
 */
package com.braritia.devicedashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableEmpty implements Parcelable {
    public static final Parcelable.Creator<ParcelableEmpty> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This int keeps the parcel layout matched with the single readInt in createFromParcel.
        // Removing either side shifts whatever is read after it.
        out.writeInt(1);
    }

    static {
        final class EmptyCreator implements Parcelable.Creator<ParcelableEmpty> {
            @Override
            public final ParcelableEmpty createFromParcel(Parcel parcel) {
                parcel.readInt();
                return new ParcelableEmpty();
            }

            @Override
            public final ParcelableEmpty[] newArray(int size) {
                return new ParcelableEmpty[size];
            }
        }
        CREATOR = new EmptyCreator();
    }
}
