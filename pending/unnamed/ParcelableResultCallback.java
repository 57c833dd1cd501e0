/*
 * Sends one of two binder transactions to an auth service on the given connection. Kind 0 uses
 * transaction code 102, and any other kind uses 103. doExecute casts the request to ServiceRequest
 * and takes its service proxy. It then writes a parcel holding the interface token, a ResultStub
 * callback tagged like the branch, and the optional request parcelable, and sends it with
 * transactAndRecycle. A failure is reported by returning the Status itself as the result.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ParcelableResultCallback extends Binder2
{
    public final byte kind;
    public ParcelableResultCallback(ConnectionlessClient connection, byte b1) {
        super(AuthApis.API, connection);
        kind = b1;
    }

    @Override
    public final Result2 createFailedResult(Status status)
    {
        byte kind = this.kind;
        return status;
    }

    @Override
    public final void doExecute(ClientConnection request) throws DeadObjectException
    {
        byte kind = this.kind;

        BaseBinderProxy binderProxy;
        Parcelable parcelableObject;
        Parcel parcel;

        switch (kind) {
            case 0:
                ServiceRequest serviceRequest0 = ((ServiceRequest) request);
                binderProxy = (ServiceBinderProxy) serviceRequest0.getService();
                // The stub is written as a strong binder so the service can call back into this
                // object; its tag matches the branch, 0 here and 1 below.
                ResultStub stub0 = new ResultStub(this, (byte)0);
                parcelableObject = serviceRequest0.requestParcelable;

                parcel = Parcel.obtain();
                parcel.writeInterfaceToken(binderProxy.descriptor);
                int marker0 = ParcelConstants.marker;
                parcel.writeStrongBinder(stub0);
                // Presence flag: 1 followed by the parcelable's own fields, or 0 alone when the
                // request carries none.
                if (parcelableObject != null){
                    parcel.writeInt(1);
                    parcelableObject.writeToParcel(parcel, 0);
                }
                else {
                    parcel.writeInt(0);
                }
                binderProxy.transactAndRecycle(102, parcel);
                break;
            default:
                ServiceRequest serviceRequest1 = ((ServiceRequest) request);
                binderProxy = (ServiceBinderProxy) serviceRequest1.getService();
                ResultStub stub1 = new ResultStub(this, (byte)1);
                parcelableObject = serviceRequest1.requestParcelable;

                parcel = Parcel.obtain();
                parcel.writeInterfaceToken(binderProxy.descriptor);
                int marker1 = ParcelConstants.marker;
                parcel.writeStrongBinder(stub1);
                if (parcelableObject != null){
                    parcel.writeInt(1);
                    parcelableObject.writeToParcel(parcel, 0);
                }
                else {
                    parcel.writeInt(0);
                }
                binderProxy.transactAndRecycle(103, parcel);
                break;
        }
    }
}
