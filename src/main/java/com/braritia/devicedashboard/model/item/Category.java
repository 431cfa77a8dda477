/*
 * Immutable value holding a category's numeric id, display name and icon resource id, with
 * equality and hashing over all three fields, so two instances built from the same values compare
 * equal.
 */
package com.braritia.devicedashboard.model.item;

import android.annotation.SuppressLint;

import com.braritia.devicedashboard.model.ParcelableEmpty;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class Category extends ParcelableEmpty {
    private final int categoryId;
    private final String categoryName;
    private final int iconResId;

    /**
     * Rejects a null name by throwing from the null check before any field is set.
     */
    public Category(int id, String name, int resId) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.categoryId = id;
        this.categoryName = name;
        this.iconResId = resId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        if (this.categoryId != category.categoryId) {
            return false;
        }
        // The name comparison is null-safe, though the constructor already keeps the name
        // non-null.
        if (!Intrinsics.areEqual((Object) this.categoryName, (Object) category.categoryName)) {
            return false;
        }
        return this.iconResId == category.iconResId;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in field order; for id 1 and resId 0 the result
        // is (31 + name.hashCode()) * 31.
        return (((this.categoryId * 31) + this.categoryName.hashCode()) * 31) + this.iconResId;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    @Override
    public String toString() {
        return "Category(id=" + this.categoryId + ", name=" + this.categoryName + ", resId=" + this.iconResId + ')';
    }
}
