/*
 * Binder proxy that asks a remote service whether something is enabled by sending transaction code
 * 7 and reading back one int.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteEnabledProxy extends BinderProxy implements ContainerMarker {
    public RemoteEnabledProxy(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }

    public final boolean isEnabled() throws RemoteException {
        Parcel reply = this.transactWithCaller(7, this.createRequestParcel());
        int nullTag = ParcelUtils.NULL_TAG;
        // Any nonzero reply int means enabled; the reply parcel is recycled before returning.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }
}
