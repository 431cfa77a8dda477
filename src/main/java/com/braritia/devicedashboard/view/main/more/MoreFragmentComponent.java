/*
 * Declares the injection entry point that MoreBaseFragment calls to fill a MoreFragment.
 */
package com.braritia.devicedashboard.view.main.more;

public interface MoreFragmentComponent {
  void inject(MoreFragment fragment);
}
