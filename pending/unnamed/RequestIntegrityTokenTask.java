/*
 * Sends one integrity token request to the bound remote service as a hand-built Binder call and
 * reports failures to the caller's result. execute packs the nonce and cloud project number into a
 * Bundle and writes it with a reply callback binder into a parcel. It sends the parcel one-way, so
 * the token arrives later through that callback and not from transact. Failures are reported as
 * IntegrityApiException, with a code for each kind of failure.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public final class RequestIntegrityTokenTask extends ServiceTask {
    public final IntegrityClient manager;

    public final byte[] nonce;

    public final Long cloudProjectNumber;

    public final ResultCode callback;

    public final IntegrityTokenRequest request;

    public RequestIntegrityTokenTask(final IntegrityClient manager, final ResultCode parentResult, final byte[] nonce, final Long cloudProjectNumber,
                                     final ResultCode callback, final IntegrityTokenRequest request) {
        super(parentResult);
        this.manager = manager;
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onFailure(final Exception ex) {
        // A BindingException becomes code -9; any other exception reaches the parent handler
        // unchanged.
        if (!(ex instanceof BindingException)) {
            super.onFailure(ex);
        } else {
            super.onFailure(new IntegrityApiException(-9, ex));
        }
    }

    @Override
    public final void execute() {
        final ResultCode callback = this.callback;
        final IntegrityClient manager = this.manager;
        try {
            IntegrityService service = manager.serviceConnection.service;
            Bundle bundle = IntegrityClient.buildRequestBundle(manager, this.nonce, this.cloudProjectNumber);
            IntegrityTokenCallback tokenCallback = new IntegrityTokenCallback(manager, callback);
            IntegrityServiceProxy proxy = (IntegrityServiceProxy) service;
            Parcel parcel = Parcel.obtain();
            // The remote side checks this descriptor first, so it must match the service interface
            // exactly.
            parcel.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
            // Read only for its side effect of loading ParcelCodec.
            int codecMarker = ParcelCodec.marker;
            // In the AIDL parcel layout, 1 marks that a non-null Bundle follows, and the Bundle is
            // written right after it.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(tokenCallback);
            try {
                // One-way transaction with code 2.
                proxy.remote.transact(2, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
        } catch (final RemoteException ex) {
            final PlayCoreLogger logger = manager.logger;
            final Object[] array = {this.request};
            // Level 6 is Log.ERROR; the message is formatted only when that level is enabled for
            // the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "requestIntegrityToken(%s)", array), ex);
            }
            // A remote call failure completes the caller's result with code -100 instead of
            // propagating.
            callback.setException(new IntegrityApiException(-100, ex));
        }
    }
}
