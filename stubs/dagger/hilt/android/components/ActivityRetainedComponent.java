// Stand-in for Hilt ActivityRetainedComponent: marker.
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {
}
