package com.braritia.devicedashboard.data.wifi;

import androidx.lifecycle.w;

import com.braritia.devicedashboard.model.item.ItemInfo;

import h.p;
import h.s.d_2;

import java.util.List;

/**
 * Access to the stored user list: one observable query and one suspending delete.
 */
public interface UserDao {
    w<List<ItemInfo>> getUsers();

    // Suspending call: the result is delivered through the continuation.
    Object deleteAll(d_2<? super p> continuation);
}
