package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks the store for the user's subscriptions and tells the callback the outcome: SUCCESS when a
 * subscription is purchased, FAILURE when none is or the store cannot be reached.
 */
public final class PurchaseFlow implements BillingClientStateListener, PurchasesResponseListener {
    public static final boolean ENABLED = true;
    public static final long RETRY_INTERVAL = 3000L;
    // One check at a time: a screen that starts while one runs waits for its end.
    public static boolean inProgress;

    public final Activity activity;
    public final StatusReporter callback;
    public final String productId;
    public final int quantity;
    public int productIndex;
    public BillingClient client;
    public final Map params = new LinkedHashMap();
    public final Map credentials = params;
    public final Map eventParams = params;
    public ProgressDialog progressDialog;
    public Dialog dialog;

    public PurchaseFlow(Activity activity, StatusReporter callback) {
        this.activity = activity;
        this.callback = callback;
        this.productId = null;
        this.quantity = 0;
    }

    public PurchaseFlow(Activity activity, String productId, int quantity) {
        this.activity = activity;
        this.callback = null;
        this.productId = productId;
        this.quantity = quantity;
    }

    public final void startPurchaseFlow() {
        inProgress = true;
        this.client = BillingClient.newBuilder(this.activity.getApplicationContext())
                .setListener((result, purchases) -> { })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        this.client.startConnection(this);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            fail();
            return;
        }
        QueryPurchasesParams query = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        this.client.queryPurchasesAsync(query, this);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        if (inProgress) {
            fail();
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            fail();
            return;
        }
        boolean purchased = false;
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                purchased = true;
                this.params.put(purchase.getProducts().get(0), purchase.getPurchaseToken());
            }
        }
        finish(purchased ? ResultCode.SUCCESS : ResultCode.FAILURE);
    }

    public final void fail() {
        finish(ResultCode.FAILURE);
    }

    public final void stopFlow() {
        inProgress = false;
        BillingClient billingClient = this.client;
        if (billingClient != null) {
            billingClient.endConnection();
            this.client = null;
        }
        Dialog shown = this.progressDialog;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }

    public final void finish(ResultCode resultCode) {
        stopFlow();
        if (this.callback != null && !this.activity.isFinishing()) {
            this.activity.runOnUiThread(() -> this.callback.onRequest(resultCode));
        }
    }
}
