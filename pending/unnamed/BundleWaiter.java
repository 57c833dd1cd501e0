/*
 * Receives one Bundle over a Binder call and lets another thread wait for it. onTransact accepts
 * only code 1: it reads a typed Bundle from the incoming parcel and hands it to onResult. onResult
 * stores the Bundle in bundleRef, sets received and notifies, all while holding bundleRef's
 * monitor. awaitBundle waits on that same monitor, up to the timeout, unless the result has
 * already arrived. extractValue then reads the entry stored under the empty key and casts it to
 * the requested type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleWaiter extends AbstractBaseMessage implements ResultCallback3 {
    public final AtomicReference bundleRef;
    public boolean received;

    public BundleWaiter() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
        this.bundleRef = new AtomicReference();
    }

    /**
     * Returns null for a null bundle or a missing entry; a wrong type is logged and the
     * ClassCastException is rethrown.
     */
    public static final Object extractValue(Bundle bundle, Class clazz) {
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get("");
        if (obj == null) {
            return null;
        }
        try {
            return clazz.cast(obj);
        } catch (ClassCastException e) {
            Log.w("", "Unexpected object type. Expected, Received: " + clazz.getCanonicalName() + ", " + obj.getClass().getCanonicalName(), e);
            throw e;
        }
    }

    public final String getString(long j) {
        Object obj = extractValue(awaitBundle(j), String.class);
        return (String) obj;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any other code returns false, so the call is reported as not handled.
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtils2.readTypedObject(parcel, Bundle.CREATOR);
        ParcelUtils2.checkFullyRead(parcel);
        onResult(bundle);
        // The reply parcel gets only the no-exception marker.
        parcel2.writeNoException();
        return true;
    }

    public final Bundle awaitBundle(long j) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            // Waits at most once, and only if no result has arrived yet. On timeout it returns
            // whatever is stored, which may be null; a wait of 0 blocks until notify, per
            // Object.wait.
            if (!this.received) {
                try {
                    atomicReference.wait(j);
                } catch (InterruptedException e) {
                    // An interrupt gives up and returns null rather than the stored value.
                    return null;
                }
            }
            Bundle bundle = (Bundle) this.bundleRef.get();
            return bundle;
        }
    }

    @Override
    public final void onResult(Bundle bundle) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.received = true;
            } finally {
                // The notify is in finally, so a waiting thread is woken even if storing fails.
                this.bundleRef.notify();
            }
        }
    }
}
