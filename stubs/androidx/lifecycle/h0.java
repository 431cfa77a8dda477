// Stand-in for androidx.lifecycle ViewModelProvider (shortened name h0): b is its Factory.
package androidx.lifecycle;

public class h0 {
    public interface b extends ViewModelProvider.Factory {
    }
}
