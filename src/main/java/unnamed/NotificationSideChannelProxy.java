/*
 * Holds an IBinder set from outside and returns it unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class NotificationSideChannelProxy implements NotificationSideChannel {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
