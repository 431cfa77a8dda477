/*
 * Exposes front- and back-camera ItemInfo LiveData from CameraRepository and loads one camera id's
 * characteristics on the IO dispatcher, passing failures to the inherited handleException.
 */
package com.braritia.devicedashboard.viewmodel.main.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.model.item.ItemInfo
import com.braritia.devicedashboard.data.repository.device.camera.CameraRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraViewModel(private val repository: CameraRepository) : StatusViewModel() {

    /**
     * Backed by the repository's front-camera info, while cameraList below is backed by the
     * back-camera info.
     */
    val infoList: LiveData<List<ItemInfo>> =
        repository.getFrontCameraInfo()
    val cameraList: LiveData<List<ItemInfo>> =
        repository.getBackCameraInfo()

    fun loadCameraInfo(cameraId: String) {
        // Each call launches its own coroutine, so repeated calls can overlap.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.loadCameraCharacteristics(cameraId)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

}
