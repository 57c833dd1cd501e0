/*
 * Static drawable helpers: one nudges a ColorStateListDrawable into re-evaluating its state on
 * APIs below 31, one copies a drawable's optical insets into a new Rect, and one maps an integer
 * code to a PorterDuff mode with a caller-supplied fallback. The state arrays are shared static
 * constants and must not be modified.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class DrawableUtils {
    public static final int[] checkedStateSet = {16842912};
    public static final int[] emptyStateSet = new int[0];
    public static final Rect tempRect = new Rect();

    public static void fixDrawableState(Drawable drawable) {
        String name = drawable.getClass().getName();
        // On API 31 and above nothing is done.
        if (Build.VERSION.SDK_INT >= 31) {
            return;
        }
        // Matching is by exact class name, so subclasses of that drawable are not affected.
        boolean equals = "android.graphics.drawable.ColorStateListDrawable".equals(name);
        if (equals) {
            int[] state = drawable.getState();
            // A set differing from the current one is applied first: empty or null state gets the
            // checked set, anything else the empty set. The final setState(state) is therefore
            // always a change.
            if (state == null || state.length == 0) {
                drawable.setState(checkedStateSet);
            } else {
                drawable.setState(emptyStateSet);
            }
            drawable.setState(state);
        }
    }

    public static Rect getOpticalBounds(Drawable drawable) {
        Insets insets = drawable.getOpticalInsets();
        return new Rect(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Unlisted codes fall through to mode: 14 gives MULTIPLY, while 7 returns the supplied mode
     * unchanged.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (i == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (i == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (i) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return mode;
        }
    }
}
