/*
 * Type that the fragment's component is cast to for injection.
 */
package com.braritia.devicedashboard.view.main.feedback;

public interface FeedbackFragmentInjector {
  void inject(FeedbackFragment feedbackFragment);
}
