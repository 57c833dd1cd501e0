/*
 * Static parcel helpers: one fails when unread bytes remain, the other reads an int flag and, if
 * it is nonzero, builds a parcelable from the rest with the given creator.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils3 {
    public static final int NONE;

    static {
        NONE = 0;
        ParcelUtils3.class.getClassLoader();
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0)
            throw new BadParcelableException(StringBuilderFactory.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
    }

    public static Parcelable readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        int i = parcel.readInt();
        // A zero flag means null was written; any other value means the object follows.
        if (i == 0)
            return null;
        return (Parcelable)creator.createFromParcel(parcel);
    }
}
