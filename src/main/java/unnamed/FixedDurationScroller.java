/*
 * Scroller whose startScroll always animates over 100 milliseconds, whatever duration the caller
 * passes.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    /**
     * Fixed duration in milliseconds; Scroller's four-argument startScroll delegates to the
     * overridden method, so it uses this value too.
     */
    private final int mDuration = 100;
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
