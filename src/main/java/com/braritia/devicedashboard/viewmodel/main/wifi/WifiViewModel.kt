/*
 * loadInfo asks the source to rebuild the Wi-Fi info on the IO dispatcher inside viewModelScope
 * and sends failures to handleException; getInfo returns the source's LiveData.
 */
package com.braritia.devicedashboard.viewmodel.main.wifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.model.item.ItemInfo
import com.braritia.devicedashboard.data.wifi.WifiInfoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiViewModel(private val repository: WifiInfoSource) : StatusViewModel() {

    /**
     * Asks the source again on every call instead of keeping one LiveData in a field, unlike the
     * items fields of the SIM and system view models.
     */
    fun getInfo(): LiveData<List<ItemInfo>> = repository.getWifiInfo()

    /**
     * loadWifiInfo rebuilds the Wi-Fi list from the current connection.
     */
    fun loadInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.loadWifiInfo()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }
}
