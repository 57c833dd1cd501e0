/*
 * Wraps a Bundle for passing through a Parcel: writeToParcel writes it as field 1 inside a header
 * frame, and CREATOR rebuilds instances through a shared factory chosen by a byte.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelableFactory((byte) 7);
    public final Bundle bundle;

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int p = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeBundle(dest, 1, this.bundle);
        // finishHeader needs the position that beginHeader returned to close the frame around the
        // written field.
        ParcelWriter.finishHeader(p, dest);
    }
}
