/*
 * Base for work run against a ConnectionClient, with subclasses reporting results through onStatus
 * or onError; notifyChange does nothing unless overridden.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallback {
    public final byte mode;

    public RemoteCallback(int mode) {
        this.mode = (byte) mode;
    }

    public abstract void onStatus(Status status);

    public abstract void onError(RuntimeException e);

    public abstract void run(ConnectionClient connectionClient) throws DeadObjectException;

    public void notifyChange(RequestBuilder builder, boolean entryLimitReached) {
    }

    public static Status statusFromRemoteException(RemoteException e) {
        // For example, a DeadObjectException with message "gone" yields a Status with code 19 and
        // message "DeadObjectException: gone".
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
