/*
 * Immutable parcelable record holding a name, a BundleHolder of params, an origin and a creation
 * time. The copy constructor keeps name, params and origin from another record and takes only a
 * new time. toString lists origin, name and params but leaves out the time. writeToParcel
 * delegates to ParcelableFactory.writeTokenData.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PointRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<PointRecord> CREATOR = new ParcelableFactory((byte) 12);
    public final long creationTime;
    public final String name;
    public final BundleHolder params;
    public final String origin;

    public PointRecord(PointRecord pointRecord, long creationTime) {
        CommonUtils2.checkNotNull(pointRecord);
        this.name = pointRecord.name;
        // The params reference is shared with the source record, not copied, so both records point
        // at the same BundleHolder.
        this.params = pointRecord.params;
        this.origin = pointRecord.origin;
        this.creationTime = creationTime;
    }

    public PointRecord(String name, BundleHolder params, String origin, long creationTime) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.creationTime = creationTime;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.params);
        return StringConcat.build(new StringBuilder("origin=").append(this.origin).append(",name="), this.name, ",params=", valueOf);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelableFactory.writeTokenData(this, parcel, flags);
    }
}
