// Stand-in for Hilt FragmentComponent: marker.
package dagger.hilt.android.components;

public interface FragmentComponent {
}
