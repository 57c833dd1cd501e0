/*
 * A parcelable record of a name, a time and an integer value; a ParcelableFactory of kind 21
 * rebuilds it from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A name with a time and a value. */
public final class TimestampedEntry extends SafeParcelableBase {
    public static final Parcelable.Creator<TimestampedEntry> CREATOR = new ParcelableFactory((byte) 21);
    public final long time;
    public final int value;
    public final String name;

    public TimestampedEntry(long time, int value, String name) {
        this.time = time;
        this.value = value;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the name as field 1, the time as field 2 with an 8-byte header and the value as
        // field 3 with a 4-byte header. The header is opened here and closed with the start
        // position at the end.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.time);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.value);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
