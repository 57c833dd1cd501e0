/*
 * Stub that registers itself through attachInterface under a fixed descriptor string and keeps the
 * Callback4 it is given.
 */
package unnamed;

public final class BillingOverrideCallbackStub extends BaseHolder {
    public final Callback4 callback;

    public BillingOverrideCallbackStub(Callback4 callback) {
        super((byte) 2);
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.callback = callback;
    }
}
