/*
 * Adapts a billing result callback to a Consumer, casting the target by kind: kind 2 passes the
 * result to a Sink together with a fresh bridge around an empty list, kind 3 to a Callback7, and
 * any other kind to a Callback6.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public final class RequestWrapper2 implements androidx.core.util.Consumer {
    public final Object target;
    public final byte kind;

    public RequestWrapper2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * The kind is fixed at 3, so accept always hands results to the Callback7.
     */
    public RequestWrapper2(Request owner, Callback7 callback) {
        this.kind = 3;
        this.target = callback;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 2:
                BillingResult billingRequest = (BillingResult) obj;
                ArrayList arrayList = new ArrayList();
                ((Sink) this.target).consume(billingRequest, new FlutterBridge(arrayList, (byte) 20));
                return;
            case 3:
                ((Callback7) this.target).accept((BillingResult) obj);
                return;
            default:
                ((Callback6) this.target).accept((BillingResult) obj);
                return;
        }
    }
}
