/*
 * Supplies a PointF for an integer index, for callers that look up points by position.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
    public PointF pointAt(int index);
}
