package unnamed;

import android.app.Activity;
import android.view.View;

/** The continuations screen's header buttons: kind 0 the back button, kind 1 the close button. */
public final class ActionButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final byte kind;

    public ActionButtonListener(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.onBackPressed();
            return;
        }
        this.activity.finish();
    }
}
