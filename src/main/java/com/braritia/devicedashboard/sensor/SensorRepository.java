/*
 * Contract for sensor data: the system SensorManager, the list of sensors it works with, a
 * LiveData of reading items, and a suspend-style call that records one SensorEvent.
 */
package com.braritia.devicedashboard.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface SensorRepository {
    SensorManager getSensorManager();

    MutableLiveData<List<ItemInfo>> getSensorReadings();

    List<Sensor> getSensors();

    Object recordSensorEvent(SensorEvent sensorEvent, Continuation<? super Unit> continuation);
}
