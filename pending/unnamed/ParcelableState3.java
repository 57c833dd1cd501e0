/*
 * Saved view state that adds an index and an enabled flag to SavedStateBase; the base state goes
 * into the Parcel first and the two fields follow, and they are read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState3 extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableState3> CREATOR = new ParcelCreator2((byte) 11);
    public boolean enabled;
    public int index;

    public ParcelableState3(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reads must mirror writeToParcel: index first, then enabled stored as an int, where any
        // nonzero value means true.
        index = source.readInt();
        enabled = source.readInt() != 0;
    }

    public ParcelableState3(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(index);
        out.writeInt(enabled ? 1 : 0);
    }
}
