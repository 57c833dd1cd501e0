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

    public RequestWrapper2(RequestOwner owner, Callback7 callback) {
        this.kind = 3;
        this.target = callback;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Notification3 fontResult = (Notification3) obj;
                if (fontResult != null) {
                    ((TypedDispatcher) this.target).applyFontResult(fontResult);
                    return;
                }
                Notification3 failed = new Notification3(-3);
                ((TypedDispatcher) this.target).applyFontResult(failed);
                return;
            case 1:
                Notification3 loaded = (Notification3) obj;
                ArrayList requests;
                synchronized (TypefaceLoader.lock) {
                    requests = (ArrayList) TypefaceLoader.fontRequests.get((String) this.target);
                    if (requests == null) {
                        return;
                    }
                    TypefaceLoader.fontRequests.remove((String) this.target);
                }
                for (int i = 0; i < requests.size(); i++) {
                    ((androidx.core.util.Consumer) requests.get(i)).accept(loaded);
                }
                return;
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
