/*
 * Key and value pair of strings, where the key is fixed at construction and the value can be
 * replaced later; equality and hashing cover both.
 */
package com.braritia.devicedashboard.model.item;

import android.annotation.SuppressLint;

import com.braritia.devicedashboard.model.ParcelableEmpty;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ItemInfo extends ParcelableEmpty {
    private final String infoKey;
    private String infoValue;

    /**
     * Both arguments must be non-null; the checks throw before any field is assigned.
     */
    public ItemInfo(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.infoKey = key;
        this.infoValue = value;
    }

    public final String getInfoKey() {
        return this.infoKey;
    }

    public final String getInfoValue() {
        return this.infoValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemInfo)) {
            return false;
        }
        ItemInfo itemInfo = (ItemInfo) other;
        if (!Intrinsics.areEqual((Object) this.infoKey, (Object) itemInfo.infoKey)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.infoValue, (Object) itemInfo.infoValue);
    }

    @Override
    public int hashCode() {
        // Depends on the current value, so calling setInfoValue on an instance already used as a
        // hash key or set member changes its hash, and it will no longer be found there.
        return (this.infoKey.hashCode() * 31) + this.infoValue.hashCode();
    }

    public final void setInfoValue(String value) {
        // Null is rejected here too, which keeps hashCode free of null checks.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.infoValue = value;
    }

    @Override
    public String toString() {
        return "ItemInfo(key=" + this.infoKey + ", value=" + this.infoValue + ')';
    }
}
