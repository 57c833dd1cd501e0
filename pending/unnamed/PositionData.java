/*
 * Parcelable value holding a target, two flags, an id array, a count and a value array.
 * writeToParcel writes them as numbered fields 1 to 6 inside one framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PositionData extends SafeParcelableBase {
    /**
     * Reading is done by the ParcelableFactory created with selector 19.
     */
    public static final Parcelable.Creator<PositionData> CREATOR = new ParcelableFactory((byte) 19);
    public final boolean flagA;
    public final boolean flagB;
    public final int[] ids;
    public final int[] values;
    public final int count;
    public final TargetData target;

    public PositionData(TargetData targetData, boolean z, boolean z2, int[] iArr, int i, int[] iArr2) {
        this.target = targetData;
        this.flagA = z;
        this.flagB = z2;
        this.ids = iArr;
        this.count = i;
        this.values = iArr2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to the final endObject call to close the outer
        // object.
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.target, i);
        // Fixed-size fields are a header with size 4 followed by the int; the booleans are written
        // as 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flagA ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flagB ? 1 : 0);
        int[] iArr = this.ids;
        // A null array is skipped entirely, so field 4 is absent from the parcel rather than
        // written as empty.
        if (iArr != null) {
            int idsStart = ParcelWriter.beginObject(4, parcel);
            parcel.writeIntArray(iArr);
            ParcelWriter.endObject(idsStart, parcel);
        }
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        int[] iArr2 = this.values;
        // As with ids, a null values array leaves field 6 out.
        if (iArr2 != null) {
            int valuesStart = ParcelWriter.beginObject(6, parcel);
            parcel.writeIntArray(iArr2);
            ParcelWriter.endObject(valuesStart, parcel);
        }
        ParcelWriter.endObject(start, parcel);
    }
}
