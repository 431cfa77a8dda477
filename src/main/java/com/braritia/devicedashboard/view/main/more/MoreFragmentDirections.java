/*
 * Supplies navigation actions from the More screen. Each call on the shared companion builds a new
 * ActionOnlyNavDirections carrying only the feedback or settings action id, with no arguments.
 */
package com.braritia.devicedashboard.view.main.more;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.braritia.devicedashboard.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MoreFragmentDirections {

  public static final Companion companion = new Companion(null);

  public static final class Companion {

    private Companion() {
    }

    /**
     * Takes the marker only to reach the private constructor; the static companion passes null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections feedbackAction() {
      return new ActionOnlyNavDirections(R.id.action_dest_more_to_dest_feedback);
    }

    public final NavDirections settingsAction() {
      return new ActionOnlyNavDirections(R.id.action_dest_more_to_dest_settings);
    }
  }

}
