/*
 * Holds a Parcelable reply made of a version, an account accessor binder, a connection result and
 * two flags. CREATOR uses a shared factory to rebuild instances from a parcel, and writeToParcel
 * writes the fields as numbered entries inside one object header. Equality looks only at the
 * connection result and the accessor interface; version, isSuccess and saveToPrefs play no part in
 * it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class ResolveAccountResponse extends SafeParcelableBase {
    /**
     * Parcel reading is handled by the shared factory, with the byte argument selecting which type
     * it builds.
     */
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ParcelableFactory((byte) 1);

    public final int version;

    public final IBinder accountAccessorBinder;

    public final ConnectionResult connectionResult;

    public final boolean isSuccess;

    public final boolean saveToPrefs;

    public ResolveAccountResponse(int version, IBinder accountAccessorBinder, ConnectionResult connectionResult, boolean isSuccess, boolean saveToPrefs) {
        this.version = version;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.isSuccess = isSuccess;
        this.saveToPrefs = saveToPrefs;
    }

    @Override
    public final boolean equals(Object obj) {
        IAccountAccessor accessor;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse other = (ResolveAccountResponse) obj;
        // The connection result is dereferenced without a null check, so this instance must have a
        // non-null connectionResult.
        if (!this.connectionResult.equals(other.connectionResult)) {
            return false;
        }
        IAccountAccessor otherAccessor = null;
        IBinder binder = this.accountAccessorBinder;
        if (binder == null) {
            accessor = null;
        } else {
            // A binder from the same process returns its local object here, and that object is
            // used as it is; otherwise Stub.asInterface wraps the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof IAccountAccessor) {
                accessor = (IAccountAccessor) localInterface;
            } else {
                accessor = IAccountAccessor.Stub.asInterface(binder);
            }
        }
        IBinder otherBinder = other.accountAccessorBinder;
        // A null binder on either side leaves that accessor null, so two responses without binders
        // compare equal when their connection results match.
        if (otherBinder != null) {
            IInterface otherLocalInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (otherLocalInterface instanceof IAccountAccessor) {
                otherAccessor = (IAccountAccessor) otherLocalInterface;
            } else {
                otherAccessor = IAccountAccessor.Stub.asInterface(otherBinder);
            }
        }
        // Objects.equals handles a null on either side, and returns true when both are null.
        return java.util.Objects.equals(accessor, otherAccessor);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Everything written between this call and finishObjectHeader belongs to one object; the
        // returned value is the position finishObjectHeader needs to close it.
        int objectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // Each int field is written as a header with field id and size 4, followed by the value.
        // Ids 1 to 5 are the field numbers a reader uses to match entries.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeBinder(parcel, 2, this.accountAccessorBinder);
        ParcelWriter.writeParcelable(parcel, 3, this.connectionResult, i);
        ParcelWriter.writeHeader(parcel, 4, 4);
        int i2 = 0;
        // Booleans go into the parcel as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isSuccess ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        if (this.saveToPrefs) {
            i2 = 1;
        }
        parcel.writeInt(i2);
        ParcelWriter.finishObjectHeader(objectHeader, parcel);
    }
}
