package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** A spinner that keeps the user out of the screen while work runs: it cannot be cancelled. */
public final class BlockingProgressDialog extends Dialog {
    public BlockingProgressDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        setContentView(new ProgressBar(activity));
    }
}
