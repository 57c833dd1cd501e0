/*
 * Returns true only for a getFontWeightAdjustment value of at least 300 that is not
 * Integer.MAX_VALUE, which counts as unset; e.g. 320 gives true and 299 false.
 */
package unnamed;

import android.content.res.Configuration;

public abstract class ScreenUtils {
    public static boolean  isSmallestWidthAtLeast300(final Configuration $this$isSmallestWidthAtLeast300) {
        final int smallestScreenWidthDp = WindowApiHelper.getFontWeightAdjustment($this$isSmallestWidthAtLeast300);
        boolean b2 = false;
        if (smallestScreenWidthDp == Integer.MAX_VALUE) {
            return false;
        }
        if (smallestScreenWidthDp < 300) {
            return false;
        }
        b2 = true;
        return b2;
    }
}
