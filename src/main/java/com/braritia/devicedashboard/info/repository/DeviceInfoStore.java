package com.braritia.devicedashboard.info.repository;

import androidx.lifecycle.w;

import com.braritia.devicedashboard.model.item.ItemInfo;

import h.p;
import h.s.d_2;

import java.util.List;

/**
 * Adds refreshUptime, which updates only the uptime entry.
 */
public interface DeviceInfoStore {

    w<List<ItemInfo>> observeInfo();

    Object loadInfo(d_2<? super p> continuation);

    Object refreshUptime(d_2<? super p> continuation);

}
