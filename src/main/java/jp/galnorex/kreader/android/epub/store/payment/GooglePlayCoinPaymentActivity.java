/*
 * Runs one coin purchase from start to end and records each step's outcome. onCreate reads the
 * item id from the launching intent and registers a store-command receiver. If the network is up
 * it starts a background request for that item; otherwise it shows an error dialog. Billing
 * updates reach onPurchasesUpdated, which either queries purchases from billingClient or passes
 * the delivered ones to handlePurchases; a purchased item goes on to sendPurchase. The shared
 * results map collects a key/status entry per step, and BookshelfAsyncTask receives it when the
 * activity finishes. checkAndFinish and the finished flag stop later callbacks once an error has
 * ended the flow.
 */
package jp.galnorex.kreader.android.epub.store.payment;

import com.android.billingclient.api.BillingResult;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import com.android.billingclient.api.Purchase;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AlertParams;
import unnamed.AndroidUtils;
import unnamed.AppSettings;
import unnamed.AsyncCallbackHost;
import unnamed.AsyncJob;
import unnamed.MultiDownloadTask;
import unnamed.ConfigurableTask;
import unnamed.BaseActivity;
import unnamed.BaseReaderActivity;
import unnamed.BookActionHandler;
import unnamed.BookshelfAsyncTask;
import unnamed.ChangeRegistry;
import unnamed.ClickDispatcher3;
import unnamed.ClientOptions;
import unnamed.CommonUtils;
import unnamed.ConnectionManager;
import unnamed.BillingRespondable;
import unnamed.DeviceUtil;
import unnamed.DialogBuilder;
import unnamed.DismissListener;
import unnamed.JsonUtils;
import unnamed.KanaTextUtils;
import unnamed.LoadingDialog;
import unnamed.MultiTaskRunnable2;
import unnamed.AuthRequest;
import unnamed.CallbackHub;
import unnamed.ConsumeRequest;
import unnamed.ServerResponseHandler;
import unnamed.StoreCommandListener;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TaskHandler;

import util001.framework.init.BA;

public class GooglePlayCoinPaymentActivity extends BaseActivity implements ClientOptions {
    /**
     * Fixed at zero by the static initializer below.
     */
    public static final int defaultCode;

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it lives exactly as
     * long as the activity.
     */
    public StoreCommandReceiver receiver;
    public Intent resultIntent;
    public Dialog progressDialog;
    /**
     * Serves both the consume call and the purchase lookup; onDestroy null-checks it before
     * shutting it down.
     */
    public ConnectionManager billingClient;
    /**
     * Insertion-ordered map from step keys to status text. Entries appear in the order the steps
     * ran, and the whole map goes to BookshelfAsyncTask when the flow ends.
     */
    public LinkedHashMap<String, String> results;
    public String itemId;
    public int quantity = 0;
    public int retryCount = 0;
    /**
     * handlePurchases fills this with the purchase's original JSON. showDialog writes it into
     * results Base64-encoded.
     */
    public String orderId;
    /**
     * handlePurchases fills this with the purchase's signature. showDialog encodes it the same way
     * as orderId.
     */
    public String purchaseToken;
    public String productId;
    /**
     * Set by every error or terminal path. After that, checkAndFinish makes each later billing
     * callback finish the activity and return at once.
     */
    public boolean finished = false;

    static {
        defaultCode = 0;
    }

    public final void sendPurchase(Purchase purchase) {
        int versionCode = StringDecoder.seed();
        StringDecoder.decode(44, versionCode * 4 % versionCode == 0 ? "" : ClientStreamTracer$1.equals("", 60));
        int versionCode1 = StringDecoder.seed();
        String signature = versionCode1 * 5 % versionCode1 == 0 ? "" : StringDecoder.decode(54, "");
        // Stops when the flow has already ended or the activity is destroyed, so a late purchase
        // is not reported twice or against a dead activity.
        if (checkAndFinish(StringDecoder.decode(90, signature))) {
            return;
        }
        // Hands the product, the stored JSON and signature, and the quantity to a background
        // ChangeRegistry task. BookActionHandler keeps the purchase for the task's follow-up.
        new ChangeRegistry(this, productId, orderId, purchaseToken, quantity, new BookActionHandler(this, purchase, (byte) 16)).execute(new Void[0]);
    }

    public final void consumePurchase(Purchase purchase, BillingRespondable cb) {
        int versionCode = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(versionCode * 2 % versionCode == 0 ? "" : StringDecoder.decode(12, ""), 6);
        int versionCode1 = ClientStreamTracer$1.equals();
        String signature = versionCode1 * 2 % versionCode1 == 0 ? BA.defaultKey : StringDecoder.decode(118, "");
        // Same guard as in sendPurchase; checkAndFinish records the key under which this step
        // stopped.
        if (checkAndFinish(ClientStreamTracer$1.equals(signature, -64))) {
            return;
        }
        String token = purchase.getPurchaseToken();
        // A purchase without a token cannot be consumed, so that case throws instead of calling
        // billingClient.
        if (token != null) {
            AuthRequest consumeParams = new AuthRequest();
            consumeParams.value = token;
            // The callback host carries both the caller's cb and the purchase, so the consume
            // result can be matched to the purchase it belongs to.
            billingClient.consume(consumeParams, new AsyncCallbackHost(this, cb, purchase, (byte) 22));
        } else {
            int versionCode0 = StringDecoder.seed();
            throw new IllegalArgumentException(StringDecoder.decode(123, versionCode0 * 5 % versionCode0 == 0 ? BA.fallbackKey : StringDecoder.decode(122, "")));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On tablets, -1 (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) lets the system choose the
        // orientation.
        if (DeviceUtil.isTablet()) {
            setRequestedOrientation(-1);
        }
        Intent intent = getIntent();
        int seed = StringDecoder.seed();
        // The item id from the intent is reused below as the request url and as the base of
        // commandKey.
        String bodyKey = intent.getStringExtra(StringDecoder.decode(-66, seed * 4 % seed == 0 ? "" : StringDecoder.decode(16, "")));
        this.itemId = bodyKey;

        StoreCommandReceiver receiver = new StoreCommandReceiver((StoreCommandListener) new TaskHandler(this, (byte) 5));
        this.receiver = receiver;
        IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_REFRESH);
        // The receiver must be registered before any background work starts so that refresh
        // broadcasts arriving during the flow are not missed.
        AndroidUtils.registerReceiver(this, receiver, filter, 4);
        Intent intentStringExtra = getIntent();
        int seed1 = StringDecoder.seed();
        String stringExtra19 = intentStringExtra.getStringExtra(StringDecoder.decode(517, seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decode(95, "")));
        Intent stringExtra20 = getIntent();
        int seed2 = StringDecoder.seed();
        String stringExtra1 = stringExtra20.getStringExtra(StringDecoder.decode(-6, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(122, "")));
        // results and resultIntent have to exist before anything below or any callback calls
        // checkAndFinish or showDialog, since both write into results.
        this.results = new LinkedHashMap<>();
        this.resultIntent = new Intent();
        int seed3 = StringDecoder.seed();
        // The result intent carries the item id and the two extras read from the launching intent.
        resultIntent.putExtra(StringDecoder.decode(-40, seed3 * 2 % seed3 != 0 ? StringDecoder.decode(106, "") : ""), this.itemId);
        int seed4 = StringDecoder.seed();
        resultIntent.putExtra(StringDecoder.decode(6, seed4 * 5 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 105)), stringExtra19);
        int seed5 = StringDecoder.seed();
        resultIntent.putExtra(StringDecoder.decode(1739, seed5 * 2 % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 1)), stringExtra1);
        Map<String, String> resultHash = this.results;
        int seed6 = StringDecoder.seed();
        String instructionKey = StringDecoder.decode(1377, seed6 * 2 % seed6 == 0 ? "" : ClientStreamTracer$1.equals("", 75));
        int seed7 = StringDecoder.seed();
        String statusCodeKey = StringDecoder.decode(4, seed7 * 2 % seed7 != 0 ? ClientStreamTracer$1.equals("", 17) : "");
        // Records the starting entry, so results is never empty when BookshelfAsyncTask reports
        // it.
        resultHash.put(instructionKey, statusCodeKey);
        StringBuilder builder = new StringBuilder();
        int seed8 = StringDecoder.seed();
        // StringFormatter.concat builds commandKey from the item id; both network branches then
        // record their status under this key.
        String commandKey = StringFormatter.concat(783, seed8 * 4 % seed8 == 0 ? "" : ClientStreamTracer$1.equals("", 8), builder, bodyKey);
        boolean canRunHttp = CommonUtils.isNetworkConnected(this);
        Map<String, String> resultHash1 = this.results;
        // With no connection nothing is requested, and the user sees a dialog instead.
        if (canRunHttp) {
            int seed9 = StringDecoder.seed();
            String reasonKey = StringDecoder.decode(1763, seed9 * 5 % seed9 != 0 ? ClientStreamTracer$1.equals("", 35) : "");
            resultHash1.put(commandKey, reasonKey);
            AsyncCallbackHost param0 = new AsyncCallbackHost(this, bodyKey, commandKey, (byte) 21);
            MultiDownloadTask asyncTask = new MultiDownloadTask((byte) 3);
            // The weak reference is read at once while the activity is still strongly reachable,
            // so ctx is this activity.
            Context ctx = (Context) new WeakReference(this).get();
            ServerResponseHandler msgHandler = new ServerResponseHandler();
            msgHandler.context = ctx;
            msgHandler.url = bodyKey;
            asyncTask.holder = msgHandler;
            asyncTask.param = param0;
            // The request runs in the background with param0 as its callback; onCreate goes on
            // without waiting for it.
            asyncTask.execute(new Void[0]);
            String logTag = AppSettings.LOG_TAG;
            int versionCode = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(versionCode * 3 % versionCode == 0 ? "" : ClientStreamTracer$1.equals("", 108), 3);
            // Clears the pending-purchase and pending-receipt entries from the private preferences
            // once the request has started. apply writes them asynchronously.
            SharedPreferences.Editor editor = getSharedPreferences(AppSettings.PREFS_NAME, 0).edit();
            editor.remove(AppSettings.KEY_PENDING_PURCHASE);
            editor.remove(AppSettings.KEY_PENDING_RECEIPT);
            editor.apply();
        } else {
            int seed9 = StringDecoder.seed();
            String instructionKey0 = StringDecoder.decode(136, seed9 * 5 % seed9 == 0 ? "" : StringDecoder.decode(79, ""));
            resultHash1.put(commandKey, instructionKey0);
            int seed10 = StringDecoder.seed();
            String statusType = StringDecoder.decode(63, seed10 * 4 % seed10 != 0 ? ClientStreamTracer$1.equals("", 31) : "");
            // The status and details passed here are appended to the message text; showCancel is
            // false, so the dialog has only the positive button.
            this.showMessage(2131886821, commandKey, statusType, false);
        }

        // Bound to this activity's lifecycle, so the back-press callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ConfigurableTask((byte) 0, true));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Static flag, so other activities can tell a payment screen is up; only onDestroy clears
        // it again.
        BaseReaderActivity.isPaymentShowing = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BaseReaderActivity.isPaymentShowing = false;
        // Pairs with the registration in onCreate; skipping it would leak the receiver.
        unregisterReceiver(this.receiver);
        Dialog pd = this.progressDialog;
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed here.
        if (pd != null && pd.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.billingClient != null && this.billingClient.isTerminated()) {
            this.billingClient.shutdown();
            int seed = StringDecoder.seed();
            StringDecoder.decode(16, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 91) : "");
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Zero animation resources turn off the closing transition.
        this.overridePendingTransition(0, 0);
        // Every finish, including the one triggered by checkAndFinish, reports itemId and the
        // collected results.
        new BookshelfAsyncTask(this, itemId, results).execute(new Void[0]);
    }

    // Records the given step and returns true when the flow is already done and processing must stop.
    public final boolean checkAndFinish(String key) {
        // Three cases. If the activity is alive and finished is set, the key is recorded and
        // finish() reports the results. If it is destroyed, finish() will not run again, so the
        // report task is started directly. If it is neither, nothing is recorded and false is
        // returned.
        if (!isDestroyed()) {
            if (finished && !isDestroyed()) {
                int seed = StringDecoder.seed();
                String code = StringDecoder.decode(-71, seed * 4 % seed != 0 ? StringDecoder.decode(78, "") : "");
                results.put(key, code);
                finish();
            }
        } else {
            Map<String, String> resultHash = this.results;
            int seed = StringDecoder.seed();
            String statusText = StringDecoder.decode(2337, seed * 4 % seed != 0 ? StringDecoder.decode(38, "") : "");
            resultHash.put(key, statusText);
            new BookshelfAsyncTask(this, itemId, results).execute(new Void[0]);
        }
        // True means the caller must return without further work.
        return finished || isDestroyed();
    }

    public final void showMessage(int resId, String status, String details, boolean showCancel) {
        String message = getString(resId);
        // Forwards with skipDetails false, so the order and token details are always recorded for
        // messages shown this way.
        showDialog(message, false, status, details, showCancel);
    }

    public final void showDialog(String message, boolean skipDetails, String status, String details, boolean showCancel) {
        // Only one dialog is visible at a time: the progress dialog is closed before the message
        // dialog appears.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!skipDetails) {
            String sTmp = orderId;
            // An empty orderId is replaced by decoded text. Otherwise it is Base64-encoded with
            // flags 11 (URL_SAFE|NO_WRAP|NO_PADDING). For example, "ab" becomes "YWI" rather than
            // "YWI=".
            if (KanaTextUtils.isEmpty(sTmp)) {
                int seed = StringDecoder.seed();
                sTmp = StringDecoder.decode(3, seed * 2 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 56));
            } else {
                byte[] bytes = sTmp.getBytes();
                sTmp = Base64.encodeToString(bytes, 11);
            }
            String sTmp2;
            sTmp2 = purchaseToken;
            // The token gets the same treatment: decoded text when empty, otherwise unpadded,
            // unwrapped URL-safe Base64.
            if (KanaTextUtils.isEmpty(sTmp2)) {
                int seed = StringDecoder.seed();
                sTmp2 = StringDecoder.decode(21, seed * 4 % seed != 0 ? ClientStreamTracer$1.equals("", 92) : "");
            } else {
                byte[] bytes = sTmp2.getBytes();
                sTmp2 = Base64.encodeToString(bytes, 11);
            }
            Map<String, String> mData = results;
            int seed = StringDecoder.seed();
            String keyText = StringDecoder.decode(49, seed * 3 % seed != 0 ? StringDecoder.decode(8, "") : "");
            mData.put(keyText, sTmp);
            Map<String, String> mData1 = results;
            int seed1 = StringDecoder.seed();
            String orderText = StringDecoder.decode(609, seed1 * 4 % seed1 != 0 ? ClientStreamTracer$1.equals("", 24) : "");
            mData1.put(orderText, sTmp2);
            // status and details are appended to the message only when both are non-empty. If
            // either is empty, the message is shown unchanged.
            boolean sTmp3 = KanaTextUtils.isEmpty(status);
            if (!sTmp3) {
                sTmp3 = KanaTextUtils.isEmpty(details);
                if (!sTmp3) {
                    StringBuilder bu = new StringBuilder();
                    bu.append(message);
                    bu.append("");
                    bu.append(status);
                    int seed2 = StringDecoder.seed();
                    bu.append(StringDecoder.decode(4, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(15, "")));
                    bu.append(details);
                    bu.append("");
                    message = bu.toString();
                }
            }
        }
        DialogBuilder builder = new DialogBuilder(this);
        AlertParams ap = (AlertParams) builder.holder;
        ap.message = message;
        // The dialog cannot be cancelled. The positive button has no listener of its own, so
        // closing it reaches the dismiss listener, which receives skipDetails.
        ap.cancelable = false;
        builder.setPositiveButton(2131887352, null);
        ap.dismissListener = new DismissListener(this, skipDetails, (byte) 0);
        if (showCancel) {
            builder.setNegativeButton(2131887080, new ClickDispatcher3(this, (byte) 25));
        }
        // runOnUiThread runs the dialog code immediately on the main thread, or posts it there, so
        // billing and task callbacks from other threads can call this method.
        runOnUiThread(new MultiTaskRunnable2((byte) 17, this, builder, false));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(-12, seed * 4 % seed != 0 ? ClientStreamTracer$1.equals("", 115) : "");
        int seed1 = StringDecoder.seed();
        // Stops at once when an earlier error already ended the flow or the activity is gone.
        boolean ok = checkAndFinish(StringDecoder.decode(62, seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(99, "")));
        if (ok) {
            return;
        }
        int resultCode = result.getResponseCode();
        int seed2 = StringDecoder.seed();
        StringDecoder.decode(207, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(51, ""));
        JsonUtils.responseCodeName(resultCode);

        // Codes are BillingClient response codes. OK (0) and ITEM_ALREADY_OWNED (7) go on to
        // purchase handling; USER_CANCELED (1) and every other code end the flow with a dialog.
        switch (resultCode) {
            case 0:
            case 7:
                break;
            case 1: {
                Map<String, String> mData1 = results;
                int seed3 = StringDecoder.seed();
                String detailTitleKey = StringDecoder.decode(137, seed3 * 2 % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 62));
                String detailTitleValue = JsonUtils.responseCodeName(resultCode);
                mData1.put(detailTitleKey, detailTitleValue);
                int seed4 = StringDecoder.seed();
                String msgTitleBody = StringDecoder.decode(133, seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 77));
                String msgBodyText = JsonUtils.responseCodeName(resultCode);
                String.format(msgTitleBody, msgBodyText);
                // A cancellation shows a plain message with no status or details.
                // AppSettings.onPaymentError is notified, and only this path does that.
                showMessage(2131887087, null, null, false);
                AppSettings.onPaymentError(this);
                finished = true;
                return;
            }
            default: {
                String titleValue = JsonUtils.responseCodeName(resultCode);
                Map<String, String> mData = results;
                int seed3 = StringDecoder.seed();
                String titleKey = StringDecoder.decode(1075, seed3 * 2 % seed3 == 0 ? "" : StringDecoder.decode(36, ""));
                mData.put(titleKey, titleValue);
                int seed4 = StringDecoder.seed();
                String msgTitle = StringDecoder.decode(1365, seed4 * 5 % seed4 != 0 ? ClientStreamTracer$1.equals("", 12) : "");
                String.format(msgTitle, titleValue);
                int seed5 = StringDecoder.seed();
                String msgContent = StringDecoder.decode(201, seed5 * 3 % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 102));
                int contentId = 2131887086;
                // The code's name is passed as details, so the dialog shows the message, the
                // decoded status and that name.
                showMessage(contentId, msgContent, titleValue, false);
                finished = true;
                return;
            }
        }

        // When the update arrives without a purchase list, the purchases are looked up through
        // billingClient, and the CallbackHub callback receives the result.
        if (purchases == null) {
            // No purchases were delivered with the update, so query them from the billing client.
            AuthRequest queryBuilder = new AuthRequest();
            int seed3 = StringDecoder.seed();
            queryBuilder.value = StringDecoder.decode(5, seed3 * 2 % seed3 == 0 ? "" : StringDecoder.decode(32, ""));
            ConsumeRequest query = queryBuilder.build();
            billingClient.handleLookup(query, new CallbackHub(this, (byte) 8));
        } else {
            handlePurchases(purchases);
        }
    }

    public final void handlePurchases(List purchases) {
        int versionCode = StringDecoder.seed();
        StringDecoder.decode(363, versionCode * 5 % versionCode == 0 ? "" : ClientStreamTracer$1.equals("", 42));
        int versionCode1 = StringDecoder.seed();
        String msgContent = StringDecoder.decode(1925, versionCode1 * 5 % versionCode1 != 0 ? ClientStreamTracer$1.equals("", 123) : "");
        // Only the first purchase in PURCHASED state (1) is processed, and the method returns
        // right after sending it. Other states just overwrite msgContent. For example, with
        // [PENDING, UNSPECIFIED] the text from state 0 is kept, because that state came last.
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            Purchase p = (Purchase) iterator.next();
            int purchaseState = p.getPurchaseState();
            switch (purchaseState) {
                case 0: {
                    int seed = StringDecoder.seed();
                    msgContent = StringDecoder.decode(43, seed * 4 % seed != 0 ? StringDecoder.decode(43, "") : "");
                    break;
                }
                case 1: {
                    Map<String, String> mData = results;
                    int seed = StringDecoder.seed();
                    String infoKey = StringDecoder.decode(4, seed * 2 % seed != 0 ? StringDecoder.decode(59, "") : "");
                    int seed1 = StringDecoder.seed();
                    String infoValue = StringDecoder.decode(3, seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 103) : "");
                    mData.put(infoKey, infoValue);
                    // orderId takes the original JSON and purchaseToken the signature.
                    // sendPurchase and showDialog use these two fields.
                    orderId = p.getOriginalJson();
                    int seed2 = StringDecoder.seed();
                    StringDecoder.decode(6, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(38, ""));
                    purchaseToken = p.getSignature();
                    int seed3 = StringDecoder.seed();
                    StringDecoder.decode(221, seed3 * 5 % seed3 != 0 ? ClientStreamTracer$1.equals("", 116) : "");
                    sendPurchase(p);
                    return;
                }
                case 2: {
                    int seed = StringDecoder.seed();
                    msgContent = StringDecoder.decode(47, seed * 5 % seed == 0 ? "" : StringDecoder.decode(100, ""));
                    break;
                }
                default: {
                    int seed = StringDecoder.seed();
                    msgContent = StringDecoder.decode(4, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 76) : "");
                    break;
                }
            }
        }

        // Reached only when no purchase was in PURCHASED state. An empty list keeps the initial
        // msgContent.
        Map<String, String> mData = results;
        int seed = StringDecoder.seed();
        String stateKey = StringDecoder.decode(105, seed * 3 % seed == 0 ? "" : StringDecoder.decode(22, ""));
        mData.put(stateKey, msgContent);
        Object[] args = new Object[1];
        args[0] = msgContent;
        int seed1 = StringDecoder.seed();
        String msgFormat = StringDecoder.decode(146, seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decode(112, ""));
        String.format(msgFormat, args[0]);
        int contentId1 = 2131887086;
        int seed2 = StringDecoder.seed();
        String msgTitle1 = StringDecoder.decode(-52, seed2 * 3 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 90));
        String msgDetail1 = msgContent;
        // Ends the flow with an error dialog whose details are the last state text seen. Setting
        // finished makes later billing callbacks stop.
        showMessage(contentId1, msgTitle1, msgDetail1, false);
        finished = true;
    }

}
