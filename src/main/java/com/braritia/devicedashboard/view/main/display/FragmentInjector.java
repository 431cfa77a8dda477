/*
 * The fragment's component is cast to this type before inject is called.
 */
package com.braritia.devicedashboard.view.main.display;

public interface FragmentInjector {
  void inject(DisplayFragment displayFragment);
}
