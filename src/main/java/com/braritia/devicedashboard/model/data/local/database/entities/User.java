/*
 * User record holding a uid, gender, email, phone and cell, plus nested Name, Location and Picture
 * objects. Gson maps it from JSON through the SerializedName keys. writeToParcel flattens it into
 * a Parcel, and UserCreator rebuilds it. The Integer and each nested object are preceded by a 0 or
 * 1 presence int, while strings are written directly. The reader must consume values in exactly
 * the written order. equals and hashCode delegate to the nested objects' own equals and hashCode.
 */
package com.braritia.devicedashboard.model.data.local.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class User implements Parcelable {
    @SerializedName("uid")
    private Integer uid;
    @SerializedName("gender")
    private String gender;
    @SerializedName("name")
    private  Name name;
    @SerializedName("location")
    private  Location location;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("cell")
    private String cell;
    @SerializedName("picture")
    private Picture picture;
    /**
     * UserCreator is a separate class, so any change to the layout in writeToParcel must be
     * mirrored there.
     */
    public static final Parcelable.Creator<User> CREATOR = new UserCreator();

    public User() {
        // Mask 255 sets all eight bits from 0x1 to 0x80, so every field starts as null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public User(final Integer uid, final String gender, final Name name,  Location location, final String email, final String phone, final String cell, final Picture picture) {
        this.uid = uid;
        this.gender = gender;
        this.name = name;
        this.location = location;
        this.email = email;
        this.phone = phone;
        this.cell = cell;
        this.picture = picture;
    }

    public final String getEmail() {
        return email;
    }

    public final String getGender() {
        return gender;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Nested objects are compared with their own equals. Two Users that hold distinct but
     * field-equal Name objects are therefore equal.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        final User user = (User)other;
        return Intrinsics.areEqual((Object)this.uid, (Object)user.uid) && Intrinsics.areEqual((Object)this.gender, (Object)user.gender) && Intrinsics.areEqual((Object)this.name, (Object)user.name) && Intrinsics.areEqual((Object)this.location, (Object)user.location) && Intrinsics.areEqual((Object)this.email, (Object)user.email) && Intrinsics.areEqual((Object)this.phone, (Object)user.phone) && Intrinsics.areEqual((Object)this.cell, (Object)user.cell) && Intrinsics.areEqual((Object)this.picture, (Object)user.picture);
    }

    public int hashCode() {
        // Folds the eight fields in declaration order with multiplier 31, and a null field counts
        // as 0. Example: with only cell "a" set, the result is 97*31 = 3007, because the one later
        // field, picture, adds 0.
        return ((((((((this.uid == null) ? 0 : this.uid.hashCode()) * 31 + ((this.gender == null) ? 0 : this.gender.hashCode())) * 31 + ((this.name == null) ? 0 : this.name.hashCode())) * 31 + ((this.location == null) ? 0 : this.location.hashCode())) * 31 + ((this.email == null) ? 0 : this.email.hashCode())) * 31 + ((this.phone == null) ? 0 : this.phone.hashCode())) * 31 + ((this.cell == null) ? 0 : this.cell.hashCode())) * 31 + ((this.picture == null) ? 0 : this.picture.hashCode());
    }

    public final Name getName() {
        return name;
    }

    public final String getPhone() {
        return phone;
    }

    public final Picture getPicture() {
        return picture;
    }

    @Override
    public String toString() {
        return "User(id=" + this.uid + ", gender=" + this.gender + ", name=" + this.name + ", location=" + this.location + ", email=" + this.email + ", phone=" + this.phone + ", cell=" + this.cell + ", picture=" + this.picture + ")";
    }

    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter((Object)out, "out");
        // A 0 means null and nothing more follows. A 1 is followed by the value, so the Integer is
        // only unboxed on the non-null branch.
        if (this.uid == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt((int)this.uid);
        }
        // writeString carries null by itself, so string fields need no presence flag.
        out.writeString(this.gender);
        if (this.name == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            // The nested object writes its fields inline into the same parcel, right after the 1.
            // Example: a User with only email set writes 0, null gender, 0, 0, the email, null,
            // null, 0.
            this.name.writeToParcel(out, flags);
        }
        if (this.location == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            this.location.writeToParcel(out, flags);
        }
        out.writeString(this.email);
        out.writeString(this.phone);
        out.writeString(this.cell);
        if (this.picture == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            this.picture.writeToParcel(out, flags);
        }
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public User(Integer uid, String gender, com.braritia.devicedashboard.model.data.local.database.entities.Name name, com.braritia.devicedashboard.model.data.local.database.entities.Location location, String email, String phone, String cell, com.braritia.devicedashboard.model.data.local.database.entities.Picture picture, int mask, DefaultConstructorMarker marker) {
        this((mask & 0x1) != 0 ? null : uid,
                (mask & 0x2) != 0 ? null : gender,
                (mask & 0x4) != 0 ? null : name,
                (mask & 0x8) != 0 ? null : location,
                (mask & 0x10) != 0 ? null : email,
                (mask & 0x20) != 0 ? null : phone,
                (mask & 0x40) != 0 ? null : cell,
                (mask & 0x80) != 0 ? null : picture);
    }
}
