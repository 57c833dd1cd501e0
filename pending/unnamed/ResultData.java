/*
 * Parcelable result with a version, an extras bundle, an entry array and a payload; writeToParcel
 * emits them as fields 1 to 4 inside one header that finishHeader closes using the position
 * beginHeader returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultData extends SafeParcelableBase {
    public static final Parcelable.Creator<ResultData> CREATOR =
            new ParcelableFactory((byte) 18);
    public int version;
    public Bundle extras;
    public ServiceEntry[] parcels;
    public PositionData payload;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeArray(parcel, 2, this.parcels, flags);
        int version = this.version;
        // The int is written inline: a header for field 3 with a 4-byte size, then the raw value.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(version);
        ParcelWriter.writeParcelable(parcel, 4, this.payload, flags);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
