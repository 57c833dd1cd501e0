/*
 * Finishes a payment activity once its dialog is dismissed. The result is RESULT_OK (-1) with the
 * activity's result intent when success is true, and RESULT_CANCELED (0) otherwise. Kind 0 expects
 * a GooglePlayCoinPaymentActivity host; any other kind expects a GooglePlaySubscPaymentActivity
 * and first clears AppState.subscPaymentInProgress.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final BaseActivity host;
    public final boolean success;
    public DismissListener(BaseActivity host, boolean closeBook, byte kind) {
        this.kind = kind;
        this.host = host;
        // The closeBook argument is stored as success and decides both the result code and whether
        // completion is recorded.
        this.success = closeBook;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                GooglePlayCoinPaymentActivity reviewerActivity = (GooglePlayCoinPaymentActivity) this.host;
                Intent intent = reviewerActivity.resultIntent;
                if (this.success) {
                    reviewerActivity.setResult(-1, intent);
                    // Completion is recorded only on success, after the result is set and before
                    // finish.
                    PrefKeys.onCoinPurchaseCompleted(reviewerActivity);
                } else {
                    reviewerActivity.setResult(0, intent);
                }
                reviewerActivity.finish();
                return;
            default:
                // This flag is cleared on every dismissal of this kind, whether or not the
                // purchase succeeded.
                AppState.subscPaymentInProgress = false;
                GooglePlaySubscPaymentActivity reviewerActivity2 = (GooglePlaySubscPaymentActivity) this.host;
                Intent intent2 = reviewerActivity2.resultIntent;
                if (this.success) {
                    reviewerActivity2.setResult(-1, intent2);
                    PrefKeys.onSubscPurchaseCompleted(reviewerActivity2);
                } else {
                    reviewerActivity2.setResult(0, intent2);
                }
                reviewerActivity2.finish();
                return;
        }
    }
}
