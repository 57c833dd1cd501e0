/*
 * Helpers for writing and reading optional Parcelables and interfaces on an Android Parcel, and
 * for checking that a parcel was read to its end.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils2 {
    public static final ClassLoader CLASS_LOADER = ParcelUtils2.class.getClassLoader();

    public static void enforceFullyConsumed(Parcel obtain) {
        int common = obtain.dataAvail();
        // Unread bytes left in the parcel count as a format error, reported with their size.
        if (common > 0) {
            throw new BadParcelableException(TextFormatter.appendInt(common, "Parcel data not fully consumed, unread size: "));
        }
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        // An int flag, 1 for present and 0 for null, precedes the body; readParcelable reads the
        // same flag, so both must be used as a pair.
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return (Parcelable) creator.createFromParcel(parcel);
        }
        return null;
    }
}
