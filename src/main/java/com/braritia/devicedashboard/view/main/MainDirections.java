package com.braritia.devicedashboard.view.main;

import com.braritia.devicedashboard.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation actions that leave the main destination; each call returns a new action that holds
 * only its id and has no arguments.
 */
public final class MainDirections {
    /**
     * Single shared factory; the constructor ignores its argument, so null is passed.
     */
    public static final MainDirectionsFactory factory = new MainDirectionsFactory(null);

    public static final class MainDirectionsFactory {
        
        /**
         * The parameter is never read.
         */
        private MainDirectionsFactory(DefaultConstructorMarker marker) {
        }

        public final androidx.navigation.l toBattery() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_battery);
        }

        public final androidx.navigation.l toCamera() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_camera);
        }

        public final androidx.navigation.l toDevice() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_device);
        }

        public final androidx.navigation.l toDisplay() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_display);
        }

        public final androidx.navigation.l toFeedback() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_feedback);
        }

        public final androidx.navigation.l toMemory() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_memory);
        }

        public final androidx.navigation.l toMore() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_more);
        }

        public final androidx.navigation.l toSensor() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_sensor);
        }

        public final androidx.navigation.l toSettings() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_settings);
        }

        public final androidx.navigation.l toSim() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_sim);
        }

        public final androidx.navigation.l toSystem() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_system);
        }

        public final androidx.navigation.l toWifi() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_wifi);
        }
    }
}
