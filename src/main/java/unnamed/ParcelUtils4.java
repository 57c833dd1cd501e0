/*
 * Reads an optional Bundle from a Parcel, where a leading int flag tells a present bundle from an
 * absent one.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils4 {
    public static final int DEFAULT_FLAGS;

    public static Parcelable readBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A zero marker means no bundle was written
        if (parcel.readInt() != 0) {
            // Bundle.CREATOR reads the data that follows the flag.
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    static {
        DEFAULT_FLAGS = 0;
        ParcelUtils4.class.getClassLoader();
    }
}
