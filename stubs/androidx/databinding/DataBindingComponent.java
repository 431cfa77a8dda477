// Stand-in for androidx.databinding DataBindingComponent: passed through to bindings (no adapters supplied).
package androidx.databinding;

public interface DataBindingComponent {
}
