/*
 * Passes the binder, descriptor and flags to RemoteProxy, and on each execute call hands
 * createRequestParcel's parcel to transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteServiceProxy extends RemoteProxy implements BatchesCallback {
    public RemoteServiceProxy(IBinder remote, String descriptor, byte flags) {
        super(remote, descriptor, flags);
    }

    @Override
    public final void execute() throws RemoteException {
        transactOneway(createRequestParcel());
    }
}
