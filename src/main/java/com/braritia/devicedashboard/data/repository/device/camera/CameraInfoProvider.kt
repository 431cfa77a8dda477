/*
 * Supplies camera characteristics as label/value rows for a front and a back list, each held in
 * its own LiveData. Callers observe a list through its getter and fill it with
 * loadCameraCharacteristics. That method picks the list by camera id, builds rows only while that
 * list is null or empty, and otherwise reposts the rows it already has. Each row pairs a key's
 * capitalized last name segment with the key's value as Gson JSON, and the back list also gets an
 * ad row.
 */
package com.braritia.devicedashboard.data.repository.device.camera

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.extensions.StringExtensionsKt
import com.braritia.devicedashboard.model.item.ItemInfo
import com.google.gson.Gson

class CameraInfoProvider(private val context: Context) : CameraRepository {
    private val gson: Gson by lazy { Gson() }

    private val frontCameraInfo = MutableLiveData<List<ItemInfo>>()
    private val backCameraInfo = MutableLiveData<List<ItemInfo>>()

    private val cameraManager =
        context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    override fun getFrontCameraInfo(): MutableLiveData<List<ItemInfo>> {
        return frontCameraInfo
    }

    override suspend fun loadCameraCharacteristics(cameraId: String) {

        // Only id "1" fills the front list; every other id goes to the back list, which keeps the
        // rows from whichever such id filled it first.
        if (cameraId == "1") {

            // True when the value is null or empty, so rows are built on the first load and again
            // after an empty result.
            if (frontCameraInfo.value?.isEmpty() != false) {

                val items = ArrayList<ItemInfo>()
                // An id the device does not list yields an empty list, which is still posted and
                // lets a later call retry.
                if (cameraManager.cameraIdList.contains(cameraId)) {
                    val chars = cameraManager.getCameraCharacteristics(cameraId)

                    for (key in chars.keys) {
                        // Keeps only the segment after the last dot, e.g. "android.lens.facing"
                        // gives "facing" before it is capitalized.
                        val name = StringExtensionsKt.capitalize(key.name.split('.').last())
                        val value = gson.toJson(chars[key])
                        val tempObject = ItemInfo(name, value)
                        items.add(tempObject)
                    }
                }

                frontCameraInfo.postValue(items)
            } else {
                frontCameraInfo.postValue(frontCameraInfo.value)
            }

        } else {

            if (backCameraInfo.value?.isEmpty() != false) {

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
                    // Index 3 makes it the fourth row; a list with fewer than three rows gets no
                    // ad row.
                    items.add(3, ItemInfo("ad", "small"))
                }
                backCameraInfo.postValue(items)
            } else {
                backCameraInfo.postValue(backCameraInfo.value)
            }

        }
    }

    override fun getBackCameraInfo(): MutableLiveData<List<ItemInfo>> {
        return backCameraInfo
    }
}
