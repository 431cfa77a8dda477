/*
 * Parcelable record of one language: numeric id, language code, display name and a mutable
 * selected flag. The SerializedName annotations map the fields to the JSON keys id, lang, name and
 * selected when Gson reads or writes them. writeToParcel writes the four fields in declaration
 * order and CREATOR reads them back in that same order, so the two must change together. Equality
 * and hashing cover all four fields, selected included.
 */
package com.braritia.devicedashboard.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Language implements Parcelable {

    @SerializedName("id")
    private final int languageId;
    @SerializedName("lang")
    private final String languageCode;
    @SerializedName("name")
    private final String languageName;
    @SerializedName("selected")
    private boolean selected;

    /**
     * Rebuilds an instance by reading int, string, string, int; the last int becomes selected when
     * non-zero, so a written 1 reads back as true and 0 as false.
     */
    public static final Creator<Language> CREATOR = new Creator<Language>() {

        @Override
        public Language createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Language(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null lang or name throws, and this also applies to a parcel whose string slots read back
     * null.
     */
    public Language(int id, String lang, String name, boolean selected) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(name, "name");
        this.languageId = id;
        this.languageCode = lang;
        this.languageName = name;
        this.selected = selected;
    }

    public final int getLanguageId() {
        return this.languageId;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        if (this.languageId != language.languageId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.languageCode, (Object) language.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.languageName, (Object) language.languageName)) {
            return false;
        }
        return this.selected == language.selected;
    }

    @Override
    public int hashCode() {
        // Folds id, code and name with multiplier 31, then adds 1 when selected and 0 otherwise,
        // so calling setSelected changes the hash.
        int result = ((((this.languageId * 31) + this.languageCode.hashCode()) * 31) + this.languageName.hashCode()) * 31;
        boolean selectedFlag = this.selected;
        if (selectedFlag) {
            selectedFlag = true;
        }
        return result + (selectedFlag ? 1 : 0);
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "Language(id=" + this.languageId + ", lang=" + this.languageCode + ", name=" + this.languageName + ", selected=" + this.selected + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.languageId);
        parcel.writeString(this.languageCode);
        parcel.writeString(this.languageName);
        // Booleans are stored as 1 or 0 to match the != 0 test in CREATOR.
        parcel.writeInt(this.selected ? 1 : 0);
    }
}
