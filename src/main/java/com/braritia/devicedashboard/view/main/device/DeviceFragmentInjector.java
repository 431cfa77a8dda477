/*
 * DeviceFragmentBase casts its component to this type to inject once.
 */
package com.braritia.devicedashboard.view.main.device;

/* Component side that injects a DeviceFragment's members. */
public interface DeviceFragmentInjector {
    void inject(DeviceFragment deviceFragment);
}
