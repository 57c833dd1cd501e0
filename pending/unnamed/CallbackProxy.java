/*
 * Registers this object with a remote service over Binder: it wraps itself in a CallbackStub,
 * writes that binder after the proxy's interface token, and sends the parcel as transaction code
 * 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackProxy extends Binder2 {
    @Override
    public final void registerCallback(ConnectionService service) throws RemoteException {
        BaseRemoteProxy proxy = (RemoteBinderProxy) ((CommonServiceClientFactory) service).getServiceProxy();
        CallbackStub callback = new CallbackStub(this);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(proxy.descriptor);
        int version = ParcelUtils3.version;
        data.writeStrongBinder(callback);

        try {
            // Flag 1 is Binder's one-way flag, so no reply parcel is passed and the call does not
            // wait for the remote side.
            proxy.remote.transact(1, data, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }
    }

    public CallbackProxy(BookEntry bookEntry, ConnectionlessClient connectionlessClient) {
        super(bookEntry, connectionlessClient);
    }

}
