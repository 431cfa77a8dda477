// Stand-in for Hilt's AndroidEntryPoint annotation (no processing; injection is hand-written).
package dagger.hilt.android;

/**
 * Lacks Hilt's value element and its restriction to types.
 */
public @interface AndroidEntryPoint {
}
