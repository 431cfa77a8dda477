// Stand-in for Hilt GeneratedComponent: marker on the generated components.
package dagger.hilt.internal;

public interface GeneratedComponent {
}
