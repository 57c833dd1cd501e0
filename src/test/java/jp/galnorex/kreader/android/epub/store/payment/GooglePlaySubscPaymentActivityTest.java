package jp.galnorex.kreader.android.epub.store.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.ActionHandler;
import unnamed.ConnectionManager;
import unnamed.ConsumeRequest;
import unnamed.MultiCallback2;
import unnamed.PrefKeys;
import unnamed.PurchasesListener;
import unnamed.ResultCode;
import unnamed.TaskWrapper;

/** Subscription purchase: unpaid, the billing error and the purchases query after it settle in a dialog (no endless query). */
@RunWith(RobolectricTestRunner.class)
public class GooglePlaySubscPaymentActivityTest {
    /** The screen as the store starts it, for the monthly subscription. */
    private static GooglePlaySubscPaymentActivity aCreatedScreen() {
        return aCreatedController().get();
    }

    private static ActivityController<GooglePlaySubscPaymentActivity> aCreatedController() {
        // the screen's product request (hidden, it fails) runs at once, so that its answer comes before the test's
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GooglePlaySubscPaymentActivity.class)
                .putExtra("", "subsc_monthly");
        ActivityController<GooglePlaySubscPaymentActivity> controller =
                Robolectric.buildActivity(GooglePlaySubscPaymentActivity.class, intent).create();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The screen closed while its dialog shows takes the dialog away with it. */
    @Test
    public void theDestroyedScreenTakesItsDialogAway() {
        ActivityController<GooglePlaySubscPaymentActivity> controller = aCreatedController();
        Dialog dialog = controller.get().dialog;
        assertTrue(dialog.isShowing());

        controller.destroy();

        assertFalse(dialog.isShowing());
    }

    /** The back key does not leave the screen while its purchase runs: the create's back step takes it and does nothing
     *  (ConfigurableTask kind 1). */
    @Test
    public void theBackKeyDoesNotLeaveTheScreen() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GooglePlaySubscPaymentActivity.class)
                .putExtra("", "subsc_monthly");
        // started: the create's back step counts from then on
        GooglePlaySubscPaymentActivity activity =
                Robolectric.buildActivity(GooglePlaySubscPaymentActivity.class, intent).create().start().get();

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertFalse(activity.isFinishing());
    }

    @Test
    public void unpaidSubscriptionEndsInTheBillingErrorWithoutAnEndlessPurchasesQueryAndIsCancelled() {
        GooglePlaySubscPaymentActivity activity = aCreatedScreen();

        // the server's answer (the product id), handed to the callback the screen gave its request
        new ActionHandler(activity, (byte) 25).showMessage("jp.galnorex.subsc");

        assertNotNull(activity.billingClient);
        assertTrue(activity.dialog.isShowing());
        TextView message = activity.dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(activity.getString(2131887122)));

        activity.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("app", 0).contains("subsc_purchase_completed"));
    }

    @Test
    public void aCancelledSubscriptionAndARefusedOneEachEndInTheirOwnMessage() {
        // Play Billing's answers to the purchase flow: the user cancelled (1), or an error (6)
        GooglePlaySubscPaymentActivity cancelled = aCreatedScreen();
        cancelled.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = cancelled.dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(cancelled.getString(2131887101)));

        GooglePlaySubscPaymentActivity refused = aCreatedScreen();
        refused.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(6).build(), null);
        shadowOf(Looper.getMainLooper()).idle();
        message = refused.dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(refused.getString(2131887102)));
    }

    @Test
    public void aConnectedStoreWithoutThePurchaseShowsItsMessageAndSendsNothingForVerification() {
        GooglePlaySubscPaymentActivity activity = aCreatedScreen();
        new ActionHandler(activity, (byte) 25).showMessage("jp.galnorex.subsc");

        // the test's own call: the store connection comes up, and the stand-in's purchases query finds nothing
        activity.billingClient.state = 2;
        activity.billingClient.send(new MultiCallback2(activity, (byte) 19));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, activity.retryCount);
        TextView message = activity.dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(activity.getString(2131887120)));
    }

    /** The store connection that drops (the billing service's onServiceDisconnected, the test's own call to the
     *  screen's connection listener, MultiCallback2 kind 19) ends in the subscription error's message. */
    @Test
    public void aDroppedStoreConnectionShowsTheSubscriptionError() {
        GooglePlaySubscPaymentActivity activity = aCreatedScreen();
        android.app.Dialog before = activity.dialog;

        new MultiCallback2(activity, (byte) 19).onServiceDisconnected();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotSame(before, activity.dialog);
        TextView message = activity.dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(activity.getString(2131887122)));
    }

    @Test
    public void anUnacknowledgedPurchaseWhoseRetryFindsNothingEndsInTheBillingErrorAndKeepsTheSession() throws Exception {
        GooglePlaySubscPaymentActivity activity = aCreatedScreen();
        activity.billingClient = new ConnectionManager(null, activity, activity, null);
        PrefKeys.setAccessToken(activity, "token");

        // Play Billing's answer: bought, not yet acknowledged; the stand-in refuses the acknowledgement and finds nothing
        Purchase bought = new Purchase("{\"purchaseToken\":\"t\",\"acknowledged\":false}", "");
        activity.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), List.of(bought));
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = activity.dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(activity.getString(2131887102)));
        // the failed acknowledgement counts once of the three after which the billing error (2131887103) ends the retries
        assertEquals(1, activity.failureCount);
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(PrefKeys.hasSession(activity));
    }

    @Test
    public void anAcknowledgementRefusedAfterThreeRetriesEndsInTheBillingError() throws Exception {
        GooglePlaySubscPaymentActivity activity = aCreatedScreen();
        // Play Billing's answers (the test's own stand-in): each retry's query finds the bought, unacknowledged
        // purchase again, and every acknowledgement is refused, as the stand-in refuses it
        Purchase bought = new Purchase("{\"productId\":\"s\",\"purchaseToken\":\"t\",\"acknowledged\":false}", "");
        activity.productId = "s"; // the product the store's answer named
        activity.billingClient = new ConnectionManager(null, activity, activity, null) {
            @Override
            public void handleLookup(ConsumeRequest request, PurchasesListener listener) {
                listener.onPurchasesUpdated(List.of(bought));
            }
        };

        // answered as already owned (7), which goes on to the purchases as an OK answer does (b9beeaca
        // GooglePlaySubscPaymentActivity 70)
        activity.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(7).build(), List.of(bought));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.failureCount);
        TextView message = activity.dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(activity.getString(2131887103)));
        // and the error asks for the purchases once more, whose one of this product its report keeps (MultiCallback2
        // kind 6; b9beeaca GooglePlaySubscPaymentActivity 277-281)
        assertEquals(bought.getOriginalJson(), activity.token);
    }

    /** The server's answer to the verification (TaskWrapper kind 17, its request hidden) that names no other step
     *  offers a retry; from the fourth on, the dialog also offers a cancel (b9beeaca GooglePlaySubscPaymentActivity
     *  256-258). */
    @Test
    public void onlyFromTheFourthVerificationRetryIsACancelOffered() {
        GooglePlaySubscPaymentActivity activity = aCreatedScreen();
        TaskWrapper answer = new TaskWrapper(activity, "", (byte) 17);
        for (int i = 0; i < 3; i++) {
            answer.onResult(ResultCode.values()[1]);
        }
        assertEquals(View.GONE, activity.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        answer.onResult(ResultCode.values()[1]);
        assertEquals(View.VISIBLE, activity.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void aPendingPurchaseEndsInTheBillingErrorAndSendsNothingForVerification() throws Exception {
        GooglePlaySubscPaymentActivity activity = aCreatedScreen();
        activity.billingClient = new ConnectionManager(null, activity, activity, null);

        // Play Billing's answer: the purchase waits on its payment (its state 4 read as PENDING)
        Purchase pending = new Purchase("{\"purchaseToken\":\"t\",\"purchaseState\":4}", "");
        activity.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), List.of(pending));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Purchase.PurchaseState.PENDING, pending.getPurchaseState());
        TextView message = activity.dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(activity.getString(2131887102)));
        assertEquals(0, activity.failureCount);
        assertFalse(activity.getSharedPreferences("app", 0).contains("subsc_purchase_completed"));
    }
}
