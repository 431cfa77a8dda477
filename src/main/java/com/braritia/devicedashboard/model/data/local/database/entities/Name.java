/*
 * Value type for a title, first name and last name. Gson maps it from JSON through the
 * SerializedName keys, and it travels between Android components as a Parcelable. writeToParcel
 * writes title, first, last in that order. CREATOR reads them back in the same order into the
 * three-argument constructor, so the three orders must stay aligned. equals and hashCode cover all
 * three fields and treat null as a value.
 */
package com.braritia.devicedashboard.model.data.local.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Name implements Parcelable {
    @SerializedName("first")
    private String first;
    @SerializedName("last")
    private String last;
    @SerializedName("title")
    private String title;
    public static final Parcelable.Creator<com.braritia.devicedashboard.model.data.local.database.entities.Name> CREATOR = new Parcelable.Creator<com.braritia.devicedashboard.model.data.local.database.entities.Name>() {
        public final com.braritia.devicedashboard.model.data.local.database.entities.Name createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
            // Reads title, first and last in the order writeToParcel wrote them, which is also the
            // constructor's parameter order.
            return new com.braritia.devicedashboard.model.data.local.database.entities.Name(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final com.braritia.devicedashboard.model.data.local.database.entities.Name[] newArray(final int size) {
            return new com.braritia.devicedashboard.model.data.local.database.entities.Name[size];
        }
    };

    public Name() {
        // Mask 7 sets bits 0x1, 0x2 and 0x4, so title, first and last all start as null.
        this(null, null, null, 7, null);
    }

    public Name(final String title, final String first, final String last) {
        this.title = title;
        this.first = first;
        this.last = last;
    }

    public final String getFirst() {
        return first;
    }

    public final String getLast() {
        return last;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Null-safe comparison of all three fields through Intrinsics.areEqual.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.braritia.devicedashboard.model.data.local.database.entities.Name)) {
            return false;
        }
        final com.braritia.devicedashboard.model.data.local.database.entities.Name userName = (com.braritia.devicedashboard.model.data.local.database.entities.Name)other;
        return Intrinsics.areEqual((Object)this.title, (Object)userName.title) && Intrinsics.areEqual((Object)this.first, (Object)userName.first) && Intrinsics.areEqual((Object)this.last, (Object)userName.last);
    }

    public int hashCode() {
        // Folds title, first, last with multiplier 31, and null counts as 0. Example: title null,
        // first "a", last null gives (0*31+97)*31+0 = 3007.
        return (((this.title == null) ? 0 : this.title.hashCode()) * 31 + ((this.first == null) ? 0 : this.first.hashCode())) * 31 + ((this.last == null) ? 0 : this.last.hashCode());
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Name(title=" + this.title + ", first=" + this.first + ", last=" + this.last + ")";
    }

    public void writeToParcel(final Parcel out, final int flags) {
        // Strings go out as they are, nulls included. Changing this order without changing CREATOR
        // would put values into the wrong fields.
        Intrinsics.checkNotNullParameter((Object)out, "out");
        out.writeString(this.title);
        out.writeString(this.first);
        out.writeString(this.last);
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public Name(String title, String first, String last, int mask, DefaultConstructorMarker marker) {
        this((mask & 0x1) != 0 ? null : title, (mask & 0x2) != 0 ? null : first, (mask & 0x4) != 0 ? null : last);
    }
}
