// Stand-in for androidx.lifecycle ViewModelStoreOwner (shortened name j0): k() is getViewModelStore.
package androidx.lifecycle;

public interface j0 {
    i0 k();
}
