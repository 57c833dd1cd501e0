/*
 * Wraps a remote review service's IBinder and sends it one-way requests. A string, a Bundle and a
 * callback binder are written into a Parcel, and the call returns without a reply, so results can
 * only come back through the callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy implements ReviewServiceInterface, IInterface {
    public final IBinder remote;

    public InAppReviewServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // unnamed.ReviewServiceInterface
    public final void requestTransaction(String str, Bundle bundle, ReviewCallback iInterface) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(str);
        int i = ReviewConstants.marker;
        // The 1 marks the Bundle as present ahead of its contents, which is how AIDL expects a
        // parcelable to be written.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(iInterface);
        try {
            this.remote.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
