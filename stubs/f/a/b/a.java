// Stand-in for Hilt's ActivityRetainedLifecycle (shortened name f.a.b.a).
package f.a.b;

public interface a {
}
