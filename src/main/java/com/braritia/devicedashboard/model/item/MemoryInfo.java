/*
 * Mutable holder for memory figures: available, used and total as strings and a usage percentage
 * as a nullable Integer, any of which may be null. The no-argument constructor routes through the
 * mask constructor to start with every field null, and the setters fill the fields in afterwards.
 * Equality and hashing compare all four fields and treat two nulls as equal.
 */
package com.braritia.devicedashboard.model.item;

import android.annotation.SuppressLint;

import com.braritia.devicedashboard.model.ParcelableEmpty;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class MemoryInfo extends ParcelableEmpty {
    private String available;
    private String total;
    private Integer usagePercent;
    private String used;

    public MemoryInfo() {
        // Mask 15 is 1 | 2 | 4 | 8, so all four arguments are replaced by null.
        this((String) null, (String) null, (String) null, (Integer) null, 15, (DefaultConstructorMarker) null);
    }

    public MemoryInfo(String available, String used, String total, Integer usagePercent) {
        this.available = available;
        this.used = used;
        this.total = total;
        this.usagePercent = usagePercent;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public MemoryInfo(String available, String used, String total, Integer usagePercent, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, which gives null available and total while used
        // and usagePercent keep the passed values; the marker argument is not read.
        this((mask & 1) != 0 ? null : available, (mask & 2) != 0 ? null : used, (mask & 4) != 0 ? null : total, (mask & 8) != 0 ? null : usagePercent);
    }

    public final String getTotal() {
        return this.total;
    }

    public final Integer getUsagePercent() {
        return this.usagePercent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryInfo)) {
            return false;
        }
        MemoryInfo memoryInfo = (MemoryInfo) other;
        if (!Intrinsics.areEqual((Object) this.available, (Object) memoryInfo.available)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.used, (Object) memoryInfo.used)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.total, (Object) memoryInfo.total)) {
            return false;
        }
        // The comparison is null-safe, so two null percentages count as equal.
        return Intrinsics.areEqual((Object) this.usagePercent, (Object) memoryInfo.usagePercent);
    }

    @Override
    public int hashCode() {
        String availableValue = this.available;
        int percentHash = 0;
        // Each null field contributes 0, and the fields are folded in the order available, used,
        // total, usagePercent with multiplier 31, so an all-null instance hashes to 0.
        int hashCode = ((availableValue == null ? 0 : availableValue.hashCode()) * 31) + (this.used == null ? 0 : this.used.hashCode());
        int hashCode2 = ((hashCode * 31) + (this.total == null ? 0 : this.total.hashCode())) * 31;
        Integer percent = this.usagePercent;
        if (percent != null) {
            percentHash = percent.hashCode();
        }
        return hashCode2 + percentHash;
    }

    public final String getUsed() {
        return this.used;
    }

    public final void setAvailable(String available) {
        this.available = available;
    }

    public final void setTotal(String total) {
        this.total = total;
    }

    public final void setUsagePercent(Integer usagePercent) {
        this.usagePercent = usagePercent;
    }

    public final void setUsed(String used) {
        this.used = used;
    }

    @Override
    public String toString() {
        return "MemoryInfo(available=" + this.available + ", used=" + this.used + ", total=" + this.total + ", usagePercent=" + this.usagePercent + ')';
    }
}
