package unnamed;

import android.os.Parcelable;

// The base of the parcelables written in the field-tagged form of ParcelWriter.
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
