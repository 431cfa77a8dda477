/*
 * Fragment-level component type that gathers the injector interfaces of the main, battery, camera,
 * device, display, feedback, memory, more, sensor, settings, sim, system and wifi fragments and
 * the language screen, so one component type can inject any of them. It also carries the
 * FragmentComponent marker and Hilt's fragment entry point for default view model factories.
 */
package com.braritia.devicedashboard;

import com.braritia.devicedashboard.view.main.MainFragmentInjector;
import com.braritia.devicedashboard.view.main.battery.BatteryFragmentInjector;
import com.braritia.devicedashboard.view.main.camera.CameraFragmentInjector;
import com.braritia.devicedashboard.view.main.device.DeviceFragmentInjector;
import com.braritia.devicedashboard.view.main.display.FragmentInjector;
import com.braritia.devicedashboard.view.main.feedback.FeedbackFragmentInjector;
import com.braritia.devicedashboard.view.main.more.MoreFragmentComponent;
import com.braritia.devicedashboard.view.main.sensor.SensorFragmentComponent;
import com.braritia.devicedashboard.view.main.settings.SettingsFragmentInjector;
import com.braritia.devicedashboard.view.main.settings.language.LanguageScreen;
import com.braritia.devicedashboard.view.main.sim.SimFragmentInjector;
import com.braritia.devicedashboard.view.main.system.SystemFragmentInjector;
import com.braritia.devicedashboard.view.main.wifi.WifiFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Two injectors share the simple name FragmentInjector, one from the display package and one from
 * memory, so the memory one is written with its full package name; any further same-named injector
 * needs the same treatment.
 */
public abstract class HiltFragmentComponent implements MainFragmentInjector, BatteryFragmentInjector,
    CameraFragmentInjector, DeviceFragmentInjector, FragmentInjector,
    FeedbackFragmentInjector, com.braritia.devicedashboard.view.main.memory.FragmentInjector,
    MoreFragmentComponent, SensorFragmentComponent, SettingsFragmentInjector,
    LanguageScreen, SimFragmentInjector, SystemFragmentInjector,
    WifiFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
