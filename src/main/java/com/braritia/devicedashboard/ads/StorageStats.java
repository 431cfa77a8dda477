/*
 * Reports the free and total byte counts of the filesystem that holds the data directory, and each
 * call reads fresh StatFs values.
 */
package com.braritia.devicedashboard.ads;

import android.os.Environment;
import android.os.StatFs;

public final class StorageStats {

    public static final StorageStats instance = new StorageStats();

    private StorageStats() {
    }

    public long getAvailableBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // The product is computed in long, so 4096 × 1,000,000 gives 4,096,000,000, a value that
        // would overflow an int.
        return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
    }

    public long getTotalBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getBlockSizeLong() * statFs.getBlockCountLong();
    }
}
