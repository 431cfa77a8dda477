/*
 * Declares the injection entry point that SensorBaseFragment calls to fill a SensorFragment.
 */
package com.braritia.devicedashboard.view.main.sensor;

public interface SensorFragmentComponent {
  void inject(SensorFragment fragment);
}
