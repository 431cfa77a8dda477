/*
 * Builds a list of label/value rows describing the current Wi-Fi connection and publishes it
 * through LiveData. loadWifiInfo reads WifiManager's connection info and, when present, its DHCP
 * info, and turns each field into an ItemInfo with a localized label. When Wi-Fi is off, each
 * value is replaced by the disabled text. An ad marker row is then inserted and the finished list
 * is posted. Callers observe the LiveData from getWifiInfo and call loadWifiInfo to fill or
 * refresh it.
 */
package com.braritia.devicedashboard.data.wifi

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.R
import com.braritia.devicedashboard.model.item.ItemInfo

/**
 * getWifiInfo exposes infoLiveData, and loadWifiInfo rebuilds the whole list from the current Wi-Fi
 * state on every call, then hands it over through postValue.
 */
class WifiInfoSourceImpl(private val context: Context) : WifiInfoSource {

    private val infoLiveData: MutableLiveData<List<ItemInfo>> = MutableLiveData()


    /**
     * Looked up through the application context, so the service is not bound to whatever context
     * the class was built with.
     */
    private val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager


    override fun getWifiInfo() = infoLiveData

    @SuppressLint("HardwareIds")
    override suspend fun loadWifiInfo() {
        // A new list is built on each call, and the posted list is not changed afterwards.
        val infoList: MutableList<ItemInfo> = ArrayList()
        val wifiInfo = wifiManager.connectionInfo
        // With no connection info, no Wi-Fi rows are built and the posted list holds only the ad
        // row.
        if (wifiInfo != null) {
            // Read once, so every row in this pass uses the same enabled or disabled decision.
            val isWifiEnabled = wifiManager.isWifiEnabled
            val value: String =
                if (isWifiEnabled) wifiInfo.ssid else context.getString(R.string.wifi_is_disabled)
            val nameValue: String = context.getString(R.string.wifi_name)
            val item = ItemInfo(nameValue, value)
            infoList.add(item)


            // The frequency is joined to the unit string with a space; for example 2412 becomes
            // "2412 " followed by the MHz text.
            val value1: String = if (isWifiEnabled) wifiInfo.frequency.toString() + " " + context.getString(
                R.string.mhz
            ) else context.getString(R.string.wifi_is_disabled)
            val nameValue1 = context.getString(R.string.frequency)
            val item1 = ItemInfo(nameValue1, value1)
            infoList.add(item1)

            val value2: String = if (isWifiEnabled) wifiInfo.linkSpeed.toString() + " " + context.getString(
                R.string.mbps
            ) else context.getString(R.string.wifi_is_disabled)
            val nameValue2: String = context.getString(R.string.link_speed)
            val item2 = ItemInfo(nameValue2, value2)
            infoList.add(item2)

            @Suppress("DEPRECATION")
            val dhcpInfo = wifiManager.dhcpInfo
            // These four rows (gateway, BSSID, DNS 1, DNS 2) are added only when DHCP info is
            // non-null. With it there are nine Wi-Fi rows, and without it five.
            dhcpInfo?.apply {
                // formatIpAddress turns the packed int IPv4 address into dotted text.
                val value3: String =
                    if (isWifiEnabled) Formatter.formatIpAddress(dhcpInfo.gateway) else context.getString(R.string.wifi_is_disabled)
                val nameValue3: String = context.getString(R.string.network_ip)
                val item3 = ItemInfo(nameValue3, value3)
                infoList.add(item3)

                @Suppress("DEPRECATION")
                val value4: String =
                    if(isWifiEnabled) wifiInfo.bssid?.uppercase() ?: context.getString(R.string.unknown) else context.getString(R.string.wifi_is_disabled)
                val nameValue4: String = context.getString(R.string.network_mac)
                val item4 = ItemInfo(nameValue4, value4)
                infoList.add(item4)

                val value5: String = if (isWifiEnabled) Formatter.formatIpAddress(dhcpInfo.dns1) else context.getString(R.string.wifi_is_disabled)
                val nameValue5: String = context.getString(R.string.dns_address_1)
                val item5 = ItemInfo(nameValue5, value5)
                infoList.add(item5)

                val value6: String = if (isWifiEnabled) Formatter.formatIpAddress(dhcpInfo.dns2) else context.getString(R.string.wifi_is_disabled)
                val nameValue6: String = context.getString(R.string.dns_address_2)
                val item6 = ItemInfo(nameValue6, value6)
                infoList.add(item6)
            }


            // This is a separate value3 from the one inside apply. The device's own address comes
            // from WifiInfo, not from the DHCP gateway.
            val value3: String =
                if (isWifiEnabled) Formatter.formatIpAddress(wifiInfo.ipAddress) else context.getString(R.string.wifi_is_disabled)
            val nameValue3: String = context.getString(R.string.device_ip)
            val item3 = ItemInfo(nameValue3, value3)
            infoList.add(item3)


            val value4: String =
                if (isWifiEnabled) wifiInfo.macAddress else context.getString(R.string.wifi_is_disabled)
            val nameValue4: String = context.getString(R.string.device_mac)
            val item4 = ItemInfo(nameValue4, value4)
            infoList.add(item4)

        }
        //add Ad
        val item = ItemInfo("ad","small")
        // With connection info present, index 3 places the ad fourth, after the name, frequency
        // and link speed rows; without it, the ad is the only row.
        infoList.add(minOf(3, infoList.size), item)

        // postValue may be called from any thread and delivers on the main thread. If several
        // posts happen before delivery, observers get only the last list.
        infoLiveData.postValue(infoList)
    }


}
