// Stand-in for androidx.lifecycle SavedStateHandle: handed to the ViewModel component builder only.
package androidx.lifecycle;

/**
 * Empty here; the library's handle is a saved key-value map.
 */
public final class SavedStateHandle {
}
