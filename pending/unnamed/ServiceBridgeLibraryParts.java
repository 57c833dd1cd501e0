package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

// The binder constructor of ServiceBridge, a copy of Play services' messenger IPC client (over its MessengerWrapper
// copy), moved here verbatim so that ServiceBridge, the EPUB archive's reflective zip file, does not name the copy;
// nothing creates a ServiceBridge over a binder. This file stays in pending/.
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
