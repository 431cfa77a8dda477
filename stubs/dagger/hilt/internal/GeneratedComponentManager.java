// Stand-in for Hilt's GeneratedComponentManager: whatever holds a component hands it out here.
package dagger.hilt.internal;

public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
