/*
 * A Binder proxy with a single call, sendTypedList, which puts the list in a request parcel and
 * hands that parcel to transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class TypedListProxy extends BinderProxy implements TypedListService {
    public TypedListProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override
    public final void sendTypedList(List list) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // writeTypedList writes the element count and then each element's own parcel form; a null
        // list is written as a count of -1.
        createRequestParcel.writeTypedList(list);
        transactOneway(createRequestParcel);
    }
}
