/*
 * Gives injection code a single entry point that writes the fragment's public adapter field. It
 * must run before the first list reaches showItems.
 */
package com.braritia.devicedashboard.view.main.camera;

import com.braritia.devicedashboard.view.main.MainAdapter;

/**
 * Static setter for CameraFragment's injected adapter; the camera screen gets no ads manager.
 */
public final class CameraFragmentAccessor {
    public static void setAdapter(CameraFragment cameraFragment, MainAdapter adapter) {
        cameraFragment.adapter = adapter;
    }
}
