/*
 * Drawable wrapper that plays a timed fade on the drawable it wraps. setVisible(true, true) fixes
 * a timeline of fade-in, hold and fade-out, and draw sets the wrapped drawable's alpha from the
 * current uptime before drawing it. During fades it invalidates itself every frame, while during
 * waits it schedules one future update through scheduleAt. Bounds, level, state, color filter,
 * padding and size queries are forwarded to the wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class FadeDrawable extends Drawable {
    /**
     * Peak alpha that draw scales from; setAlpha only stores it here.
     */
    public int alpha = 255;
    public final Drawable drawable;
    public final short fadeInDuration;
    public long fadeInEnd;
    public final short fadeOutDuration;
    public long fadeOutEnd;
    public final short holdDuration;
    public long holdEnd;
    /**
     * Earliest update already scheduled; Long.MAX_VALUE means none is pending.
     */
    public long nextUpdate = Long.MAX_VALUE;
    public long startTime;

    public FadeDrawable(Drawable drawable) {
        // The durations are fixed in milliseconds (300 fade-in, 3000 hold, 1000 fade-out); a null
        // drawable throws NullPointerException.
        if (drawable != null) {
            this.drawable = drawable;
            this.fadeInDuration = 300;
            this.holdDuration = 3000;
            this.fadeOutDuration = 1000;
            drawable.setCallback(new CallbackForwarder(this, (byte) 1));
            return;
        }
        throw new NullPointerException(null);
    }

    public final void scheduleAt(long time) {
        // Only an earlier time is scheduled, so repeated calls for the same or a later time post
        // no extra task.
        if (time < this.nextUpdate) {
            this.nextUpdate = time;
            scheduleSelf(new DispatchTask(this, (byte) 25), time);
        }
    }

    // Fades in, holds at full alpha, then fades out
    public final void draw(Canvas canvas) {
        long uptimeMillis = SystemClock.uptimeMillis();
        long start = this.startTime;
        Drawable drawable = this.drawable;
        if (uptimeMillis < start) {
            scheduleAt(start);
        } else if (uptimeMillis <= this.fadeInEnd && this.fadeInDuration > 0) {
            // Alpha grows linearly: 150 ms into the 300 ms fade with alpha 255 gives (int) 127.5,
            // which is 127.
            float fraction = (float) (uptimeMillis - start) / this.fadeInDuration;
            drawable.setAlpha((int) (this.alpha * fraction));
            drawable.draw(canvas);
            invalidateSelf();
        } else if (uptimeMillis < this.holdEnd) {
            drawable.setAlpha(this.alpha);
            drawable.draw(canvas);
            // Alpha stays constant while holding, so one update is scheduled at holdEnd instead of
            // redrawing every frame.
            scheduleAt(this.holdEnd);
        } else {
            long end = this.fadeOutEnd;
            short fadeOut = this.fadeOutDuration;
            // Past fadeOutEnd nothing is drawn; inside the fade, alpha falls with the time left,
            // so 250 ms before the end gives (int) (255 * 0.25), which is 63.
            if (uptimeMillis <= end && fadeOut > 0) {
                float fraction = (float) (end - uptimeMillis) / fadeOut;
                drawable.setAlpha((int) (this.alpha * fraction));
                drawable.draw(canvas);
                invalidateSelf();
            }
        }
        // Cleared after every draw, so the next scheduleAt call posts a new task even for a time
        // already requested.
        this.nextUpdate = Long.MAX_VALUE;
    }

    public final int getChangingConfigurations() {
        return super.getChangingConfigurations() | this.drawable.getChangingConfigurations();
    }

    public final Drawable getCurrent() {
        return this.drawable;
    }

    public final int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    public final int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the alpha changes over time.
        return -3;
    }

    public final boolean getPadding(Rect rect) {
        return this.drawable.getPadding(rect);
    }

    public final boolean isStateful() {
        return this.drawable.isStateful();
    }

    public final Drawable mutate() {
        this.drawable.mutate();
        return this;
    }

    public final void onBoundsChange(Rect rect) {
        this.drawable.setBounds(rect);
    }

    public final boolean onLevelChange(int level) {
        return this.drawable.setLevel(level);
    }

    public final boolean onStateChange(int[] state) {
        return this.drawable.setState(state);
    }

    public final void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    public final boolean setVisible(boolean visible, boolean restart) {
        // Only a restart while becoming visible resets the timeline; at uptime 10000 the three
        // ends are 10300, 13300 and 14300.
        if (visible && restart) {
            long uptimeMillis = SystemClock.uptimeMillis();
            this.startTime = uptimeMillis;
            long fadeInEnd = this.fadeInDuration + uptimeMillis;
            this.fadeInEnd = fadeInEnd;
            long holdEnd = this.holdDuration + fadeInEnd;
            this.holdEnd = holdEnd;
            this.fadeOutEnd = holdEnd + this.fadeOutDuration;
            scheduleAt(uptimeMillis);
        }
        this.drawable.setVisible(visible, restart);
        return super.setVisible(visible, restart);
    }
}
