/*
 * Holds a callback, a touch slop threshold and touch-start state, and computes the straight-line
 * distance between two motion events.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchDistanceTracker {
   public final DialogBuilder callback;
   public MotionEvent firstDownEvent = null;
   public final float touchSlop;
   public boolean touchStarted = false;

   public TouchDistanceTracker(DialogBuilder callback, float touchSlop) {
      this.callback = callback;
      this.touchSlop = touchSlop;
   }

   public static float findDistanceBetween(MotionEvent first, MotionEvent second) {
      float dx = Math.abs(second.getX() - first.getX());
      float dy = Math.abs(second.getY() - first.getY());
      // Euclidean distance between the two positions; for points (0,0) and (3,4) it returns 5.
      return (float)Math.sqrt((double)(dx * dx + dy * dy));
   }
}
