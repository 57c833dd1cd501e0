/*
 * Client-side Binder proxy for the install referrer service. getInstallReferrer writes the
 * interface token, a presence flag and the request Bundle, makes transaction 1 on remote and reads
 * back an optional Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class ReferrerServiceProxy implements ReferrerService, IInterface {
    public final IBinder remote;

    public ReferrerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle request) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flag = ParcelHelper.FLAG;
        // Marks the following parcelable as present.
        obtain.writeInt(1);
        request.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            // Flags 0 make a synchronous call, and readException rethrows any exception the remote
            // side wrote into the reply.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            // The reply is recycled here only on failure, because the normal path still reads from
            // it; the request parcel is recycled in every case.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result;
        // A leading 0 means no Bundle was returned, so null is handed back.
        if (obtain2.readInt() != 0) {
            result = creator.createFromParcel(obtain2);
        } else {
            result = null;
        }
        obtain2.recycle();
        return result;
    }
}
