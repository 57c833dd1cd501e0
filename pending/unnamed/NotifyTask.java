/*
 * Holds one notification for a package and posts it over a NotificationSideChannel binder as a
 * one-way transaction.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {

    public final String packageName;

    public final int id;

    public final Notification notification;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public final String toString() {
        // The tag is always printed as null, matching the null tag that sendNotification writes.
        String str = "NotifyTask[packageName:";
        return ViewHelpers.appendNumberAndText(
                new StringBuilder(str).append(this.packageName).append(""),
                this.id, ", tag:null]"
        );
    }

    /**
     * The channel must be a SideChannelProxy, or the cast throws ClassCastException. The parcel
     * order is: interface token, package, id, a null tag, then 0 for no notification or 1 followed
     * by the notification itself.
     */
    public final void sendNotification(NotificationSideChannel notificationSideChannel) throws RemoteException {
        String pkgName = this.packageName;
        int notificationId = this.id;

        SideChannelProxy sideChannelProxy = (SideChannelProxy) notificationSideChannel;

        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            parcel.writeString(pkgName);
            parcel.writeInt(notificationId);
            parcel.writeString(null);
            if (this.notification == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.notification.writeToParcel(parcel, 0);
            }

            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait for the receiver.
            sideChannelProxy.binder.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
