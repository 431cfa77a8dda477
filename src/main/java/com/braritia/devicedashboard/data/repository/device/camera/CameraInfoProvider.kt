package com.braritia.devicedashboard.data.repository.device.camera

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.extensions.StringExtensionsKt
import com.braritia.devicedashboard.model.item.ItemInfo
import com.google.gson.Gson

class CameraInfoProvider(private val context: Context) : CameraRepository {
    private val gson: Gson by lazy { Gson() }

    private val primaryCameraInfo = MutableLiveData<List<ItemInfo>>()
    private val secondaryCameraInfo = MutableLiveData<List<ItemInfo>>()

    private val cameraManager =
        context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    override fun getCameraInfo(): MutableLiveData<List<ItemInfo>> {
        return primaryCameraInfo
    }

    override suspend fun loadCameraCharacteristics(cameraId: String) {

        if (cameraId == "1") {

            if (primaryCameraInfo.value?.isEmpty() != false) {

                val items = ArrayList<ItemInfo>()
                if (cameraManager.cameraIdList.contains(cameraId)) {
                    val chars = cameraManager.getCameraCharacteristics(cameraId)

                    for (key in chars.keys) {
                        val name = StringExtensionsKt.capitalize(key.name.split('.').last())
                        val value = gson.toJson(chars[key])
                        val tempObject = ItemInfo(name, value)
                        items.add(tempObject)
                    }
                }

                primaryCameraInfo.postValue(items)
            } else {
                primaryCameraInfo.postValue(primaryCameraInfo.value)
            }

        } else {

            if (secondaryCameraInfo.value?.isEmpty() != false) {

                val items = ArrayList<ItemInfo>()
                if (cameraManager.cameraIdList.contains(cameraId)) {
                    val chars = cameraManager.getCameraCharacteristics(cameraId)

                    for (key in chars.keys) {
                        val name = StringExtensionsKt.capitalize(key.name.split('.').last())
                        val value = gson.toJson(chars[key])
                        val tempObject = ItemInfo(name, value)
                        items.add(tempObject)
                    }
                }
                // Ad row after the third entry
                if (items.size >= 3) {
                    items.add(3, ItemInfo("ad", "small"))
                }
                secondaryCameraInfo.postValue(items)
            } else {
                secondaryCameraInfo.postValue(secondaryCameraInfo.value)
            }

        }
    }

    override fun getCameraFeatures(): MutableLiveData<List<ItemInfo>> {
        return secondaryCameraInfo
    }
}
