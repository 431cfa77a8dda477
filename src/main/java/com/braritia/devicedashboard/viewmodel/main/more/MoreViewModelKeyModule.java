/*
 * Always returns the same string: MoreViewModel's package-qualified name.
 */
package com.braritia.devicedashboard.viewmodel.main.more;

public final class MoreViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.more.MoreViewModel";
  }
}
