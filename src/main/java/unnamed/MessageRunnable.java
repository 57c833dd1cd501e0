package unnamed;

import android.app.AlertDialog;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;

/**
 * Run on the settings screen's UI thread: shows a message of the purchase recovery (kind 0) or of the
 * receipt resend (kind 1) in a dialog with an OK button.
 */
public final class MessageRunnable implements Runnable {
    public final ActivityHelper helper;
    public final String message;
    public final byte kind;

    public MessageRunnable(ActivityHelper helper, String message, byte kind) {
        this.helper = helper;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ApplicationPreferenceActivity activity = (ApplicationPreferenceActivity) this.helper.target;
        new AlertDialog.Builder(activity).setMessage(this.message).setPositiveButton(R.string.common_ok, null).show();
    }
}
