/*
 * Service connection callback that, when the bound service arrives, asks its primary remote
 * interface to warm up. It then stores the service in a static field visible process-wide and
 * prepares a session. On disconnection the code only checks the component name.
 */
package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.locks.ReentrantLock;

public final class ServiceBindingConnection extends ServiceConnectionBase {
    public static final ReentrantLock connectionLock = new ReentrantLock();
    public static TypedDispatcher boundService;
    public static AsyncCallbackHost cachedConnection;

    @Override
    public final void onServiceConnected(ComponentName name, TypedDispatcher service) {
        ClientStreamTracer$1.equals("", 138);
        // name.getClass() throws NullPointerException for a null component name before the warmup
        // is attempted.
        name.getClass();
        ClientStreamTracer$1.equals("", 39);
        // A RemoteException from warmup is swallowed, so the service is still stored and the
        // session is still prepared.
        try {
            ((CustomTabsServiceProxy) ((RemoteInterface) service.primary)).warmup();
        } catch (RemoteException ignored) {
        }
        boundService = service;
        FileUtils2.prepareSession();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ClientStreamTracer$1.equals("", 5);
        name.getClass();
    }
}
