/*
 * Turns a binder into a ServiceInterface3. It returns the local interface when the binder lives in
 * this process and implements it; otherwise it wraps the binder in a ServiceProxy that calls the
 * remote side. A null binder gives null.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import io.grpc.ClientStreamTracer$1;

public abstract class ServiceStub extends Binder implements ServiceInterface3 {
    public static ServiceInterface3 asInterface(IBinder iBinderCreateDefaultAvatar) {
        if (iBinderCreateDefaultAvatar == null) {
            return null;
        }
        int key = ClientStreamTracer$1.equals();
        String descriptor = (key << 1) % key == 0 ? "" : stringDecoder.decode(11, "");
        // The descriptor must match the one the service registered, or the local lookup returns
        // null and a proxy is used.
        IInterface objQueryLocalInterface = iBinderCreateDefaultAvatar.queryLocalInterface(ClientStreamTracer$1.equals(descriptor, 171));
        if (objQueryLocalInterface != null && objQueryLocalInterface instanceof ServiceInterface3) {
            return (ServiceInterface3) objQueryLocalInterface;
        }
        ServiceProxy serviceProxy = new ServiceProxy();
        serviceProxy.remote = iBinderCreateDefaultAvatar;
        return serviceProxy;
    }
}
