/*
 * Maps a rectangle's bounds to a float corner ratio.
 */
package unnamed;

import android.graphics.RectF;

public interface CornerSize {

  float computeRatio(RectF bounds);
}
