package util001.notification;

import android.os.Build;

public class CustomOption {
    public static int optMode = 2;

    /**
     * Both thresholds are API level 29; builds at or above it take the newer code paths.
     */
    public static int minApiNewFinMethods = Build.VERSION_CODES.Q;

    public static int minApiNewNotif = Build.VERSION_CODES.Q;
}
