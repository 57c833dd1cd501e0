/*
 * Sends a Bundle across a binder. onResult starts a parcel with the interface token given to the
 * superclass, writes the bundle into it and issues transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderProxy implements ResultCallback3 {
    public BundleReceiverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", (byte) 3);
    }

    @Override // ResultCallback3
    public final void onResult(Bundle bundle) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelUtils2.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        transactAndRecycle(1, obtainAndWriteInterfaceToken);
    }
}
