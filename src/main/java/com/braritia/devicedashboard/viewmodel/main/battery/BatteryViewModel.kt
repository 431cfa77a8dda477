/*
 * Exposes battery details from BatteryRepository as LiveData and reloads them from a
 * caller-supplied Intent on a background coroutine, passing any exception to the inherited
 * handleException.
 */
package com.braritia.devicedashboard.viewmodel.main.battery

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.model.item.ItemInfo
import com.braritia.devicedashboard.data.repository.device.intent.BatteryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatteryViewModel(private val repository: BatteryRepository) : StatusViewModel() {

    /**
     * Fetched once at construction, so observers stay attached across reloads.
     */
    val batteryInfo: LiveData<List<ItemInfo>> = repository.getBatteryInfo()

    fun loadInfo(intent: Intent) {
        // Returns at once, before the repository call completes.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.loadBatteryInfo(intent)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

}
