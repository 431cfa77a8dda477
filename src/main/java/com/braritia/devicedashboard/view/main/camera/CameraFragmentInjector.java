/*
 * Implemented by the fragment's component; CameraFragmentBase casts generatedComponent to this
 * type.
 */
package com.braritia.devicedashboard.view.main.camera;

/* Component side that injects a CameraFragment's members. */
public interface CameraFragmentInjector {
    void inject(CameraFragment cameraFragment);
}
