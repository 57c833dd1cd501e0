package unnamed;

import android.app.Activity;

// Whether a screen can still be worked on (NotificationSettingCallback: the login page after the bookshelf refresh).
public final class ActivityChecks {
    private ActivityChecks() {
    }

    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
