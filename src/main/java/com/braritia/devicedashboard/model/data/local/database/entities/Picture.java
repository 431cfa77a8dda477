/*
 * Value type for three picture strings: large, medium and thumbnail. Gson maps it from JSON
 * through the SerializedName keys, and it is passed as a Parcelable. writeToParcel writes the
 * strings as large, medium, thumbnail. CREATOR reads them back in that order into the constructor,
 * so the two orders must match. equals and hashCode cover all three fields, with null treated as a
 * value.
 */
package com.braritia.devicedashboard.model.data.local.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Picture implements Parcelable {
    @SerializedName("large")
    private String large;
    @SerializedName("medium")
    private String medium;
    @SerializedName("thumbnail")
    private String thumbnail;
    public static final Parcelable.Creator<com.braritia.devicedashboard.model.data.local.database.entities.Picture> CREATOR = new Parcelable.Creator<com.braritia.devicedashboard.model.data.local.database.entities.Picture>() {
        public final com.braritia.devicedashboard.model.data.local.database.entities.Picture createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
            // Reads large, medium and thumbnail in write order and passes them to the
            // three-argument constructor.
            return new com.braritia.devicedashboard.model.data.local.database.entities.Picture(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final com.braritia.devicedashboard.model.data.local.database.entities.Picture[] newArray(final int size) {
            return new com.braritia.devicedashboard.model.data.local.database.entities.Picture[size];
        }
    };

    public Picture() {
        // Mask 7 sets bits 0x1, 0x2 and 0x4, so every field starts as null.
        this(null, null, null, 7, null);
    }

    public Picture(final String large, final String medium, final String thumbnail) {
        this.large = large;
        this.medium = medium;
        this.thumbnail = thumbnail;
    }

    public final String getMedium() {
        return medium;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares all three fields with the null-safe Intrinsics.areEqual.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.braritia.devicedashboard.model.data.local.database.entities.Picture)) {
            return false;
        }
        final com.braritia.devicedashboard.model.data.local.database.entities.Picture userPicture = (com.braritia.devicedashboard.model.data.local.database.entities.Picture)other;
        return Intrinsics.areEqual((Object)this.large, (Object)userPicture.large) && Intrinsics.areEqual((Object)this.medium, (Object)userPicture.medium) && Intrinsics.areEqual((Object)this.thumbnail, (Object)userPicture.thumbnail);
    }

    public int hashCode() {
        // Folds large, medium, thumbnail with multiplier 31, and null counts as 0. With only
        // thumbnail "a" set, the result is just 97.
        return (((this.large == null) ? 0 : this.large.hashCode()) * 31 + ((this.medium == null) ? 0 : this.medium.hashCode())) * 31 + ((this.thumbnail == null) ? 0 : this.thumbnail.hashCode());
    }

    @Override
    public String toString() {
        return "Picture(large=" + this.large + ", medium=" + this.medium + ", thumbnail=" + this.thumbnail + ")";
    }

    public void writeToParcel(final Parcel out, final int flags) {
        // Nulls are written directly with no presence flag. This order must match the reads in
        // CREATOR.
        Intrinsics.checkNotNullParameter((Object)out, "out");
        out.writeString(this.large);
        out.writeString(this.medium);
        out.writeString(this.thumbnail);
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public Picture(String large, String medium, String thumbnail, int mask, DefaultConstructorMarker marker) {
        this((mask & 0x1) != 0 ? null : large, (mask & 0x2) != 0 ? null : medium, (mask & 0x4) != 0 ? null : thumbnail);
    }
}
