/*
 * Runs one pending step of a RecyclerView smooth scroll, either a jump to a target position or a
 * timed scroll by dx and dy. Callers set targetPosition or set running along with dx, dy, duration
 * and an optional interpolator, then call runSmoothScroll; each call clears the pending work it
 * carried out. updateCount tracks how many scroll updates have run back to back, and it is reset
 * by a call that finds nothing pending.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
  public int duration;
  public BaseInterpolator interpolator;
  public boolean running;
  public int targetPosition;
  public int updateCount;
  public int dx;
  public int dy;

  public final void runSmoothScroll(RecyclerView recyclerView) {
    // A non-negative target wins over a pending scroll; it is reset to -1 so the jump happens
    // once, and running is also cleared.
    int position = targetPosition;
    if (position >= 0) {
      targetPosition = -1;
      recyclerView.jumpToPositionForSmoothScroller(position);
      running = false;
      return;
    }
    if (running) {
      // Only positive durations are accepted, and the interpolator case gets its own message.
      if (interpolator != null && duration < 1) {
        CodedHandler.throwIllegalStateMessage("If you provide an interpolator, you must set a positive duration");
      } else if (duration < 1) {
        CodedHandler.throwIllegalStateMessage("Scroll duration must be a positive number");
      } else {
        recyclerView.mViewFlinger.smoothScrollBy(dx, dy, duration, interpolator);
        updateCount++;
        // The count grows on each consecutive scroll update, so the eleventh update without an
        // idle call in between logs this error.
        if (updateCount > 10) {
          Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
        }
        running = false;
      }
      return;
    }
    // A call with nothing pending marks an idle frame, so the frequency count starts over.
    updateCount = 0;
  }
}
