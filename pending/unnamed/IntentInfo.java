package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** A pending intent and a flag, written one after the other with no field headers. */
public final class IntentInfo extends IntentInfoBase {
    public static final Parcelable.Creator<IntentInfo> CREATOR = new ParcelableFactory((byte) 8);
    public final PendingIntent pendingIntent;
    public final boolean flag;

    public IntentInfo(PendingIntent pendingIntent, boolean flag) {
        this.pendingIntent = pendingIntent;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.pendingIntent, flags);
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
