/*
 * Configures a BaseConnectionClient for the common service: it supplies the interface descriptor
 * and the start action used for binding, and turns the bound IBinder into an interface object. The
 * constructor only forwards its arguments to the base class, so all connection state lives there.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CommonServiceClientFactory extends BaseConnectionClient {
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an in-process implementation only when one was registered
        // under this same descriptor; otherwise a new RemoteBinderProxy wraps the binder for
        // cross-process calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        if (queryLocalInterface instanceof RemoteBinderProxy) {
            return (RemoteBinderProxy) queryLocalInterface;
        }
        return new RemoteBinderProxy(iBinder, "com.google.android.gms.common.internal.service.ICommonService", (byte) 0);
    }

    public CommonServiceClientFactory(Context context, Looper looper, int i, BindingParams bindingParams, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, bindingParams, connectionCallbacks, connectionFailedListener);
    }
}
