/*
 * Static Parcel helpers: a Parcelable read behind an int presence flag, a binder write that
 * accepts a null interface, and a check that a parcel was read to its end.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final int NULL_TAG;
    
    static {
        NULL_TAG = 0;
        ParcelUtils.class.getClassLoader();
    }
    
    /**
     * The writer must put an int flag first: 0 yields null without calling the creator, and any
     * other value lets the creator read the object that follows.
     */
    public static Parcelable readParcelable(final Parcel parcel, final Parcelable.Creator creator) {
        final int present = parcel.readInt();
        if (present != 0) {
            return (Parcelable) creator.createFromParcel(parcel);
        }
        return null;
    }
    
    public static void writeStrongInterface(final Parcel parcel, final IInterface iface) {
        if (iface == null) {
            parcel.writeStrongBinder(null);
            return;
        }
        parcel.writeStrongBinder(iface.asBinder());
    }
    
    /**
     * Throws when any bytes remain unread; the builder's capacity is the 45-character prefix plus
     * the digits of the count, such as 2 for 12 bytes.
     */
    public static void enforceAllDataRead(final Parcel parcel) {
        final int dataAvail = parcel.dataAvail();
        if (dataAvail <= 0) {
            return;
        }
        final int length = String.valueOf(dataAvail).length();
        final StringBuilder sb = new StringBuilder(length + 45);
        sb.append("Parcel data not fully consumed, unread size: ");
        sb.append(dataAvail);
        throw new BadParcelableException(sb.toString());
    }
}
