/*
 * Wraps a StatusTracker and reports whether its context has a large screen on a recent platform.
 */
package unnamed;

import android.os.Build;

public final class ScreenSizeChecker {
    public final StatusTracker host;

    public ScreenSizeChecker(StatusTracker statusTracker) {
        int seed = StringDecoder.seed();
        String encoded = seed * 5 % seed == 0
                ? "twiqamoy"
                : StringDecoder.decode(87, "1<kia:iogzv#{w\u007f ~|(p(t/wu4fa0ndg1hcmn9m");
        StringDecoder.decode(4, encoded);
        // getClass() throws NullPointerException here if the tracker is null.
        statusTracker.getClass();
        this.host = statusTracker;
    }

    public final boolean isTablet() {
        // True only when the smallest width is at least 600dp and SDK_INT is 32 or more. For
        // example, 720dp on API 31 gives false.
        if (!(this.host.context.getResources().getConfiguration().smallestScreenWidthDp >= 600) || Build.VERSION.SDK_INT < 32) {
            return false;
        }
        return true;
    }
}
