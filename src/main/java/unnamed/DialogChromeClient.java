/*
 * Shows JavaScript alert and confirm prompts as native dialogs and closes a login progress dialog
 * when page loading finishes, choosing the behaviour by the dialogType given at construction. Type
 * 1 expects the activity to be a BaseWebViewActivity and handles alerts and confirms; type 0
 * expects an AdditionalLoginActivity and handles progress; every other combination falls back to
 * the WebChromeClient defaults. An activity of the wrong type fails with ClassCastException at the
 * cast.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.store.BaseWebViewActivity;

public final class DialogChromeClient extends WebChromeClient {
    public final byte dialogType;
    public final BaseReaderActivity activity;

    public DialogChromeClient(BaseReaderActivity activity, byte dialogType) {
        super();
        this.dialogType = dialogType;
        this.activity = activity;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        switch (dialogType) {
            case 1:
                BaseWebViewActivity activity = (BaseWebViewActivity) this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Returning true after showing the dialog tells the WebView the app owns this
                // JsResult; the dialog is not cancelable, so it closes only through a button whose
                // listener holds the result.
                builder.setMessage(message).setCancelable(false).setPositiveButton(2131887352, new JsDialogClickListener(result, (byte) 0)).create().show();
                return true;
            default:
                return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        switch (dialogType) {
            case 1:
                BaseWebViewActivity activity = (BaseWebViewActivity) this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The positive and negative buttons each get their own listener over the same
                // JsResult, tagged 2 and 1 respectively.
                builder.setMessage(message).setCancelable(false).setPositiveButton(2131887352, new JsDialogClickListener(result, (byte) 2)).setNegativeButton(2131886491, new JsDialogClickListener(result, (byte) 1)).create().show();
                return true;
            default:
                return super.onJsConfirm(view, url, message, result);
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (dialogType) {
            case 0:
                AdditionalLoginActivity activity = (AdditionalLoginActivity) this.activity;
                super.onProgressChanged(view, newProgress);
                // Only a complete load, progress exactly 100, closes the dialog; the null check
                // must come before isShowing to avoid a NullPointerException when no dialog was
                // started.
                if (100 != newProgress) {
                    return;
                }
                if (null == activity.startProgressDialog) {
                    return;
                }
                if (!activity.startProgressDialog.isShowing()) {
                    return;
                }
                activity.startProgressDialog.dismiss();
                break;
            default:
                super.onProgressChanged(view, newProgress);
                break;
        }
    }
}
