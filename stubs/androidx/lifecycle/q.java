// Stand-in for androidx.lifecycle LifecycleOwner (shortened name q).
package androidx.lifecycle;

public interface q extends LifecycleOwner {
}
