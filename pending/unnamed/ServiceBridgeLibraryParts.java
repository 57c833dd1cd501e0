package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

// ServiceBridge's constructor from a binder, a decompiled library internal (Play services' messenger IPC client
// wrapping an IMessenger or IMessengerCompat binder), moved here verbatim so that ServiceBridge names no library
// copy. Nothing in the tree calls it; this file stays in pending/.
public final class ServiceBridgeLibraryParts {
    public final Object delegate;
    public final Object backend;

    public ServiceBridgeLibraryParts(IBinder binder) throws RemoteException {
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (!Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor);
                throw new RemoteException();
            }
            backend = new MessengerWrapper(binder);
            delegate = null;
            return;
        }
        delegate = new Messenger(binder);
        backend = null;
    }
}
