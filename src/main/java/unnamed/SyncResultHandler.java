package unnamed;

import android.widget.Toast;

// Hears the account check that a screen starts when it comes back (BaseReaderActivity): on success the badges
// show the new counts; a failure is told only when the user asked for the check.
public final class SyncResultHandler implements StartCallback {
    public final byte kind;
    public final BaseReaderActivity activity;
    public final boolean requested;

    public SyncResultHandler(BaseReaderActivity activity, boolean requested, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.requested = requested;
    }

    @Override
    public final void onResult(ResultCode result) {
        BaseReaderActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        if (result == ResultCode.SUCCESS) {
            BaseReaderActivity.updateBadgeCounts(activity);
        } else if (this.requested) {
            Toast.makeText(activity, activity.getString(2131887167), 1).show();
        }
    }

    @Override
    public final void onNoNetwork() {
        // The check runs again on the next resume.
    }
}
