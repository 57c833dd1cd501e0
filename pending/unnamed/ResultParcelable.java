/*
 * Parcelable result holding a version code, a ConnectionResult and a ResolveAccountResponse;
 * CREATOR reads it back, and writeToParcel writes it as numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ResultParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new CalendarMonthCreator((byte) 28);
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse resolution;
    public final int versionCode;

    public ResultParcelable(int versionCode, ConnectionResult connectionResult, ResolveAccountResponse resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolution = resolveAccountResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go in id order between beginObjectHeader and finishObjectHeader. Id 1 is the int
        // version with an explicit 4-byte header, and ids 2 and 3 are nested parcelables written
        // with the caller's flags.
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.resolution, flags);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
