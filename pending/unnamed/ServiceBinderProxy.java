/*
 * Wraps a remote IBinder as a ServiceInterface, handing the binder, descriptor and flag unchanged
 * to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxy implements ServiceInterface {
    public ServiceBinderProxy(IBinder remote, String descriptor, final byte flag) {
        super(remote, descriptor, flag);
    }
}
