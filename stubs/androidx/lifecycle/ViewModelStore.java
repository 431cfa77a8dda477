// Stand-in for androidx.lifecycle ViewModelStore.
package androidx.lifecycle;

public class ViewModelStore extends i0 {
}
