/*
 * Gives the UI sensor access through SensorRepository: sensorInfos is read once at construction,
 * events are recorded off the main thread, and the manager and sensor list come straight from the
 * repository.
 */
package com.braritia.devicedashboard.viewmodel.main.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.sensor.SensorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SensorViewModel(private val repository: SensorRepository)
    : StatusViewModel() {

    val sensorInfos = repository.getSensorReadings()

    fun loadSensorInfo(event: SensorEvent?) {
        // Each event starts its own IO coroutine, so several may run at once and finish out of
        // order.
        viewModelScope.launch(Dispatchers.IO) {
            try { repository.recordSensorEvent(event)
          } catch (e: Exception) { this@SensorViewModel.handleException(e) }
        }
    }

    fun getSensorManager(): SensorManager {
        return repository.getSensorManager()
    }

    fun getSensors(): List<Sensor> {
        return repository.getSensors()
    }
}
