package com.braritia.devicedashboard.view.main.system;

/* Component side that injects a SystemFragment's members. */
public interface SystemFragmentInjector {
    /**
     * Called at most once per instance, from injectMembers during attach.
     */
    void inject(SystemFragment systemFragment);
}
