package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import jp.welvimex.android.mars.core.PageLoaders;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

/**
 * The touch side of the mars viewer's page curl (PageLoaders): a horizontal drag starts a turn and curls the page
 * under the finger: a drag to the right lifts the left page (LEFT), one to the left the right page (RIGHT), as
 * PageLoaders measures them (getProgress, the curl's direction in calculateCurl); a fling completes the
 * turn. The view decides on release whether a slower drag completes or springs back (handled, pendingDirection).
 */
public final class GestureDelegate extends GestureDetector.SimpleOnGestureListener {
    public final PageLoaders navigator;
    public final GestureDetector detector;
    public StatusCode pendingDirection;
    public PointF pendingTouch;
    public boolean active;
    public boolean handled;

    public GestureDelegate(PageLoaders navigator, Context context) {
        this.navigator = navigator;
        this.detector = new GestureDetector(context, this);
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        this.pendingTouch = new PointF(event.getX(), event.getY());
        this.handled = false;
        this.active = true;
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent start, MotionEvent event, float distanceX, float distanceY) {
        if (!this.active || this.pendingTouch == null) {
            return false;
        }
        PageLoaders navigator = this.navigator;
        if (this.pendingDirection == null) {
            if (Math.abs(distanceX) <= Math.abs(distanceY)) {
                return false;
            }
            StatusCode direction = event.getX() < this.pendingTouch.x ? StatusCode.RIGHT : StatusCode.LEFT;
            if (!navigator.beginDrag(direction, GestureSource.SCROLL)) {
                this.active = false;
                return false;
            }
            this.pendingDirection = direction;
        }
        PointF point = new PointF(navigator.normalizeX(event.getX()), navigator.normalizeY(event.getY()));
        PointF direction = new PointF(navigator.normalizeX(event.getX()) - navigator.normalizeX(this.pendingTouch.x),
                navigator.normalizeY(event.getY()) - navigator.normalizeY(this.pendingTouch.y));
        navigator.calculateCurl(point, direction);
        this.handled = true;
        ((ViewerSurfaceView) navigator.viewerHolder.target).postInvalidateOnAnimation();
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent event, float velocityX, float velocityY) {
        StatusCode direction = this.pendingDirection;
        if (direction == null) {
            return false;
        }
        this.handled = false;
        return this.navigator.startAnimation(direction, 250, true, GestureSource.FLING);
    }
}
