/*
 * Parcelable record holding a byte payload, two strings, a Bundle, an int and two longs. It is
 * written in a safe-parcelable layout: an object header opened with a fixed id, then fields
 * numbered 1 to 7, then the header closed. Its CREATOR is a ParcelableFactory built with selector
 * 22.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A stored payload: its bytes, a name, extras and the times it was made and last changed. */
public final class PayloadRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<PayloadRecord> CREATOR = new ParcelableFactory((byte) 22);
    public final long firstTime;
    public final byte[] bytes;
    public final String firstString;
    public final Bundle extras;
    public final int value;
    public final long secondTime;
    public final String secondString;

    public PayloadRecord(long firstTime, byte[] bytes, String firstString, Bundle extras, int value, long secondTime, String secondString) {
        this.firstTime = firstTime;
        this.bytes = bytes;
        this.firstString = firstString;
        this.extras = extras;
        this.value = value;
        this.secondTime = secondTime;
        this.secondString = secondString;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Fixed-size fields get an explicit header that carries their byte size, 8 for each long
        // and 4 for the int, before the raw value is written.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.firstTime);
        // When bytes is null, field 2 is left out of the parcel entirely rather than written
        // empty.
        if (this.bytes != null) {
            int field = ParcelWriter.beginObject(2, parcel);
            parcel.writeByteArray(this.bytes);
            ParcelWriter.finishObject(field, parcel);
        }
        // Strings and the bundle go through helpers that take the field number, so the numbers 1
        // to 7 stay in declaration order.
        ParcelWriter.writeString(parcel, 3, this.firstString);
        ParcelWriter.writeBundle(parcel, 4, this.extras);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.value);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.secondTime);
        ParcelWriter.writeString(parcel, 7, this.secondString);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
