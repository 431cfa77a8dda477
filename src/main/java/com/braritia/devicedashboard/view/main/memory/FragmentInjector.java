/*
 * Lets the generated component inject its dependencies into a MemoryFragment.
 */
package com.braritia.devicedashboard.view.main.memory;

public interface FragmentInjector {
   void inject(MemoryFragment fragment);
}
