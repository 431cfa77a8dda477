package com.braritia.devicedashboard.data.repository.device.intent;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Reads the battery items from a battery-changed Intent through a suspend-style call that takes a
 * Continuation, and exposes them as LiveData.
 */
public interface BatteryRepository {
    MutableLiveData<List<ItemInfo>> getBatteryInfo();

    Object loadBatteryInfo(Intent intent, Continuation<? super Unit> continuation);
}
