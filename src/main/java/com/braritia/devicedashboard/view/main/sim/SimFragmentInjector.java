package com.braritia.devicedashboard.view.main.sim;

/* Component side that injects a SimFragment's members. */
public interface SimFragmentInjector {
    /**
     * Called at most once per instance, from injectMembers during attach.
     */
    void inject(SimFragment simFragment);
}
