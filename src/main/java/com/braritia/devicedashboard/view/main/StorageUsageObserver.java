/*
 * Writes storage usage into the same memory card as MemoryUsageObserver, but to other views. The
 * secondary indicator and unit text get the percentage, and the percent text gets used and total.
 * A null value changes nothing.
 */
package com.braritia.devicedashboard.view.main;

import androidx.lifecycle.Observer;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.databinding.MainBaseBinding;
import com.braritia.devicedashboard.databinding.MemoryLayoutBinding;
import com.braritia.devicedashboard.model.item.MemoryInfo;

public final class StorageUsageObserver<T> implements Observer<T> { 
     final  MainBaseBinding $binding;
     final  MainFragment $this_MainFragment;
    
    public StorageUsageObserver(MainBaseBinding mainBaseBinding, MainFragment mainFragment) {
        $binding = mainBaseBinding;
        $this_MainFragment = mainFragment;
    }

    @Override
    public final void onChanged(T t) {
        MemoryInfo memoryInfo = (MemoryInfo) t;
        if (memoryInfo != null) {
            MainBaseBinding mainBaseBinding = $binding;
            MainFragment mainFragment = $this_MainFragment;
            MemoryLayoutBinding memoryLayoutBinding = mainBaseBinding.memoryLayout;
            // When usagePercent is null, the indicator and unit text keep their last values while
            // the percent text still updates. intValue drops any fraction, so 41.6 sets progress
            // 41.
            Number usagePercent = memoryInfo.getUsagePercent();
            if (usagePercent != null) {
                int intValue = usagePercent.intValue();
                memoryLayoutBinding.secondaryIndicator.setProgress(intValue);
                memoryLayoutBinding.unitText.setText(mainFragment.getString(R.string.usage_percent, Integer.valueOf(intValue), '%'));
            }
            memoryLayoutBinding.percentText.setText(mainFragment.getString(R.string.usage_stats, memoryInfo.getUsed(), memoryInfo.getTotal()));
        }
    }
}
