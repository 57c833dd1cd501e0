/*
 * Holds a remote IBinder and returns it as this interface's binder.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinder implements RemoteInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
