/*
 * Holds one immutable status record and writes it to a Parcel in the safe-parcel field layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A flag, a name, two int values and a time. */
public final class StatusEntry extends SafeParcelableBase {
    public static final Parcelable.Creator<StatusEntry> CREATOR = new ParcelableFactory((byte) 26);
    public final boolean flag;
    public final String name;
    public final int firstValue;
    public final int secondValue;
    public final long time;

    public StatusEntry(boolean flag, String name, int firstValue, int secondValue, long time) {
        this.flag = flag;
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.time = time;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishObjectHeader fill in the object's total length
        // once all five fields are written.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Each field gets a header with its id and byte size; the boolean goes out as a 4-byte
        // int, 1 for true and 0 for false, and the long time takes 8 bytes.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.firstValue);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.secondValue);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.time);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
