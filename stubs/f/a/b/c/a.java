// Stand-in for Hilt's ActivityComponent (shortened name f.a.b.c.a): marker.
package f.a.b.c;

public interface a {
}
