/*
 * Contract for display facts: a LiveData of title and value items, filled by a Kotlin-style
 * suspend loader that reads from a Context.
 */
package com.braritia.devicedashboard.data.repository.device.display;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface DisplayRepository {
    MutableLiveData<List<ItemInfo>> getDisplayInfo();

    Object loadDisplayInfo(Context context, Continuation<? super Unit> continuation);
}
