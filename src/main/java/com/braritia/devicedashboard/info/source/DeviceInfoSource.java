package com.braritia.devicedashboard.info.source;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Exposes the device item list and a way to fill it.
 */
public interface DeviceInfoSource {
    MutableLiveData<List<ItemInfo>> observeInfo();

    Object loadInfo(Continuation<? super Unit> continuation);
}
