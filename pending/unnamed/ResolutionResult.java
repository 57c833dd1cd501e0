/*
 * Carries a version code, a status code and a resolution Intent as a parcelable result, and maps
 * status code zero to one shared Status and any other code to another.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolutionResult extends SafeParcelableBase implements Result2 {
    public static final Parcelable.Creator<ResolutionResult> CREATOR = new CalendarMonthCreator((byte) 24);
    public final Intent resolution;
    public final int statusCode;
    public final int versionCode;

    public ResolutionResult(int versionCode, int statusCode, Intent resolution) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public final Status getStatus() {
        int statusCode = this.statusCode;
        // Only zero maps to Status.e; any nonzero code, for example 8, yields Status.s.
        if (statusCode == 0) {
            return Status.e;
        }
        return Status.s;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes fields numbered 1 to 3 between the header opened here and the finishHeader call
        // at headerStart.
        final int headerStart = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(dest, 3, this.resolution, flags);
        ParcelWriter.finishHeader(headerStart, dest);
    }
}
