// Stand-in for Hilt's ActivityRetainedComponentBuilder (shortened name f.a.b.e.c.b).
package f.a.b.e.c;

public interface b {
    f.a.b.c.b a();
}
