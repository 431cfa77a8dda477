// Stand-in for Hilt's ActivityRetainedComponent (shortened name f.a.b.c.b): marker.
package f.a.b.c;

public interface b {
}
