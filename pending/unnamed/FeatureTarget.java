/*
 * Carries three ints and two booleans and writes them into a Parcel as one object, opening a
 * header before the fields and closing it after them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Three int settings and two flags, read by case 4 of ParcelableFactory. */
public final class FeatureTarget extends SafeParcelableBase {
    public static final Parcelable.Creator<FeatureTarget> CREATOR = new ParcelableFactory((byte) 4);
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FeatureTarget(int firstValue, int secondValue, int thirdValue, boolean firstFlag, boolean secondFlag) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers follow the order of the writes, not the constructor: 1 firstValue, 2
        // firstFlag, 3 secondFlag, 4 secondValue, 5 thirdValue, so a reader must match on these
        // numbers. Each field is declared as 4 bytes, and booleans go out as the ints 1 and 0.
        // start must reach finishObjectHeader after the last field.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstValue);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.secondValue);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.thirdValue);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
