/*
 * Receives Binder transactions for BundleCallback2 and forwards them to a CallbackDelegate. The
 * constructor registers this object under the interface descriptor. onTransact checks the token
 * and answers the descriptor query. For code 1 it unpacks an event number and an optional Bundle,
 * then calls dispatch, which passes both to delegate.handle.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class BinderCallbackStub extends Binder implements BundleCallback2 {

    public static final int FIRST_CODE = 0;

    public final CallbackDelegate delegate;

    public BinderCallbackStub(CallbackDelegate delegate) {
        this.delegate = delegate;
        attachInterface(this, BundleCallback2.DESCRIPTOR);
    }

    @Override
    public void dispatch(int event, Bundle bundle) {
        delegate.handle(event, bundle);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = BundleCallback2.DESCRIPTOR;
        // Only user transaction codes carry the interface token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code == 1) {
            int event = data.readInt();
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // The sender writes a presence int before the Bundle: 0 means null and no Bundle body
            // follows, and any other value means one does, so the read order must match the
            // writer's.
            int hasBundle = data.readInt();
            Bundle bundle;
            if (hasBundle == 0) {
                bundle = null;
            } else {
                bundle = creator.createFromParcel(data);
            }
            dispatch(event, bundle);
            return true;
        }
        // Codes not handled here fall through to Binder's own handling.
        return super.onTransact(code, data, reply, flags);
    }
}
