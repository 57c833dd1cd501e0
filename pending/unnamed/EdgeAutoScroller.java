/*
 * Turns touches near the top or bottom edge of a ScrollingListView into a signed vertical scroll
 * velocity, and starts a scroll task while the list can still move that way. onTouch maps the
 * touch position through computeAxisScroll and computeEdgeValue, stores the result in
 * fade.startAlpha, checks canScrollMore, then posts or runs scrollRunnable. The flags
 * scrollBlocked, animating and runnablePosted carry state between touch events, and advance runs
 * on up or cancel. Every touch is left unconsumed.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public final class EdgeAutoScroller implements View.OnTouchListener {

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    /**
     * Per-axis arrays: index 0 is horizontal and index 1 is vertical, matching the axis argument
     * of computeAxisScroll.
     */
    public final float[] relativeActivation = new float[]{0.0f, 0.0f};
    public final float[] maxRelative = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] acceleration = new float[]{0.0f, 0.0f};
    public final float[] minVelocity = new float[]{0.0f, 0.0f};
    public final float[] maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final FadeInterpolator fade = new FadeInterpolator();
    public TaskRunnable scrollRunnable;
    public final int delay;
    public final ScrollingListView listView;
    public boolean scrollBlocked;
    public boolean runnablePosted;
    public boolean animating;
    public boolean enabled;
    public boolean needsReset;
    /**
     * Holds the same object as listView; this field supplies destination sizes and posting, while
     * listView supplies item positions.
     */
    public final ScrollingListView view;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public EdgeAutoScroller(ScrollingListView target) {
        super();
        this.fade.startTime = Long.MIN_VALUE;
        this.fade.holdEnd = -1L;
        this.fade.endTime = 0L;
        this.view = target;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // With density 2.0: 2*1575+0.5 = 3150.5, truncated to 3150 and divided by 1000 gives 3.15;
        // the minimum below works out to 0.63 the same way.
        float velocity = (float) ((int) (density * 1575.0f + 0.5f)) / 1000.0f;
        this.maxVelocity[0] = velocity;
        this.maxVelocity[1] = velocity;
        velocity = (float) ((int) (density * 315.0f + 0.5f)) / 1000.0f;
        this.minVelocity[0] = velocity;
        this.minVelocity[1] = velocity;
        this.maxRelative[0] = Float.MAX_VALUE;
        this.maxRelative[1] = Float.MAX_VALUE;
        this.relativeActivation[0] = 0.2f;
        this.relativeActivation[1] = 0.2f;
        this.acceleration[0] = 0.001f;
        this.acceleration[1] = 0.001f;
        this.delay = TAP_TIMEOUT;
        this.fade.fadeDuration = (short) 500;
        this.fade.fadeOffset = (short) 500;
        this.listView = target;
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        }
        return value;
    }

    public final float computeAxisScroll(int axis, float coordinate, float srcSize, float dstSize) {
        // The edge zone is 20% of the source size, capped by maxRelative. The leading value is
        // measured from the coordinate and the trailing value from srcSize minus it, so a touch
        // near the start gives a negative difference.
        float edgeSize = clamp(this.relativeActivation[axis] * srcSize, 0.0f, this.maxRelative[axis]);
        float leadingValue = this.computeEdgeValue(coordinate, edgeSize);
        float edgeValue = this.computeEdgeValue(srcSize - coordinate, edgeSize) - leadingValue;
        float scale;
        if (edgeValue < 0.0f) {
            scale = clamp(-this.interpolator.getInterpolation(-edgeValue), -1.0f, 1.0f);
        } else if (edgeValue > 0.0f) {
            scale = clamp(this.interpolator.getInterpolation(edgeValue), -1.0f, 1.0f);
        } else {
            scale = 0.0f;
        }

        if (scale == 0.0f) {
            return 0.0f;
        }

        float relativeVelocity = this.acceleration[axis];
        float min = this.minVelocity[axis];
        float max = this.maxVelocity[axis];
        // Example with srcSize 1000 and coordinate 50: edge 200, leading 0.75, trailing 0,
        // edgeValue -0.75, scale -0.5625 from the squared curve. With dstSize 1000 the target is
        // 1.0, so the result is -0.5625 unless minVelocity is larger, giving -0.63 at density 2.
        float targetVelocity = relativeVelocity * dstSize;
        if (scale > 0.0f) {
            return clamp(scale * targetVelocity, min, max);
        }
        return -clamp(-scale * targetVelocity, min, max);
    }

    public final float computeEdgeValue(float current, float leading) {
        // A zero-sized edge disables scrolling and avoids dividing by zero.
        if (leading == 0.0f) {
            return 0.0f;
        }
        if (current < leading) {
            if (current >= 0.0f) {
                return 1.0f - current / leading;
            }
            // Outside the view: keep full speed only while already scrolling
            if (this.scrollBlocked) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    public final void advance() {
        // When nothing is marked animating, this records the elapsed fade time clamped to
        // 0..fadeOffset, the current fade value and the time. Otherwise it only clears
        // scrollBlocked.
        if (!this.animating) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            FadeInterpolator fade = this.fade;
            int elapsed = (int) (now - fade.startTime);
            short maxElapsed = fade.fadeOffset;
            int holdDuration;
            if (elapsed > maxElapsed) {
                holdDuration = maxElapsed;
            } else if (elapsed < 0) {
                holdDuration = 0;
            } else {
                holdDuration = elapsed;
            }

            fade.holdDuration = holdDuration;
            fade.endAlpha = fade.computeFade(now);
            fade.holdEnd = now;
        } else {
            this.scrollBlocked = false;
        }
    }

    public final boolean canScrollMore() {
        float velocity = this.fade.startAlpha;
        // This is the sign of the stored vertical velocity. A zero velocity gives 0/0 = NaN, which
        // casts to 0 and means no scroll.
        int direction = (int) (velocity / Math.abs(velocity));
        if (direction == 0) {
            return false;
        }

        ScrollingListView listView = this.listView;
        int count = listView.getCount();
        if (count == 0) {
            return false;
        }

        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int endPosition = firstVisiblePosition + childCount;
        // Scrolling down is possible while unseen items follow, or when the last child still
        // extends below the list's height.
        if (direction > 0) {
            if (endPosition >= count) {
                return listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
            }
            return true;
        }

        // Scrolling up is possible while items come before the first visible one, or when the
        // first child starts above the top.
        if (firstVisiblePosition > 0) {
            return true;
        }
        return listView.getChildAt(0).getTop() < 0;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }

        // These are MotionEvent action codes: 0 (down) resets the posting state, 2 (move) goes on
        // to the edge check, and 1 (up) and 3 (cancel) call advance.
        switch (event.getActionMasked()) {
            case 0:
                this.needsReset = true;
                this.runnablePosted = false;
                break;
            case 2:
                break;
            case 1:
            case 3:
                this.advance();
                return false;
            default:
                return false;
        }

        float x = event.getX();
        float width = view.getWidth();
        // The horizontal result is computed but not used
        this.computeAxisScroll(0, x, width, this.view.getWidth());
        float velocityY = this.computeAxisScroll(1, event.getY(), view.getHeight(), this.view.getHeight());
        FadeInterpolator fade = this.fade;
        fade.startAlpha = velocityY;
        // Once scrollBlocked is set by a started scroll, touches only update the velocity.
        if (this.scrollBlocked) {
            return false;
        }

        if (!this.canScrollMore()) {
            return false;
        }

        TaskRunnable runnable = this.scrollRunnable;
        if (runnable == null) {
            runnable = new TaskRunnable(this, (byte) 20);
            this.scrollRunnable = runnable;
        }

        this.scrollBlocked = true;
        this.animating = true;
        // The first start after a down waits for delay, the tap timeout, so a plain tap does not
        // scroll; later starts run the task at once.
        if (!this.runnablePosted && this.delay > 0) {
            long delayMillis = this.delay;
            this.view.postOnAnimationDelayed(runnable, delayMillis);
        } else {
            runnable.run();
        }
        this.runnablePosted = true;
        return false;
    }
}
