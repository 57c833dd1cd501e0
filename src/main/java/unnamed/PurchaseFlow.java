package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks the store for the user's subscriptions and tells the callback the outcome: SUCCESS when a
 * subscription is purchased, FAILURE when none is or the store cannot be reached.
 */
public final class PurchaseFlow implements BillingClientStateListener, PurchasesResponseListener, ClientOptions {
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
    public ProgressDialog progressDialog;
    public Dialog dialog;
    // When the retry dialog was last shown and how often: a flow started again within RETRY_INTERVAL,
    // or after three showings, stops at once.
    public long lastSyncTime;
    public int syncCount;
    public String sessionKey;
    // The store connection that a flow without a session opens.
    public Object session;
    // The purchase that matches productId (its JSON and signature), another product's purchase met on the way,
    // and whether the no-purchase message was shown.
    public String purchaseJson;
    public String purchaseSignature;
    public Purchase otherPurchase;
    public boolean errorShown;
    // The product that the preference screen's payment recovery looks for (select); null: any subscription.
    public String selectedItem;

    public PurchaseFlow(Activity activity, StatusReporter callback) {
        this.activity = activity;
        this.callback = callback;
        this.productId = null;
        this.quantity = 0;
        SharedPreferences prefs = activity.getSharedPreferences(PrefKeys.PREFS_NAME, 0);
        this.lastSyncTime = prefs.getLong(PrefKeys.KEY_LAST_SHOWN, 0L);
        this.syncCount = prefs.getInt(PrefKeys.KEY_SHOWN_COUNT, 0);
        this.sessionKey = PrefKeys.prefs(activity, PrefKeys.SESSION_PREFS).getString(PrefKeys.SESSION_TOKEN, null);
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
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && (this.selectedItem == null || this.selectedItem.equals(purchase.getProducts().get(0)))) {
                purchased = true;
                this.params.put(purchase.getProducts().get(0), purchase.getPurchaseToken());
            }
        }
        finish(purchased ? ResultCode.SUCCESS : ResultCode.FAILURE);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        onQueryPurchasesResponse(result, purchases == null ? new ArrayList<>() : purchases);
    }

    // The preference screen's payment recovery (ClickActionListener2 kind 1): the store is checked for a bought
    // subscription of the product the user picked, and the callback is told what it found.
    public final void select(String product) {
        this.selectedItem = product;
        startPurchaseFlow();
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

    // The end of a purchase step: the flow stops, the message is shown and the caller is told whether it succeeded.
    // The event name and result are those the callers record in params.
    public final void showResult(int messageRes, String event, String result, boolean success) {
        stopFlow();
        if (!this.activity.isFinishing()) {
            this.activity.runOnUiThread(() -> new android.app.AlertDialog.Builder(this.activity).setMessage(messageRes)
                    .setPositiveButton(android.R.string.ok, null).show());
        }
        if (this.callback != null) {
            this.callback.onRequest(success ? ResultCode.SUCCESS : ResultCode.FAILURE);
        }
    }

    // The purchase of productId: its token is recorded and the flow ends in success.
    public final void handlePurchase(Purchase purchase) {
        this.params.put(purchase.getProducts().get(0), purchase.getPurchaseToken());
        finish(ResultCode.SUCCESS);
    }

    // No purchase of productId, but one of another product: that one is recorded and the flow ends as for a purchase.
    public final void handleOtherPurchase(Purchase purchase, PurchaseMode mode) {
        handlePurchase(purchase);
    }
}
