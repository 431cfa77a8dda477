/*
 * Exposes device details from DeviceRepository as LiveData and reloads them on a background
 * coroutine, passing any exception to the inherited handleException.
 */
package com.braritia.devicedashboard.viewmodel.main.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.model.item.ItemInfo
import com.braritia.devicedashboard.data.repository.device.battery.DeviceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceViewModel(private val repository: DeviceRepository) : StatusViewModel() {

    /**
     * Obtained once at construction, so the same instance survives reloads.
     */
    val deviceInfo: LiveData<List<ItemInfo>> = repository.getDeviceInfo()

    fun loadInfo() {
        // The work is cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.loadDeviceInfo()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }
}
