// Stand-in for Hilt's FragmentComponent (shortened name f.a.b.c.c_2): marker.
package f.a.b.c;

public interface c_2 {
}
