/*
 * Exposes display details from DisplayRepository as LiveData and reloads them with a
 * caller-supplied Context on the IO dispatcher, handing failures to the inherited handleException.
 */
package com.braritia.devicedashboard.viewmodel.main.display

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.model.item.ItemInfo
import com.braritia.devicedashboard.data.repository.device.display.DisplayRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisplayViewModel(private val repository: DisplayRepository) : StatusViewModel() {

    /**
     * Obtained once at construction, so observers keep this instance across reloads.
     */
    val displayInfo: LiveData<List<ItemInfo>> = repository.getDisplayInfo()

    fun loadInfo(context: Context) {
        // The coroutine holds the Context until it finishes, so it can outlive this call.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.loadDisplayInfo(context)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

}
