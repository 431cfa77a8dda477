// Stand-in for androidx.lifecycle SavedStateHandle (shortened name b0): handed to the ViewModel component builder only.
package androidx.lifecycle;

public final class b0 {
}
