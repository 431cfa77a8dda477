// Stand-in for Hilt's ViewModelComponent (shortened name f.a.b.c.d_2): marker.
package f.a.b.c;

public interface d_2 {
}
