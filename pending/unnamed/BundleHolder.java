/*
 * Parcelable Bundle wrapper whose instances are recreated through ParcelableFactory kind 11.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** An event's parameters, a bundle in field 2. */
public final class BundleHolder extends SafeParcelableBase {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new ParcelableFactory((byte) 11);
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to finishObjectHeader once all fields are
        // written.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Writes a copy of the bundle rather than the field itself.
        ParcelWriter.writeBundle(parcel, 2, new Bundle(this.bundle));
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
