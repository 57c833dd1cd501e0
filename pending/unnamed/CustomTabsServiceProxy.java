/*
 * Client-side Binder proxy for the android.support.customtabs.ICustomTabsService interface that
 * writes each call into a Parcel by hand. Every method obtains a request parcel and a reply
 * parcel, writes the interface token, and sends a transaction with its own code on binder. It then
 * rethrows any remote exception through readException and returns true when the reply's int is
 * nonzero. Both parcels are recycled in a finally block, so they are released even when transact
 * or readException throws.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements RemoteInterface {

    public IBinder binder;

    @Override // unnamed.RemoteInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final boolean mayLaunchUrl(CustomTabsCallbackStub customTabsCallbackStub, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        boolean result = false;
        try {
            obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            obtain.writeStrongBinder(customTabsCallbackStub);
            // The leading 1 marks the Uri as present. uri and bundle must be non-null, because
            // their writeToParcel is called on them directly.
            obtain.writeInt(1);
            uri.writeToParcel(obtain, 0);
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            // Passing null writes a null list marker for the final argument.
            obtain.writeTypedList(null);
            this.binder.transact(4, obtain, obtain2, 0);
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean newSession(CustomTabsCallbackStub customTabsCallbackStub) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        boolean result = false;
        try {
            obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            obtain.writeStrongBinder(customTabsCallbackStub);
            this.binder.transact(3, obtain, obtain2, 0);
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean warmup() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        boolean result = false;
        try {
            obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // warmup sends a zero long as its only argument.
            obtain.writeLong(0L);
            this.binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
