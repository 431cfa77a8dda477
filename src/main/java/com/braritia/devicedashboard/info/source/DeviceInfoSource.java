package com.braritia.devicedashboard.info.source;

import androidx.lifecycle.w;

import com.braritia.devicedashboard.model.item.ItemInfo;

import h.p;
import h.s.d_2;

import java.util.List;

/**
 * Exposes the device item list and a way to fill it.
 */
public interface DeviceInfoSource {
    w<List<ItemInfo>> observeInfo();

    Object loadInfo(d_2<? super p> continuation);
}
