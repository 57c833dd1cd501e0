package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

// Keeps a screen in its current orientation while a long task runs (BookshelfApplyActivity's apply).
public final class OrientationLock {
    public static void lock(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }
}
