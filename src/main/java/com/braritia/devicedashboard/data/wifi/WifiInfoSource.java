/*
 * Observers hold the LiveData from getWifiInfo while loadWifiInfo refills it. Java callers must
 * pass a Continuation and handle the Object result, as with DeviceRepository.
 */
package com.braritia.devicedashboard.data.wifi;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * The Wi-Fi item list: one observable list and one suspending load that rebuilds it.
 */
public interface WifiInfoSource {
    MutableLiveData<List<ItemInfo>> getWifiInfo();

    // Suspending call: the result is delivered through the continuation.
    Object loadWifiInfo(Continuation<? super Unit> continuation);
}
