// Stand-in for Hilt's GeneratedComponent (shortened name f.a.c.a): marker.
package f.a.c;

public interface a {
}
