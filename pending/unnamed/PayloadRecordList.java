/*
 * Parcelable wrapper around a list of records, written as a single list field numbered 1 inside an
 * object header with the same fixed id that PayloadRecord uses. Its CREATOR is a ParcelableFactory
 * built with selector 24.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A list of PayloadRecord, field 1. */
public final class PayloadRecordList extends SafeParcelableBase {
    public static final Parcelable.Creator<PayloadRecordList> CREATOR = new ParcelableFactory((byte) 24);
    public final List records;

    public PayloadRecordList(List records) {
        this.records = records;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeList(parcel, 1, this.records);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
