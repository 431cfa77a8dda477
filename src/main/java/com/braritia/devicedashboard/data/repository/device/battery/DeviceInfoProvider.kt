/*
 * Builds the device screen's list of label and value rows and publishes it through a LiveData. The
 * rows come from Build constants, the current Wi-Fi connection and the supported ABIs.
 * getDeviceInfo hands out the LiveData to observe. loadDeviceInfo fills it only while it holds no
 * list or an empty one, so later calls leave the first result in place.
 */
package com.braritia.devicedashboard.data.repository.device.battery

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.R
import com.braritia.devicedashboard.ads.DateFormatter
import com.braritia.devicedashboard.model.item.ItemInfo
import java.util.Arrays

class DeviceInfoProvider (private val context: Context): DeviceRepository {
    private val deviceInfo = MutableLiveData<List<ItemInfo>>()

    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    override fun getDeviceInfo(): MutableLiveData<List<ItemInfo>> {
        return deviceInfo
    }

    @SuppressLint("HardwareIds")
    override suspend fun loadDeviceInfo() {
        // True when value is null or an empty list: null?.isEmpty() is null, and null != false.
        if (deviceInfo.value?.isEmpty() != false) {

            val data = ArrayList<ItemInfo>()
            data.add(ItemInfo(context.getString( R.string.brand), Build.BRAND))
            data.add(ItemInfo(context.getString( R.string.model), Build.MODEL))
            data.add(ItemInfo(context.getString( R.string.product), Build.PRODUCT))
            // Unlike the other rows, this pair and its twin after fingerprint use literal strings
            // instead of string resources.
            data.add(ItemInfo("ad", "small"))

            data.add(ItemInfo(context.getString( R.string.manufacturer), Build.MANUFACTURER))
            data.add(ItemInfo(context.getString( R.string.hardware), Build.HARDWARE))
            data.add(ItemInfo(context.getString( R.string.device), Build.DEVICE))
            data.add(ItemInfo(context.getString( R.string.display), Build.DISPLAY))
            data.add(ItemInfo(context.getString( R.string.build_id), Build.ID))
            // getRadioVersion may return null, which is shown as an empty value.
            data.add(ItemInfo(context.getString( R.string.base_band), Build.getRadioVersion() ?: ""))

            // With no connection info, both the IP row and the MAC row are left out.
            wifiManager.connectionInfo?.let {
                val ip = Formatter.formatIpAddress(it.ipAddress)
                val mac = it.macAddress
                data.add(ItemInfo(context.getString( R.string.ip), ip))
                data.add(ItemInfo(context.getString( R.string.mac), mac))
            }

            data.add(ItemInfo(context.getString( R.string.tags), Build.TAGS))
            data.add(ItemInfo(context.getString( R.string.type), Build.TYPE))
            data.add(ItemInfo(context.getString( R.string.user), Build.USER))
            data.add(ItemInfo(context.getString( R.string.host), Build.HOST))
            data.add(ItemInfo(context.getString( R.string.bootloader), Build.BOOTLOADER))
            data.add(ItemInfo(context.getString( R.string.fingerprint), Build.FINGERPRINT))
            data.add(ItemInfo("ad", "small"))

            // Arrays.toString shows an array as, for example, [arm64-v8a, armeabi-v7a], or as []
            // when it is empty.
            data.add(ItemInfo(context.getString( R.string.supported_32_bit_abis), Arrays.toString(Build.SUPPORTED_32_BIT_ABIS)))
            data.add(ItemInfo(context.getString( R.string.supported_64_bit_abis), Arrays.toString(Build.SUPPORTED_64_BIT_ABIS)))
            data.add(ItemInfo(context.getString( R.string.supported_abis), Arrays.toString(Build.SUPPORTED_ABIS)))
            data.add(ItemInfo(context.getString( R.string.build_time), DateFormatter.instance.format(Build.TIME)))


            // postValue applies the list later on the main thread, so a call made before then
            // still sees no value and builds the list again.
            deviceInfo.postValue(data)
        }
    }
}
