/*
 * Client side of a Binder service with two calls, warmup and newSession, each returning a boolean.
 * Stub.asInterface turns an IBinder into an ICustomTabsService: either the object living in the
 * same process or a Proxy around the binder. Each Proxy method fills a pooled Parcel with the
 * interface token and its argument and sends it under a fixed transaction code. It then waits for
 * the reply, rethrows any remote exception and reads one int as the result.
 */
package android.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for the tab service. Each call blocks until the remote side replies.
 */
public interface ICustomTabsService extends IInterface {

    boolean warmup(long flags) throws RemoteException;

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {

        /**
         * A null binder yields null, so callers must check the result before using it.
         */
        public static ICustomTabsService asInterface(IBinder iBinder) {
            if (iBinder == null)
                return null;
            // A binder from the same process returns its local object here, which skips parceling.
            // Any other binder is wrapped in a proxy.
            IInterface iInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (iInterface != null && iInterface instanceof ICustomTabsService)
                return (ICustomTabsService) iInterface;
            return new Proxy(iBinder);
        }

        private static class Proxy implements ICustomTabsService {
            /**
             * Every Proxy call goes through this binder, and asBinder returns it unchanged.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                // obtain takes parcels from a shared pool; each one must be recycled exactly once
                // and not touched afterwards.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the service checks, or the service's
                    // check fails.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Codes 2 and 3 must match the service's transaction numbering.
                    remote.transact(2, data, reply, 0);
                    // Rethrows an exception reported by the service before the result is read. A
                    // nonzero int means true.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Recycled in finally so both parcels go back to the pool even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags of 0 make this a two-way call. transact returns only after the service
                    // has written the reply, which is why the reply can be read on the next lines.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
