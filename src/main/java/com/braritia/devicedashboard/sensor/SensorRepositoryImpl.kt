/*
 * Keeps one row per device sensor, keyed by the sensor's name and valued by its latest reading, in
 * a single LiveData. recordSensorEvent first seeds the rows from the sensor list read at
 * construction. It then finds the event's row by name and replaces that row's value with the
 * rounded readings. getSensors and getSensorManager expose that same list and manager, so a caller
 * can register listeners and pass their events back here.
 */
package com.braritia.devicedashboard.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.model.item.ItemInfo

class SensorRepositoryImpl(private val context: Context) : SensorRepository {

    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Read once at construction, so the number and order of rows never change afterwards.
     */
    private val sensors: List<Sensor> = sensorManager.getSensorList(Sensor.TYPE_ALL)

    private val sensorReadings = MutableLiveData<List<ItemInfo>>()

    override fun getSensorReadings(): MutableLiveData<List<ItemInfo>> = sensorReadings



    override suspend fun recordSensorEvent(sensorEvent: SensorEvent?) {
        // Seeds one row per sensor, keyed by sensor name with an empty value, before the first
        // event is applied.
        if (sensorReadings.value == null || sensorReadings.value!!.isEmpty()) {
            val deviceSensorInfoList = ArrayList<ItemInfo>()
            for (sensor in sensors) {
                deviceSensorInfoList.add(ItemInfo(sensor.name, ""))
            }
            // postValue is applied later on the main thread, so during this same call value still
            // holds the old null or empty list, and the event below is not applied.
            sensorReadings.postValue(deviceSensorInfoList)
        }

        if (sensorEvent != null) {
            // The cast relies on the held list being mutable. The rows seeded above are an
            // ArrayList, so writing elements works.
            val itemList = sensorReadings.value as MutableList<ItemInfo>?
            if (itemList != null) {
                // Rows are matched by name, so only the first of two sensors sharing a name is
                // updated, and events from sensors not in the list are dropped.
                val itemIndex = itemList.indexOfFirst { it.infoKey == sensorEvent.sensor.name }
                if (itemIndex != -1) {
                    val item = itemList[itemIndex]
                    val readingValues = ArrayList<String>()
                    for (value in sensorEvent.values) {
                        // One decimal place in the default locale: values 9.81, 0.0 and -0.24 show
                        // as "[9.8, 0.0, -0.2]".
                        readingValues.add(String.format("%.1f", value))
                    }
                    item.infoValue = readingValues.toString()
                    // The same row object is changed in place and set back at its index, so
                    // observers that already hold this list see the new value in it.
                    itemList[itemIndex] = item
                    sensorReadings.postValue(itemList)
                }
            }
        }
    }

    /**
     * Returns the very list that the rows were seeded from, so index positions match row
     * positions.
     */
    override fun getSensors(): List<Sensor> = sensors
    override fun getSensorManager(): SensorManager = sensorManager

}
