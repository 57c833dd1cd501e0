/*
 * Runs a Google Play subscription purchase screen: onCreate records the request and starts a
 * background task, Play Billing results arrive in onPurchasesUpdated, and a purchase that is not
 * yet acknowledged is sent through billingClient with this activity as listener, so its result
 * comes back in accept. Every outcome is written into the insertion-ordered paymentMap, which
 * finish hands to a background task together with productId. The dialog field holds at most one
 * live dialog, because each show method first dismisses the previous one.
 */
package jp.galnorex.kreader.android.epub.store.payment;

import com.android.billingclient.api.BillingResult;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionDispatcher2;
import unnamed.ActionHandler;
import unnamed.ActivityHelper;
import unnamed.AppSettings;
import unnamed.ActivityHolder;
import unnamed.AlertParams;
import unnamed.AndroidUtils;
import unnamed.AsyncJob;
import unnamed.MultiDownloadTask;
import unnamed.MultiCallback2;
import unnamed.AuthRequest;
import unnamed.BaseActivity;
import unnamed.BookshelfAsyncTask;
import unnamed.ButtonListener;
import unnamed.Callback6;
import unnamed.ClientOptions;
import unnamed.CompatAlertDialog;
import unnamed.ConfigurableTask;
import unnamed.ConnectionManager;
import unnamed.ConsumeRequest;
import unnamed.DeviceUtil;
import unnamed.DialogBuilder;
import unnamed.DismissListener;
import unnamed.JsonUtils;
import unnamed.KanaTextUtils;
import unnamed.PaymentDismissListener;
import unnamed.StringCipher;
import unnamed.ReaderActionHandler;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.TaskWrapper;
import unnamed.TextFormatter;

public class GooglePlaySubscPaymentActivity extends BaseActivity implements ClientOptions, Callback6 {
    public static final int REQUEST_NONE = 0;

    /**
     * Ordered log of payment steps and error reasons; filled by every callback and handed off in
     * finish.
     */
    public LinkedHashMap paymentMap;
    public CompatAlertDialog dialog;
    public String productId;
    public String token;
    public String packageName;
    /**
     * Counts calls to showRetryDialog and is also added to the parameter built in
     * sendVerification.
     */
    public int retryCount;
    public StoreCommandReceiver networkReceiver;
    public Intent resultIntent;
    public ConnectionManager billingClient;
    /**
     * Counts failed results reaching accept; it is never reset, so the retry limit spans the whole
     * activity.
     */
    public int failureCount = 0;

    @Override
    public final void onPurchasesUpdated(BillingResult billingResponse, List purchases) {
        StringDecoder.decode(1539, "");
        int responseCode = billingResponse.getResponseCode();
        StringDecoder.decode(-65, "");
        JsonUtils.codeName(responseCode);

        // Result codes 0 and 7 go on to the purchase list, all others end in a dialog
        if (responseCode != 0 && responseCode != 7) {
            // A cancel shows its own message with no detail text, and AppSettings.onPaymentError
            // is told as well.
            if (responseCode == 1) {
                Map param = paymentMap;
                param.put(StringDecoder.decode(20, ""), JsonUtils.codeName(responseCode));
                String.format(StringDecoder.decode(54, ""), JsonUtils.codeName(responseCode));
                showDialog(2131887101, null, null, false);
                AppSettings.onPaymentError(this);
                return;
            }
            String errorReason = JsonUtils.codeName(responseCode);
            Map param = paymentMap;
            param.put(StringDecoder.decode(-26, ""), errorReason);
            String.format(StringDecoder.decode(7, ""), errorReason);
            showDialog(2131887102, StringDecoder.decode(6, ""), errorReason, false);
            return;
        }

        // A null list ends the callback with no dialog, so the screen stays as it is.
        if (purchases == null) {
            return;
        }
        // Holds the outcome of the last non-purchased entry; with an empty list the initial value
        // is what gets recorded and shown.
        String result = StringDecoder.decode(1827, "");
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            int state = purchase.getPurchaseState();
            // In Play Billing, state 0 is unspecified, 2 is pending and 1 is purchased;
            // non-purchased entries only overwrite result, and the loop goes on to the next entry.
            if (state == 0) {
                result = StringDecoder.decode(155, "");
                continue;
            }
            if (state == 2) {
                result = StringDecoder.decode(5, "");
                continue;
            }
            if (state != 1) {
                result = StringDecoder.decode(-99, "");
                continue;
            }
            Map map = paymentMap;
            String key = StringDecoder.decode(1053, "");
            map.put(key, StringDecoder.decode(-66, ""));
            // Only the first purchased entry is handled, since each branch below leaves the
            // method.
            if (purchase.isAcknowledged()) {
                StringDecoder.decode(101, "");
                acknowledgePurchase();
                return;
            }
            String purchaseToken = purchase.getPurchaseToken();
            if (purchaseToken != null) {
                AuthRequest request = new AuthRequest();
                request.value = purchaseToken;
                // This activity is the listener, so the outcome of this request is delivered to
                // accept.
                billingClient.requestWithListener(request, this);
                return;
            }
            String errorMessage = StringDecoder.decode(1121, "");
            throw new IllegalArgumentException(errorMessage);
        }
        // Reached only when no entry was in the purchased state; the last state seen is logged and
        // shown.
        Map map = paymentMap;
        map.put(StringDecoder.decode(645, ""), result);
        String.format(StringDecoder.decode(3, ""), result);
        showDialog(2131887102, StringDecoder.decode(14, ""), result, false);
    }

    @Override
    public final void accept(BillingResult billingResponse) {
        ClientStreamTracer$1.equals("", 5);
        int responseCode = billingResponse.getResponseCode();
        String errorReason = JsonUtils.codeName(responseCode);
        Map map = paymentMap;
        if (responseCode != 0) {
            StringBuilder keyBuilder = new StringBuilder();
            // The key carries failureCount, so each failed attempt gets its own entry in
            // paymentMap instead of overwriting the last one.
            map.put(keyBuilder.append(ClientStreamTracer$1.equals("", 6)).append(failureCount).toString(), errorReason);
            String.format(ClientStreamTracer$1.equals("", 104), errorReason);
            // Failures seen while failureCount is 0, 1 and 2 are retried; the fourth failure, with
            // failureCount at 3, stops and shows the error dialog.
            if (failureCount >= 3) {
                showDialog(2131887103, ClientStreamTracer$1.equals("", 80), errorReason, false);
                return;
            }
            StringDecoder.decode(27, "");
            failureCount++;
            AuthRequest request = new AuthRequest();
            request.value = StringDecoder.decode(133, "");
            ConsumeRequest consume = request.build();
            billingClient.handleLookup(consume, new ActionHandler(this, (byte) 6));
            return;
        }
        String key = ClientStreamTracer$1.equals("", 279);
        map.put(key, ClientStreamTracer$1.equals("", 12));
        ClientStreamTracer$1.equals("", -18);
        // Success takes the same path used for purchases that come in already acknowledged.
        acknowledgePurchase();
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        new BookshelfAsyncTask(this, productId, paymentMap).execute(new Void[0]);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is the unspecified orientation, which lets tablets rotate freely.
        if (DeviceUtil.isTablet()) {
            setRequestedOrientation(-1);
        }
        // The receiver must stay registered until onDestroy, where it is unregistered.
        networkReceiver = new StoreCommandReceiver(new ActivityHolder(this, (byte) 8));
        IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_REFRESH);
        AndroidUtils.registerReceiver(this, networkReceiver, filter, 4);

        String requestedProductId = getIntent().getStringExtra(StringDecoder.decode(-62, ""));
        String attachment = getIntent().getStringExtra(StringDecoder.decode(127, ""));
        // paymentMap and resultIntent are created here before any callback can write to them.
        paymentMap = new LinkedHashMap<>();
        Intent intent = resultIntent = new Intent();
        intent.putExtra(StringDecoder.decode(-22, ""), requestedProductId);
        resultIntent.putExtra(StringDecoder.decode(1887, ""), attachment);
        Map map = paymentMap;
        String key = StringDecoder.decode(134, "");
        map.put(key, StringDecoder.decode(39, ""));
        StringDecoder.decode(4, "");
        // The task's result comes back through the ActionHandler built with this activity.
        new MultiDownloadTask(this, requestedProductId, new ActionHandler(this, (byte) 25)).execute(new Void[0]);
        // Registers a back-press callback that is already enabled, so the back key is handled by
        // that callback.
        getOnBackPressedDispatcher().addCallback(this, new ConfigurableTask((byte) 1, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        Dialog dialog = this.dialog;
        // A dialog still showing when the activity is destroyed is dismissed here.
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }

        ConnectionManager localBillingClient = this.billingClient;
        if (localBillingClient != null && localBillingClient.isTerminated()) {
            billingClient.shutdown();
            ClientStreamTracer$1.equals("", 483);
        }
    }

    public final void sendVerification() {
        StringBuilder builder = new StringBuilder();
        // The retry count is appended to a decoded prefix, so each verification attempt carries
        // its own attempt number.
        String param = builder.append(StringDecoder.decode(5, "")).append(retryCount).toString();
        new MultiDownloadTask(this, token, packageName, new TaskWrapper(this, param, (byte) 17)).execute(new Void[0]);
    }

    public final void acknowledgePurchase() {
        AuthRequest request = new AuthRequest();
        // Shared by the already-acknowledged path in onPurchasesUpdated and the success path in
        // accept.
        request.value = StringDecoder.decode(2679, "");
        ConsumeRequest consume = request.build();
        billingClient.handleLookup(consume, new ReaderActionHandler(this, (byte) 7));
    }

    public final void showErrorDialog(int messageId, String message, String detailMessage) {
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
        String text = getString(messageId);
        // The detail is added only when both message and detailMessage are non-empty; if either is
        // missing, only the resource text is shown.
        if (!KanaTextUtils.isNullOrEmpty(message) && !KanaTextUtils.isNullOrEmpty(detailMessage)) {
            StringBuilder errorMessage = new StringBuilder().append(text).append("").append(message);
            text = StringCipher.appendSegment(54, "", errorMessage, detailMessage + "");
        }
        DialogBuilder builder = new DialogBuilder(this);
        AlertParams params = (AlertParams) builder.holder;
        params.message = text;
        params.cancelable = false;
        builder.setPositiveButton(2131887352, new ButtonListener(this, (byte) 2));
        params.dismissListener = new PaymentDismissListener(this, (byte) 1);
        dialog = builder.create();
        // No dialog is shown once the activity is finishing, though the new one is still stored in
        // dialog.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public final void showRetryDialog(String message, String detailMessage) {
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
        DialogBuilder builder = new DialogBuilder(this);
        AlertParams params = (AlertParams) builder.holder;
        String text = getString(2131887105);
        if (!KanaTextUtils.isNullOrEmpty(message) && !KanaTextUtils.isNullOrEmpty(detailMessage)) {
            StringBuilder errorMessage = new StringBuilder().append(text).append("").append(message);
            text = StringCipher.appendSegment(3, "", errorMessage, detailMessage + "");
        }
        // The count rises before the check: a call that finds retryCount at 3 raises it to 4, and
        // from then on the extra note and negative button are added.
        int tempRetryCount = retryCount + 1;
        retryCount = tempRetryCount;
        // After three attempts an extra note and a negative button are added
        if (3 < tempRetryCount) {
            text = TextFormatter.newBuilder(text).append(getString(2131887106)).toString();
            builder.setNegativeButton(2131887080, new ButtonListener(this, (byte) 0));
        }

        params.message = text;
        params.cancelable = false;
        builder.setPositiveButton(2131887081, new ButtonListener(this, (byte) 1));
        params.dismissListener = new PaymentDismissListener(this, (byte) 0);
        dialog = builder.create();

        if (!isFinishing()) {
            dialog.show();
        }
    }

    public final void showDialog(int messageId, String message, String detailMessage, boolean retry) {
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
        // When retry is false and a billing client exists, a lookup is issued before the dialog so
        // the final state is checked as the screen ends in an error.
        if (!retry && billingClient != null) {
            AuthRequest authRequest = new AuthRequest();
            authRequest.value = ClientStreamTracer$1.equals("", 3213);
            ConsumeRequest consume = authRequest.build();
            billingClient.handleLookup(consume, new MultiCallback2(this, (byte) 6));
        }
        String text = getString(messageId);
        // Detail text is combined only when retry is false and both parts are present.
        if (!retry && !KanaTextUtils.isNullOrEmpty(message) && !KanaTextUtils.isNullOrEmpty(detailMessage)) {
            StringBuilder errorMessage = new StringBuilder().append(text).append("").append(message);
            text = StringCipher.appendSegment(51, "", errorMessage, detailMessage + "");
        }
        DialogBuilder builder = new DialogBuilder(this);
        AlertParams params = (AlertParams) builder.holder;
        params.message = text;
        params.cancelable = false;
        builder.setPositiveButton(2131887352, null);
        // The retry flag goes to the dismiss listener, so what happens after closing depends on
        // it; the positive button itself has no listener.
        params.dismissListener = new DismissListener(this, retry, (byte) 1);
        dialog = builder.create();
        if (!isFinishing()) {
            dialog.show();
        }
    }
}
