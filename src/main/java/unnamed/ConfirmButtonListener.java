package unnamed;

import android.app.Activity;
import android.view.View;

// The buttons of the confirmation dialog: the positive one goes on with the action, the negative one
// declines it (the dialog closes itself).
public final class ConfirmButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final ConfirmCallback callback;
    public final boolean positive;

    public ConfirmButtonListener(Activity activity, ConfirmCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.positive = true;
    }

    public ConfirmButtonListener(ConfirmCallback callback, Activity activity) {
        this.activity = activity;
        this.callback = callback;
        this.positive = false;
    }

    @Override
    public final void onClick(View view) {
        if (this.positive) {
            this.callback.proceed();
        }
    }
}
