/*
 * Receives upload batch lists over Binder and hands them to threads waiting on the shared
 * AtomicReference. onTransact decodes transaction code 2 into an UploadBatchList and calls
 * onUploadBatches, which stores the list in the reference and wakes all waiters.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends AbstractBaseMessage implements UploadBatchesCallback {

    public final AtomicReference batchesRef;

    public final AppIdRequest request;

    public UploadBatchesCallbackStub(AppIdRequest appIdRequest, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.batchesRef = atomicReference;
        this.request = appIdRequest;
    }

    @Override // unnamed.UploadBatchesCallback
    public final void onUploadBatches(UploadBatchList batchList) {
        // Setting and notifying inside the same lock means a thread that waits on this reference
        // under the lock sees the new value once it wakes.
        synchronized (this.batchesRef) {
            MeasurementLogger logger = ((ConsentManager) this.request.owner).logger;
            ConsentManager.checkReady(logger);
            logger.verbose.log("[sgtm] Got upload batches from service. count", batchList.batches.size());
            this.batchesRef.set(batchList);
            this.batchesRef.notifyAll();
        }
    }

    @Override // unnamed.AbstractBaseMessage
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code == 2) {
            UploadBatchList batchList = (UploadBatchList) ParcelUtils2.readTyped(parcel, UploadBatchList.CREATOR);
            ParcelUtils2.enforceNoDataAvail(parcel);
            onUploadBatches(batchList);
            return true;
        }
        // Any other transaction code is left unhandled by returning false.
        return false;
    }
}
