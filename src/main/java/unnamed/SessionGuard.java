package unnamed;

import android.content.Context;

// Whether the install-state check (BookAsyncTask.launchCheck, after a failed store login) can't run now: with no
// network the request could not be made (guess: the one condition the check itself depends on besides a running
// check, which launchCheck tests before).
public final class SessionGuard {

    public static boolean isBlocked(Context context) {
        return !CommonUtils.isNetworkConnected(context);
    }
}
