/*
 * Always returns one constant string, the package-qualified name of FeedbackViewModel.
 */
package com.braritia.devicedashboard.viewmodel.main.feedback;

public final class FeedbackViewModelKeyModule {
  public static String provideKey() {
    return "com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModel";
  }
}
