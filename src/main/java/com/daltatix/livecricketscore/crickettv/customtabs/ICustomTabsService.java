/*
 * Client side of a custom tabs service binder. Each Proxy method writes the interface token and
 * its arguments into a pooled Parcel, then sends a blocking transaction with a fixed code. It
 * rethrows any exception the remote wrote into the reply and turns the reply int into a boolean.
 * Proxy is built directly from an IBinder the caller already holds.
 */
package com.daltatix.livecricketscore.crickettv.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

/**
 * Remote interface whose proxy below tags every call with the ICustomTabsService token. Each
 * method turns the remote's int reply into a boolean.
 */
public interface ICustomTabsService extends IInterface {
    /**
     * Proxy casts the callback to ICustomTabsCallback.Stub before writing its binder, so a
     * callback of any other class throws ClassCastException. It is sent as transaction 3.
     */
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    /**
     * Sent as transaction 4 with callback, optional uri, optional extras, then the bundle list, in
     * that order.
     */
    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle bundle, List<Bundle> urlList) throws RemoteException;

    /**
     * Sent as transaction 2, carrying only the flags value.
     */
    boolean warmup(long flags) throws RemoteException;

    /**
     * Extends Binder so an implementation could serve these calls; the calls in this file all go
     * through Proxy.
     */
    abstract class Stub extends Binder implements ICustomTabsService {

        public static final int b = 0;

        // Client-side proxy that marshals each call into a transaction on the remote binder.
        public static class Proxy implements ICustomTabsService {

            /**
             * The remote service's binder: every transaction goes to it, and asBinder returns it
             * unchanged.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle extra, List<Bundle> urlList) throws RemoteException {
                // obtain carries the arguments out and reply brings the result back. Both come
                // from the Parcel pool and must be recycled exactly once.
                Parcel obtain = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the remote service enforces, or the
                    // remote rejects the call.
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is written as a null binder, so the argument slot is still
                    // filled.
                    obtain.writeStrongBinder(callback != null ? (ICustomTabsCallback.Stub) callback : null);
                    // The 1/0 marker before each optional parcelable lets the remote tell null
                    // from a value. It must be written before the object, in this order.
                    if (uri != null) {
                        obtain.writeInt(1);
                        // Flag 0 writes the Uri plainly, with no return-value semantics.
                        uri.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (extra != null) {
                        obtain.writeInt(1);
                        extra.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // writeTypedList writes -1 for a null list. Otherwise it writes the count,
                    // then each bundle with its own null marker.
                    obtain.writeTypedList(urlList);
                    // Code 4 selects this method on the remote side. The remote reads the
                    // arguments in exactly the write order above.
                    this.remote.transact(4, obtain, reply, 0);
                    // Rethrows any exception the remote wrote into the reply, before the result
                    // int is read.
                    reply.readException();
                    int readInt = reply.readInt();
                    // Any nonzero reply means true.
                    return readInt == 0 ? false : true;
                } finally {
                    // Runs even when transact or readException throws, so both parcels always go
                    // back to the pool.
                    reply.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder itself, the same one every transaction uses.
                return this.remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // flags is passed through unchanged; the proxy gives it no meaning.
                    obtain.writeLong(flags);
                    // Code 2 selects this method. The only argument is the flags long.
                    this.remote.transact(2, obtain, reply, 0);
                    reply.readException();
                    // Same reply layout as mayLaunchUrl: the exception header, then one int. For
                    // example, 1 gives true and 0 gives false.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // Unlike in mayLaunchUrl(), callback has no null check before it is written.
                    obtain.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    // Code 3 selects this method. The only argument is the callback binder.
                    this.remote.transact(3, obtain, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
