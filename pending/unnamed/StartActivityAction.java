/*
 * Launches an activity for a result from a stored intent and host activity, and does nothing when
 * the intent is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityAction extends ActivityAction {
    public final Intent intent;
    public final Activity activity;
    public final byte requestCode;

    public StartActivityAction(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        // The request code is narrowed to a byte, so values outside -128..127 wrap; for example,
        // 200 becomes -56.
        this.requestCode = (byte) requestCode;
    }

    @Override
    public final void startActivity() {
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
