/*
 * Getters return the two LiveData holders, and each loader fills one of them. Loaders have the
 * compiled shape of Kotlin suspend functions, so Kotlin overrides them with suspend funs.
 */
package com.braritia.devicedashboard.memory;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.MemoryInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * RAM and storage use, each held as its own MemoryInfo LiveData and loaded through suspend-style
 * calls.
 */
public interface MemoryRepository {
    MutableLiveData<MemoryInfo> getStorageInfo();

    MutableLiveData<MemoryInfo> getRamInfo();

    Object loadRamInfo(Continuation<? super Unit> continuation);

    Object loadStorageInfo(Continuation<? super Unit> continuation);
}
