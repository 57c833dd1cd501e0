package unnamed;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the store's billing client. Billing is an outside service that is not rebuilt here:
 * the client never binds to the store, so every request is answered with BILLING_UNAVAILABLE and no
 * purchases, and the app sees a user who has paid nothing.
 */
public class ConnectionManager {
    public static final int BILLING_UNAVAILABLE = 3;

    // the pending-purchases parameters the client was built with
    public final Object pendingPurchases;
    public final Context context;
    public final ClientOptions options;
    public final ClientListener builder;
    // 0 disconnected, 1 connecting, 2 connected, 3 closed
    public volatile int state;

    public ConnectionManager(Object pendingPurchases, Context context, ClientOptions options, ClientListener builder) {
        this.pendingPurchases = pendingPurchases;
        this.context = context;
        this.options = options;
        this.builder = builder;
    }

    public static BillingResult unavailable() {
        return BillingResult.newBuilder().setResponseCode(BILLING_UNAVAILABLE).build();
    }

    // Whether the client is connected and can take requests.
    public boolean isTerminated() {
        return state == 2;
    }

    public void connect(BillingServiceConnection listener) {
        if (state == 2) {
            BillingResult ok = new BillingResult();
            listener.onSetupFinished(ok);
            return;
        }
        state = 0;
        listener.onSetupFinished(unavailable());
    }

    public void send(BillingServiceConnection listener) {
        connect(listener);
    }

    public void shutdown() {
        state = 3;
    }

    public void handleLookup(ConsumeRequest request, PurchasesListener listener) {
        listener.onPurchasesUpdated(new ArrayList());
    }

    public void consume(AuthRequest request, Callback7 listener) {
        listener.accept(unavailable());
    }

    public void requestWithListener(AuthRequest request, Callback6 listener) {
        listener.accept(unavailable());
    }

    public void acknowledge(AcknowledgeRequest request, Callback6 listener) {
        listener.accept(unavailable());
    }

    public void requestWithCallback(Request request, Callback7 callback) {
        callback.accept(unavailable());
    }

    public BillingResult launchBillingFlow(Activity activity, BookTaskHandler task) {
        return unavailable();
    }

    public void queryProductDetails(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(unavailable(), new ArrayList());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return unavailable();
    }
}
