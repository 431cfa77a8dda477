/*
 * Holds the system item list from the store; load fills it and refresh updates part of it, each in
 * a viewModelScope coroutine on the IO dispatcher.
 */
package com.braritia.devicedashboard.viewmodel.main.system

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.model.item.ItemInfo
import com.braritia.devicedashboard.info.repository.SystemInfoStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SystemViewModel(private val repository: SystemInfoStore) : StatusViewModel() {

    /**
     * Read once at construction, so both load and refresh feed this same LiveData.
     */
    val items: LiveData<List<ItemInfo>> = repository.observeInfo()

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.loadInfo()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    /**
     * Rewrites only the uptime row.
     */
    fun refresh() {
        // As in load, exceptions from the store go to handleException, and the coroutine ends when
        // the view model's scope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.refreshUptime()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }
}
