/*
 * Bridges MemoryRepository to the UI: ramInfo and storageInfo are read from it once, at
 * construction, and the load methods ask it to refresh off the main thread.
 */
package com.braritia.devicedashboard.viewmodel.main.memory

import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.memory.MemoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoryViewModel(private val repository: MemoryRepository)
    : StatusViewModel() {

    val ramInfo = repository.getRamInfo()
    val storageInfo = repository.getStorageInfo()

    fun loadRamInfo() {
        // Returns at once; the load runs on Dispatchers.IO in viewModelScope, and any Exception
        // goes to the inherited handleException.
        viewModelScope.launch(Dispatchers.IO) {
            try { repository.loadRamInfo()
            } catch (e: Exception) { this@MemoryViewModel.handleException(e) }
        }
    }

    fun loadStorageInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try { repository.loadStorageInfo()
            } catch (e: Exception) { this@MemoryViewModel.handleException(e) }
        }
    }
}
