/*
 * Always returns the same string: CameraViewModel's package-qualified name.
 */
package com.braritia.devicedashboard.viewmodel.main.camera;

public final class CameraViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModel";
  }
}
