/*
 * Supplies the navigation actions that lead from the main screen to each section screen, all
 * through one shared factory. Every method builds a new ActionOnlyNavDirections that holds only an
 * action id and no arguments. Navigating with one works only when its action is defined for the
 * current destination of the NavController.
 */
package com.braritia.devicedashboard.view.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.braritia.devicedashboard.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainDirections {
    /**
     * This is the only instance, because the factory's constructor is private. Callers reach every
     * action through it.
     */
    public static final MainDirectionsFactory factory = new MainDirectionsFactory(null);

    public static final class MainDirectionsFactory {
        
        /**
         * The marker argument is ignored. It only gives the private constructor its signature.
         */
        private MainDirectionsFactory(DefaultConstructorMarker marker) {
        }

        /**
         * The twelve methods differ only in the action id each one wraps.
         */
        public final NavDirections toBattery() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_battery);
        }

        public final NavDirections toCamera() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_camera);
        }

        public final NavDirections toDevice() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_device);
        }

        public final NavDirections toDisplay() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_display);
        }

        public final NavDirections toFeedback() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_feedback);
        }

        public final NavDirections toMemory() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_memory);
        }

        public final NavDirections toMore() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_more);
        }

        public final NavDirections toSensor() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_sensor);
        }

        public final NavDirections toSettings() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_settings);
        }

        public final NavDirections toSim() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_sim);
        }

        public final NavDirections toSystem() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_system);
        }

        public final NavDirections toWifi() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_wifi);
        }
    }
}
