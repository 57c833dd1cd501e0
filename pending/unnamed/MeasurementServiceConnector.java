/*
 * Configures a ResponseSink for one bound service. It supplies the start action, the interface
 * descriptor and a minimum APK version. It also turns the returned binder into a BatchUploader,
 * reusing a same-process implementation when one exists.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceConnector extends ResponseSink {
    @Override
    public final IInterface asInterface(IBinder binder) {
        IInterface service;
        // A null binder gives a null service, not an exception.
        if (binder == null) {
            service = null;
        } else {
            // queryLocalInterface returns an object only for a binder in this process, and the
            // instanceof check rejects one of another type.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (local instanceof BatchUploader) {
                service = (BatchUploader) local;
            } else {
                // A remote binder, or one with a foreign local object, is wrapped so that calls
                // cross the process boundary.
                service = new BatchUploaderProxy(binder);
            }
        }

        return service;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.measurement.START";
    }

    public MeasurementServiceConnector(Context context, Looper looper, ConnectionKeyStore keyStore, NotificationHelper notificationHelper, int clientId, ConnectionCallbacks connectionCallbacks, ConnectionFailedCallbacks failedCallbacks, String name) {
        // Every argument is passed unchanged to ResponseSink.
        super(context, looper, keyStore, notificationHelper, clientId, connectionCallbacks, failedCallbacks, name);
    }
}
