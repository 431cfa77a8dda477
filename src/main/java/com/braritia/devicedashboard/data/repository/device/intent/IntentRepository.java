package com.braritia.devicedashboard.data.repository.device.intent;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Resolves an Intent through a suspend-style call that takes a Continuation, and exposes the
 * resulting items as LiveData.
 */
public interface IntentRepository {
    MutableLiveData<List<ItemInfo>> getIntentResults();

    Object resolveIntent(Intent intent, Continuation<? super Unit> continuation);
}
