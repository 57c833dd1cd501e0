/*
 * Wraps an IBinder so it can be passed wherever a RemoteService or IInterface is expected, and
 * asBinder returns it unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder implements RemoteService, IInterface {
    public final IBinder binder;

    public BinderHolder(final IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
