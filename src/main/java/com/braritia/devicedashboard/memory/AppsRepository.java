package com.braritia.devicedashboard.memory;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.MemoryInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * App memory data, with the list and stats held as separate MemoryInfo LiveData and loaded through
 * suspend-style calls.
 */
public interface AppsRepository {
    MutableLiveData<MemoryInfo> getAppsList();

    MutableLiveData<MemoryInfo> getAppsStats();

    Object loadAppsUsage(Continuation<? super Unit> continuation);

    Object refreshApps(Continuation<? super Unit> continuation);
}
