/*
 * Handles a dialog button for the subscription payment activity, with behaviour chosen by the
 * action byte. Action 0 and any other unlisted value clear the in-progress flag, put a true
 * boolean extra in the result intent, return result code 0, clear the session and finish; the two
 * differ only in the extra's key. Action 1 acknowledges the purchase.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;

public final class ButtonListener implements DialogInterface.OnClickListener {
    public final byte action;
    public final GooglePlaySubscPaymentActivity activity;

    public ButtonListener(final GooglePlaySubscPaymentActivity activity, final byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final byte action = this.action;
        final GooglePlaySubscPaymentActivity activity = this.activity;
        // Action 1 leaves the activity open; every other value ends it.
        switch (action) {
            default: {
                // The global flag is cleared before the activity finishes, so another purchase can
                // start afterwards.
                AppState.inProgress = false;
                final Intent resultIntent = activity.resultIntent;
                final int seed = StringDecoder.seed();
                final String keySource;
                if (seed * 3 % seed != 0) {
                    keySource = ClientStreamTracer$1.equals("", 36);
                } else {
                    keySource = "";
                }
                resultIntent.putExtra(StringDecoder.decode(50, keySource), true);
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancel that
                // carries this extra.
                activity.setResult(0, activity.resultIntent);
                PrefKeys.clearSession(activity);
                activity.finish();
                return;
            }
            case 0: {
                AppState.inProgress = false;
                final Intent resultIntent = activity.resultIntent;
                final int seed = StringDecoder.seed();
                final String keySource;
                if (seed * 5 % seed != 0) {
                    keySource = ClientStreamTracer$1.equals("", 17);
                } else {
                    keySource = "";
                }
                resultIntent.putExtra(StringDecoder.decode(-38, keySource), true);
                activity.setResult(0, activity.resultIntent);
                PrefKeys.clearSession(activity);
                activity.finish();
                return;
            }
            case 1: {
                // Only forces the activity class to initialize.
                final int requestNone = GooglePlaySubscPaymentActivity.REQUEST_NONE;
                // Only this path continues the purchase; the activity is not finished here.
                activity.acknowledgePurchase();
                return;
            }
        }
    }
}
