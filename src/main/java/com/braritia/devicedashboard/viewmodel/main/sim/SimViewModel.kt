/*
 * load reloads SIM info from the source on the IO dispatcher and passes any exception to
 * handleException; items carries the result.
 */
package com.braritia.devicedashboard.viewmodel.main.sim

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.model.item.ItemInfo
import com.braritia.devicedashboard.info.source.SimInfoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SimViewModel(private val repository: SimInfoSource) : StatusViewModel() {

    /**
     * Fetched once at construction, so observers keep the same LiveData across every load.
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
}
