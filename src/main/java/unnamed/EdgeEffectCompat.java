/*
 * Wraps newer EdgeEffect calls so that platform releases lacking them fall back to older behavior
 * instead of failing.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static EdgeEffect create(Context context, AttributeSet attrs) {
        try {
            return new EdgeEffect(context, attrs);
        } catch (Throwable ignore) {
            return new EdgeEffect(context);
        }
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable ignore) {
            // No distance can be read here, so zero is reported.
            return 0.0F;
        }
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float dx, float dy) {
        try {
            return edgeEffect.onPullDistance(dx, dy);
        } catch (Throwable ignore) {
            // The fallback still applies the pull but reports zero consumed distance.
            edgeEffect.onPull(dx, dy);
            return 0.0F;
        }
    }
}
