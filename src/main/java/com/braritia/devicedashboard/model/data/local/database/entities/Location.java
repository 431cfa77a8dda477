/*
 * Value type for a city, state, country and postcode. Gson maps it from JSON through the
 * SerializedName keys, and Android passes it between components as a Parcelable. writeToParcel
 * writes the four strings as city, state, country, postcode, and CREATOR reads them back in that
 * same order into the four-argument constructor. The write order, the read order and the
 * constructor order must therefore change together. equals, hashCode and toString cover all four
 * fields and treat null as an ordinary value.
 */
package com.braritia.devicedashboard.model.data.local.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Location implements Parcelable {
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    @SerializedName("postcode")
    private String postcode;
    @SerializedName("state")
    private String state;
    public static final Parcelable.Creator<com.braritia.devicedashboard.model.data.local.database.entities.Location> CREATOR = new Parcelable.Creator<com.braritia.devicedashboard.model.data.local.database.entities.Location>() {
        public final com.braritia.devicedashboard.model.data.local.database.entities.Location createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
            // Reads four strings in the order writeToParcel wrote them and passes them straight to
            // the constructor; a null that was written comes back as null.
            return new com.braritia.devicedashboard.model.data.local.database.entities.Location(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final com.braritia.devicedashboard.model.data.local.database.entities.Location[] newArray(final int size) {
            return new com.braritia.devicedashboard.model.data.local.database.entities.Location[size];
        }
    };

    public Location() {
        // Mask 15 sets bits 0x1, 0x2, 0x4 and 0x8, so all four fields start as null.
        this(null, null, null, null, 15, null);
    }

    public Location(final String city, final String state, final String country, final String postcode) {
        this.city = city;
        this.state = state;
        this.country = country;
        this.postcode = postcode;
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public Location(String city, String state, String country, String postcode, int mask, DefaultConstructorMarker marker) {
        this((mask & 0x1) != 0 ? null : city, (mask & 0x2) != 0 ? null : state, (mask & 0x4) != 0 ? null : country, (mask & 0x8) != 0 ? null : postcode);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares field by field with the null-safe Intrinsics.areEqual, so two instances whose
     * fields are all null are equal.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.braritia.devicedashboard.model.data.local.database.entities.Location)) {
            return false;
        }
        final com.braritia.devicedashboard.model.data.local.database.entities.Location location = (com.braritia.devicedashboard.model.data.local.database.entities.Location)other;
        return Intrinsics.areEqual((Object)this.city, (Object)location.city) && Intrinsics.areEqual((Object)this.state, (Object)location.state) && Intrinsics.areEqual((Object)this.country, (Object)location.country) && Intrinsics.areEqual((Object)this.postcode, (Object)location.postcode);
    }

    public int hashCode() {
        // Folds the fields in the order city, state, country, postcode with multiplier 31, and a
        // null field counts as 0. With only city "a" set, the result is 97 times 31 cubed, which
        // is 2889727.
        return ((((this.city == null) ? 0 : this.city.hashCode()) * 31 + ((this.state == null) ? 0 : this.state.hashCode())) * 31 + ((this.country == null) ? 0 : this.country.hashCode())) * 31 + ((this.postcode == null) ? 0 : this.postcode.hashCode());
    }

    @Override
    public String toString() {
        return "Location(city=" + this.city + ", state=" + this.state + ", country=" + this.country + ", postcode=" + this.postcode + ")";
    }

    public void writeToParcel(final Parcel out, final int flags) {
        // The flags argument is not used. Each string is written as it is, null included, so no
        // presence marker is needed.
        Intrinsics.checkNotNullParameter((Object)out, "out");
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.country);
        out.writeString(this.postcode);
    }
}
