// Stand-in for Hilt ActivityRetainedLifecycle: marker; the retained scope has no callbacks here.
package dagger.hilt.android;

/**
 * Has no cleared-listener methods, unlike Hilt's addOnClearedListener and removeOnClearedListener.
 */
public interface ActivityRetainedLifecycle {
}
