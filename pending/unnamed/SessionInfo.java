/*
 * Parcelable record of a session: start and end times, an in-progress flag, a title, subtitle, url
 * and label, plus an extras Bundle. The constructor only stores the values. writeToParcel writes
 * each value as a numbered field between a begin and a finish call. Rebuilding from a parcel is
 * left to the shared ParcelableFactory, selected by the byte 15.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new ParcelableFactory((byte)15);
    public final Bundle extras;
    public final long startTime;
    public final long endTime;
    public final String title;
    public final String label;
    public final String subtitle;
    public final String url;
    public final boolean inProgress;

    public SessionInfo(long startTime, long endTime, boolean inProgress, String title, String subtitle, String url, Bundle extras, String label) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.inProgress = inProgress;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.extras = extras;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here has to be passed to finishObject once the last field is
        // written, which closes the object.
        int start = ParcelWriter.beginObject(20293, parcel);
        // Primitive fields get a header with field number and byte size: 8 for each long, and 4
        // for the flag, which is written as the int 1 or 0.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.startTime);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.endTime);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.inProgress ? 1 : 0);
        // Field numbers follow this order rather than the constructor's, so label is field 8 even
        // though the constructor takes it last.
        ParcelWriter.writeString(parcel, 4, this.title);
        ParcelWriter.writeString(parcel, 5, this.subtitle);
        ParcelWriter.writeString(parcel, 6, this.url);
        ParcelWriter.writeBundle(parcel, 7, this.extras);
        ParcelWriter.writeString(parcel, 8, this.label);
        ParcelWriter.finishObject(start, parcel);
    }
}
