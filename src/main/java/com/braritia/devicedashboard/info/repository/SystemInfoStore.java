/*
 * Contract for a repository whose item list is observed through one LiveData and filled by
 * loadInfo. Continuation parameters give each method the shape of a Kotlin suspend function.
 */
package com.braritia.devicedashboard.info.repository;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Adds refreshUptime, which updates only the uptime entry.
 */
public interface SystemInfoStore {

    MutableLiveData<List<ItemInfo>> observeInfo();

    Object loadInfo(Continuation<? super Unit> continuation);

    Object refreshUptime(Continuation<? super Unit> continuation);

}
