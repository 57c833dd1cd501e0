/*
 * Closes the payment activity when its dialog is dismissed: it clears AppState.inProgress, sets a
 * cancelled result carrying the activity's result intent and finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;

public final class PaymentDismissListener
implements DialogInterface.OnDismissListener {

	public final byte kind;
	public final GooglePlaySubscPaymentActivity activity;

	public PaymentDismissListener(GooglePlaySubscPaymentActivity activity, byte b) {
		super();
		this.kind = b;
		this.activity = activity;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		
		// Both branches run the same three steps, so kind does not change the outcome.
		switch (kind) {
			case (byte) 0:
				AppState.inProgress = false;
				activity.setResult(Activity.RESULT_CANCELED, activity.resultIntent);
				activity.finish();
				break;
			default:
				AppState.inProgress = false;
				activity.setResult(Activity.RESULT_CANCELED, activity.resultIntent);
				activity.finish();
				break;
		}
	}
}
