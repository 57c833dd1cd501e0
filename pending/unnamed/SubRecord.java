/*
 * Stores one named user property with the time it was set and writes it to a Parcel in the
 * safe-parcel layout, where optional fields are left out entirely when null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A named user property: a long, a double or a string value, the time it was set and where from. */
public final class SubRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<SubRecord> CREATOR = new ParcelableFactory((byte) 25);
    public final int id;
    public final String name;
    public final long timestamp;
    public final Long lastSeen;
    public final Float floatValue;
    public final String label;
    public final String description;
    public final Double score;

    public SubRecord(int id, String name, long timestamp, Long lastSeen, Float floatValue, String label, String description, Double score) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.lastSeen = lastSeen;
        this.floatValue = floatValue;
        this.label = label;
        this.description = description;
        this.score = score;
    }

    // The value that is set: the long, else the double, else the string.
    public final Object getValue() {
        // When several values are set the long wins, then the double; with none set this returns
        // label, which may itself be null.
        if (this.lastSeen != null) {
            return this.lastSeen;
        }
        if (this.score != null) {
            return this.score;
        }
        return this.label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Ids 1 and 3 are always written, with fixed sizes 4 and 8; writeString handles the string
        // fields by their ids.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        // Boxed fields 4, 5 and 8 get a header only when non-null, so a reader sees a missing id
        // rather than a zero; the float takes 4 bytes, the long and the double 8.
        if (this.lastSeen != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(this.lastSeen);
        }
        if (this.floatValue != null) {
            ParcelWriter.writeHeader(parcel, 5, 4);
            parcel.writeFloat(this.floatValue);
        }
        ParcelWriter.writeString(parcel, 6, this.label);
        ParcelWriter.writeString(parcel, 7, this.description);
        if (this.score != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(this.score);
        }
        // Patches the total length at start after the last field is written.
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
