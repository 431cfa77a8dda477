/*
 * Turns a battery broadcast Intent into label/value rows and publishes them through a LiveData
 * that callers read with getBatteryInfo. loadBatteryInfo maps the health, plug and status codes to
 * localized strings, appends unit strings to raw numbers, adds the design capacity from
 * getBatteryCapacity and places two ad rows at fixed positions. Each call with a battery present
 * posts a new list. When the intent reports no battery nothing is posted, and observers keep the
 * previous value.
 */
package com.braritia.devicedashboard.data.repository.device.intent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.R
import com.braritia.devicedashboard.model.item.ItemInfo

class BatteryInfoProvider (private val context: Context): BatteryRepository{
    private val batteryInfo = MutableLiveData<List<ItemInfo>>()

    override fun getBatteryInfo(): MutableLiveData<List<ItemInfo>> {
        return batteryInfo
    }

    override suspend fun loadBatteryInfo(intent: Intent) {
        val isPresent = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)

        // EXTRA_PRESENT defaults to false, so an intent without it is treated as having no
        // battery.
        if(isPresent){
            val data = ArrayList<ItemInfo>()

            // A missing extra reads as 0, which matches no case and shows as unknown.
            val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
            val bHealth =  when (health) {
                BatteryManager.BATTERY_HEALTH_COLD -> context.getString(R.string.cold)
                BatteryManager.BATTERY_HEALTH_DEAD -> context.getString(R.string.dead)
                BatteryManager.BATTERY_HEALTH_GOOD -> context.getString(R.string.good)
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> context.getString(R.string.overheat)
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> context.getString(R.string.over_voltage)
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> context.getString(R.string.unspecified_failure)
                BatteryManager.BATTERY_HEALTH_UNKNOWN -> context.getString(R.string.unknown)
                else -> context.getString(R.string.unknown)
            }

            data.add(ItemInfo(context.getString(R.string.health), bHealth))

            // A value of 0 means the device runs on battery; it matches no case and falls to the
            // else branch, so it shows as unknown.
            val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
            val bPlugged =  when (plugged) {
                BatteryManager.BATTERY_PLUGGED_AC -> context.getString(R.string.ac)
                BatteryManager.BATTERY_PLUGGED_USB -> context.getString(R.string.usb)
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> context.getString(R.string.wireless)
                else -> context.getString(R.string.unknown)
            }

            data.add(ItemInfo(context.getString(R.string.plugged), bPlugged))

            val bCapacity = "${getBatteryCapacity(context)} ${context.getString(R.string.mah)}"
            data.add(ItemInfo(context.getString(R.string.capacity), bCapacity))
            // The row order is fixed: health, plugged, capacity, ad, scale, level, ad, status,
            // then technology, temperature and voltage.
            data.add(ItemInfo("ad", "small"))

            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
            val bScale = "${scale} ${context.getString(R.string.percent)}"
            data.add(ItemInfo(context.getString(R.string.scale), bScale))

            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            // Shows the raw level followed by the percent string; it reads as a percentage when
            // scale is 100, e.g. level 57 gives 57.
            val bLevel = "${level} ${context.getString(R.string.percent)}"
            data.add(ItemInfo(context.getString(R.string.level), bLevel))

            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
            val bStatus =  when (status) {
                BatteryManager.BATTERY_STATUS_CHARGING -> context.getString(R.string.charging)
                BatteryManager.BATTERY_STATUS_DISCHARGING -> context.getString(R.string.discharging)
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> context.getString(R.string.not_charging)
                BatteryManager.BATTERY_STATUS_FULL -> context.getString(R.string.full)
                BatteryManager.BATTERY_STATUS_UNKNOWN -> context.getString(R.string.unknown)
                else -> context.getString(R.string.unknown)
            }

            // The second ad row goes in before the status row, even though status is computed
            // above it.
            data.add(ItemInfo("ad", "small"))
            data.add(ItemInfo(context.getString(R.string.status), bStatus))

            val bTechnology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            // The technology extra is nullable; without it the row is skipped and the list is one
            // row shorter.
            bTechnology?.let { data.add(ItemInfo(context.getString(R.string.technology), it)) }

            val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
            // The extra is in tenths of a degree, and integer division truncates, so 357 shows as
            // 35.
            val bTemperature = "${(temperature / 10)} ${context.getString(R.string.degree_celsius)}"
            data.add(ItemInfo(context.getString(R.string.temperature), bTemperature))

            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            val bVoltage = "${voltage} ${context.getString(R.string.mv)}"
            data.add(ItemInfo(context.getString(R.string.voltage), bVoltage))

            batteryInfo.postValue(data)
        }

    }

    // Reads the design capacity through the hidden PowerProfile class; 0 when unavailable
    @SuppressLint("PrivateApi")
    fun getBatteryCapacity(context: Context): Int {
        // Stays 0.0 if the lookup or the call throws, which gives a capacity row of 0.
        var batteryCapacity = 0.0

        try {
            val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java)
                .newInstance(context)

            // Loads the class a second time to find getBatteryCapacity, then casts the result to
            // Double; a different return type throws and is caught below.
            batteryCapacity = Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getBatteryCapacity").invoke(powerProfile) as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Truncates toward zero, e.g. 3999.9 becomes 3999.
        return batteryCapacity.toInt()
    }
}
