package com.braritia.devicedashboard.data.repository.device.camera;

import android.hardware.camera2.CameraAccessException;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Camera data holds the front camera ("1") and the other cameras as separate lists. The loader reads
 * one camera by id and may throw CameraAccessException.
 */
public interface CameraRepository {
    MutableLiveData<List<ItemInfo>> getBackCameraInfo();

    MutableLiveData<List<ItemInfo>> getFrontCameraInfo();

    Object loadCameraCharacteristics(String cameraId, Continuation<? super Unit> continuation) throws CameraAccessException;
}
