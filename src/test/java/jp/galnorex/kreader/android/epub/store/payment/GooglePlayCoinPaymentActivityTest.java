package jp.galnorex.kreader.android.epub.store.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import java.io.ByteArrayInputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AsyncCallbackHost;
import unnamed.BaseReaderActivity;
import unnamed.MultiDownloadTask;
import unnamed.ResultCode;
import unnamed.ServerResponseHandler;
import unnamed.TaggedHolder;
import unnamed.ThemedAlertDialog;

/** Coin purchase: once the server names the product the screen asks Play Billing, and unpaid it grants nothing. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayCoinPaymentActivityTest {
    @After
    public void forgetTheShownPayment() {
        BaseReaderActivity.isPaymentShowing = false; // the started screen's onStart sets it
    }

    /** The back key does not leave the screen while its purchase runs: the create's back step takes it and does nothing
     *  (ConfigurableTask kind 0). */
    @Test
    public void theBackKeyDoesNotLeaveTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GooglePlayCoinPaymentActivity.class)
                .putExtra("", "coin_100");
        // started: the create's back step counts from then on
        GooglePlayCoinPaymentActivity activity =
                Robolectric.buildActivity(GooglePlayCoinPaymentActivity.class, intent).create().start().get();

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertFalse(activity.isFinishing());
    }

    @Test
    public void unpaidBillingEndsInItsErrorDialogAndTheStoreHearsACancelledPurchase() throws Exception {
        GooglePlayCoinPaymentActivity activity = screen();
        answerTheProductRequest(activity);

        assertEquals("jp.galnorex.coin100", activity.productId);
        assertNotNull(activity.billingClient);
        assertTrue(activity.progressDialog.isShowing());
        TextView message = activity.progressDialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(activity.getString(2131887084)));

        activity.progressDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("app", 0).contains("coin_purchase_completed"));
    }

    /** The server's answer to the product request (its hidden request cannot run) as the screen's handler reads it
     * (its keys are hidden, all ""), handed on as the task does: the screen then connects to billing. */
    private static void answerTheProductRequest(GooglePlayCoinPaymentActivity activity) throws Exception {
        answerTheProductRequest(activity, "{\"\":\"jp.galnorex.coin100\"}");
    }

    private static void answerTheProductRequest(GooglePlayCoinPaymentActivity activity, String json) throws Exception {
        ServerResponseHandler answer = new ServerResponseHandler();
        ResultCode parsed = answer.parseStream(new ByteArrayInputStream(json.getBytes()));
        MultiDownloadTask request = new MultiDownloadTask((byte) 3);
        request.holder = answer;
        request.param = new AsyncCallbackHost(activity, "coin_100", "", (byte) 21);
        request.onPostExecute(parsed);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A server answer that names no product (MultiDownloadTask kind 3's failure) shows the product request's message. */
    @Test
    public void aServerAnswerWithNoProductShowsTheProductRequestsMessage() throws Exception {
        GooglePlayCoinPaymentActivity activity = screen();
        answerTheProductRequest(activity, "{}");

        assertEquals(activity.getString(2131887083), shownMessage(activity));
    }

    @Test
    public void aConnectedStoreThatGivesNoProductShowsTheProductQuerysMessageAndEndsTheFlow() throws Exception {
        GooglePlayCoinPaymentActivity activity = screen();
        answerTheProductRequest(activity);

        // the test's own call: the store connection comes up, and the stand-in's product query answers unavailable
        // (the connection's first message closes as the new one comes, so the screen is closing and does not show it)
        activity.billingClient.state = 2;
        activity.billingClient.connect(new TaggedHolder(activity, "coin_100", (byte) 15));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(2131887085), ((ThemedAlertDialog) activity.progressDialog).controller.message);
        assertTrue(activity.finished);
    }

    /** The screen closed while its wait shows takes the wait away with it. */
    @Test
    public void theDestroyedScreenTakesItsWaitAway() {
        ActivityController<GooglePlayCoinPaymentActivity> controller = createdController();
        Dialog wait = controller.get().progressDialog;
        assertTrue(wait.isShowing());

        controller.destroy();

        assertFalse(wait.isShowing());
    }

    private static GooglePlayCoinPaymentActivity screen() {
        return createdController().get();
    }

    private static ActivityController<GooglePlayCoinPaymentActivity> createdController() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GooglePlayCoinPaymentActivity.class)
                .putExtra("", "coin_100");
        return Robolectric.buildActivity(GooglePlayCoinPaymentActivity.class, intent).create();
    }

    private static String shownMessage(GooglePlayCoinPaymentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.progressDialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aCancelledARefusedAndAPendingPurchaseEachEndInTheirMessageWithNothingGranted() throws Exception {
        // Play Billing's answers to the purchase flow: the user cancelled (1), or an error (6)
        GooglePlayCoinPaymentActivity cancelled = screen();
        cancelled.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
        assertEquals(cancelled.getString(2131887087), shownMessage(cancelled));
        // its one button is the positive one (DialogBuilder.create), under the OK label
        assertEquals(cancelled.getString(2131887352),
                ((ThemedAlertDialog) cancelled.progressDialog).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // only that button puts it away (showDialog: not cancelable, and no cancel button unless asked for)
        assertFalse(shadowOf(cancelled.progressDialog).isCancelable());
        assertEquals(View.GONE, ((ThemedAlertDialog) cancelled.progressDialog).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(cancelled.finished);

        GooglePlayCoinPaymentActivity refused = screen();
        refused.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(6).build(), null);
        assertEquals(refused.getString(2131887086), shownMessage(refused));
        assertTrue(refused.finished);

        // a purchase still pending (Play's state 4) is not sent to the store as paid
        GooglePlayCoinPaymentActivity pending = screen();
        pending.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase("{\"purchaseState\":4,\"purchaseToken\":\"t\"}", "s")));
        assertEquals(pending.getString(2131887086), shownMessage(pending));
        assertTrue(pending.finished);
        assertEquals(null, pending.orderId);

        pending.progressDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pending).getResultCode());
    }

    /** Play's answer that comes after the billing service dropped (onServiceDisconnected ends the flow): the screen
     *  closes and sends nothing as paid. */
    @Test
    public void aPurchaseAnsweredAfterTheBillingServiceDroppedClosesTheScreenAndSendsNothing() throws Exception {
        GooglePlayCoinPaymentActivity activity = screen();
        new TaggedHolder(activity, "coin_100", (byte) 15).onServiceDisconnected();

        activity.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase("{\"purchaseToken\":\"t\"}", "s")));

        assertTrue(activity.isFinishing());
        assertEquals(null, activity.orderId);
    }

    /** Play's OK answer with no purchases listed: the screen asks the store for them (CallbackHub kind 8), and the
     *  stand-in's empty list ends in the error message with nothing sent as paid. */
    @Test
    public void anOkAnswerWithNoPurchasesListedAsksTheStoreAndNoneFoundEndsInTheErrorMessage() throws Exception {
        GooglePlayCoinPaymentActivity activity = screen();
        answerTheProductRequest(activity);
        activity.billingClient.state = 2;

        activity.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(2131887086), ((ThemedAlertDialog) activity.progressDialog).controller.message);
        assertTrue(activity.finished);
        assertEquals(null, activity.orderId);
    }
}
