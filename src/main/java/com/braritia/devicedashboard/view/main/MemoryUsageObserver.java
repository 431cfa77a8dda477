/*
 * Writes RAM usage from a MemoryInfo into the memory card. The primary indicator and label text
 * get the percentage, and the value text gets used and total. A null value changes nothing.
 */
package com.braritia.devicedashboard.view.main;

import androidx.lifecycle.Observer;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.databinding.MainBaseBinding;
import com.braritia.devicedashboard.databinding.MemoryLayoutBinding;
import com.braritia.devicedashboard.model.item.MemoryInfo;

public final class MemoryUsageObserver<T> implements Observer<T> { 
     final  MainBaseBinding $binding;
     final  MainFragment $this_MainFragment;

    public MemoryUsageObserver(MainBaseBinding mainBaseBinding, MainFragment mainFragment) {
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
            // When usagePercent is null, the indicator and label keep their last values while the
            // value text still updates. intValue drops any fraction, so 73.9 sets progress 73.
            Number usagePercent = memoryInfo.getUsagePercent();
            if (usagePercent != null) {
                int intValue = usagePercent.intValue();
                memoryLayoutBinding.primaryIndicator.setProgress(intValue);
                memoryLayoutBinding.labelText.setText(mainFragment.getString(R.string.usage_percent, Integer.valueOf(intValue), '%'));
            }
            // Used and total go into usage_stats in that order.
            memoryLayoutBinding.valueText.setText(mainFragment.getString(R.string.usage_stats, memoryInfo.getUsed(), memoryInfo.getTotal()));
        }
    }
}
