/*
 * Writes its list into a parcel as one outer section that holds field 1: the element count,
 * followed by each value as an int. A null list still produces the outer section but leaves field
 * 1 out.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

// Parcelable wrapping a list of integers.
public final class IntegerListParcelable extends SafeParcelableBase {

    public final ArrayList values;

    public static final Parcelable.Creator<IntegerListParcelable> CREATOR = new ParcelableFactory((byte) 23);

    public IntegerListParcelable(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int n2 = ParcelWriter.beginSection(20293, parcel);
        ArrayList arrayList = this.values;
        if (arrayList == null) {
            ParcelWriter.endSection(n2, parcel);
            return;
        }
        int n3 = ParcelWriter.beginSection(1, parcel);
        int size = arrayList.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            // Each element is unboxed, so a null entry throws NullPointerException. For the list
            // [3, 7], field 1 holds 2, 3, 7.
            parcel.writeInt(((Integer)arrayList.get(i)).intValue());
        }
        ParcelWriter.endSection(n3, parcel);
        ParcelWriter.endSection(n2, parcel);
    }

}
