package unnamed;

import android.content.Context;

/** Where the app runs from. */
public final class MobileUtils {
    // Whether the app came through a platform's store (PrefKeys.getPlatformStore: 1 Google Play, 2 Amazon;
    // 0 is the app's own distribution). There the login keeps no profile data and skips the app's own check.
    public static boolean isPlatformArea(Context context) {
        return PrefKeys.getPlatformStore(context) != 0;
    }
}
