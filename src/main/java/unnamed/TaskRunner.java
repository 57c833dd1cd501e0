package unnamed;

import android.app.Activity;

// Runs a finished shelf job's follow-up (BookshelfFinishListener: the shelf on screen is shown again) on the
// screen's main thread.
public final class TaskRunner {
    public final Runnable action;
    public final Activity activity;

    public TaskRunner(Runnable action, Activity activity) {
        this.action = action;
        this.activity = activity;
        activity.runOnUiThread(action);
    }
}
