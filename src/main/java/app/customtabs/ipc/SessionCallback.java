package app.customtabs.ipc;

import android.os.IInterface;

/**
 * Binder callback of a tab session, handed to CustomTabsService.newSession.
 */
public interface SessionCallback extends IInterface {
}
