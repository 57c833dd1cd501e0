package jp.galnorex.kreader.android.epub.store.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AsyncCallbackHost;
import unnamed.MultiDownloadTask;
import unnamed.ResultCode;
import unnamed.ServerResponseHandler;

/** Coin purchase: once the server names the product the screen asks Play Billing, and unpaid it grants nothing. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayCoinPaymentActivityTest {
    @Test
    public void unpaidBillingEndsInItsErrorDialogAndTheStoreHearsACancelledPurchase() {
        // every extra's hidden key is "": the store link's item id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GooglePlayCoinPaymentActivity.class)
                .putExtra("", "coin_100");
        GooglePlayCoinPaymentActivity activity =
                Robolectric.buildActivity(GooglePlayCoinPaymentActivity.class, intent).create().get();

        // the server's answer to the product request (its hidden request cannot run), handed on as the task does
        ServerResponseHandler answer = new ServerResponseHandler();
        answer.token = "jp.galnorex.coin100";
        MultiDownloadTask request = new MultiDownloadTask((byte) 3);
        request.holder = answer;
        request.param = new AsyncCallbackHost(activity, "coin_100", "", (byte) 21);
        request.onPostExecute(ResultCode.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();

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
}
