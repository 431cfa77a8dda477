/*
 * Writes storage usage from MemoryInfo updates into the memory layout's secondary indicator,
 * unitText and percentText.
 */
package com.braritia.devicedashboard.view.main.memory;

import androidx.lifecycle.Observer;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.databinding.AdsBaseBinding;
import com.braritia.devicedashboard.databinding.MemoryLayoutBinding;
import com.braritia.devicedashboard.model.item.MemoryInfo;

public final class SwapUsageObserver<T> implements Observer<T> {
    final AdsBaseBinding binding;
    final MemoryFragment fragment;

    public SwapUsageObserver(AdsBaseBinding $binding, MemoryFragment $fragment) {
        this.binding = $binding;
        this.fragment = $fragment;
    }

    @Override
    public final void onChanged(T it) {
        MemoryInfo info;
        // Null updates change nothing; values that are not MemoryInfo throw ClassCastException.
        if ((info = (MemoryInfo)it) != null) {
            MemoryLayoutBinding swap = this.binding.memoryLayout;
            Integer usagePercent = info.getUsagePercent();
            // Without a percentage only percentText, holding used and total, is refreshed.
            if (usagePercent != null) {
                int i = usagePercent;
                swap.secondaryIndicator.setProgress(i);
                // For 75, secondary progress is set to 75 and usage_percent is formatted with 75
                // and '%'.
                swap.unitText.setText(this.fragment.getString(R.string.usage_percent, i, '%'));
            }
            swap.percentText.setText(this.fragment.getString(R.string.usage_stats, info.getUsed(), info.getTotal()));
        }

    }
}
