/*
 * Java form of a suspend-style source: loadInfo takes a Continuation and returns Object, so Kotlin
 * code can implement it as a suspend function.
 */
package com.braritia.devicedashboard.info.source;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Exposes the SIM item list and a way to fill it.
 */
public interface SimInfoSource {
    MutableLiveData<List<ItemInfo>> observeInfo();

    Object loadInfo(Continuation<? super Unit> continuation);
}
