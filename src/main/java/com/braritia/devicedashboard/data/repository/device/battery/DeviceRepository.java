/*
 * Contract that DeviceInfoProvider implements. getDeviceInfo returns the observable list, and
 * loadDeviceInfo is the suspend loader, which Java sees as taking a Continuation and returning
 * Object.
 */
package com.braritia.devicedashboard.data.repository.device.battery;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Exposes the device items as LiveData. The loader is suspend-style and takes a Continuation.
 */
public interface DeviceRepository {
    MutableLiveData<List<ItemInfo>> getDeviceInfo();

    Object loadDeviceInfo(Continuation<? super Unit> continuation);
}
