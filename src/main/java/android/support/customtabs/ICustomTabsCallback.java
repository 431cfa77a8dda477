package android.support.customtabs;

import android.os.IInterface;

/**
 * Binder callback of a tab session, handed to ICustomTabsService.newSession.
 */
public interface ICustomTabsCallback extends IInterface {
}
