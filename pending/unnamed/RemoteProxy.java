/*
 * Client side of RemoteEventService: it writes an event id and an optional Bundle into a Parcel
 * and sends it to the remote binder as a one-way call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteEventService
{
    /**
     * No constructor sets this; it must be assigned before sendEvent or asBinder is used.
     */
    public IBinder remote;

    @Override
    public final void sendEvent(int i, Bundle bundle) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        try
        {
            // The interface token goes first so the receiving side can check the descriptor.
            data.writeInterfaceToken(RemoteEventService.DESCRIPTOR);
            data.writeInt(i);
            // A 1 or 0 flag before the bundle tells the reader whether bundle data follows.
            if (bundle != null)
            {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            }
            else
            {
                data.writeInt(0);
            }
            // Transaction code 1, no reply parcel, and flag 1 (FLAG_ONEWAY), so the call does not
            // wait for the receiver.
            remote.transact(1, data, null, 1);
        }
        finally
        {
            // The parcel is recycled even when transact throws.
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }
}
