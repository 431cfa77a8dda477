package com.braritia.devicedashboard.data.wifi;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Access to the stored user list: one observable query and one suspending delete.
 */
public interface UserDao {
    MutableLiveData<List<ItemInfo>> getUsers();

    // Suspending call: the result is delivered through the continuation.
    Object deleteAll(Continuation<? super Unit> continuation);
}
