/*
 * Lets the user drag and fling an AppBarLayout header inside a CoordinatorLayout. On ACTION_DOWN,
 * onInterceptTouchEvent decides whether a drag starts, records the pointer and Y position, and
 * stops any running fling. onTouchEvent then moves the header on ACTION_MOVE and flings it with an
 * OverScroller on ACTION_UP. It resets on ACTION_UP or ACTION_CANCEL and switches pointers on
 * ACTION_POINTER_UP. Both methods share the drag flag, pointer id, last Y, velocity tracker,
 * scroller and fling runnable. They also cast this to AppBarLayout.BaseBehavior and the child to
 * AppBarLayout, so other types throw ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class HeaderScrollBehavior extends CoordinatorLayout.Behavior {
    /**
     * Runnable posted on the child to step an active fling; removed before a new fling starts.
     */
    public UploadTaskLibraryParts flingRunnable;
    public boolean isBeingDragged;
    /**
     * Holds -1 when no pointer is being tracked.
     */
    public int activePointerId;
    public int touchSlop;
    public int lastMotionY;
    public OverScroller scroller;
    public VelocityTracker velocityTracker;

    public abstract int getTopBottomOffset();

    public abstract int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, View child, int offset, int minOffset, int maxOffset);

    public HeaderScrollBehavior() {
    }

    public HeaderScrollBehavior(int i) {
        super(i);
    }

    public final void scrollTo(CoordinatorLayout coordinatorLayout, View child, int offset) {
        setHeaderTopBottomOffset(coordinatorLayout, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
        // The platform touch slop is read only while the field holds a negative value.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_MOVE during a drag: with lastMotionY 100, a move to Y 120 and slop 8, the change
        // of 20 exceeds the slop, so the event is intercepted and 120 becomes the new reference.
        if (actionMasked == 2 && this.isBeingDragged) {
            int pointerId = this.activePointerId;
            if (pointerId == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(pointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            int abs = Math.abs(y - this.lastMotionY);
            if (abs > this.touchSlop) {
                this.lastMotionY = y;
                return true;
            }
        }
        // ACTION_DOWN clears the old pointer before deciding whether this touch starts a drag.
        if (actionMasked == 0) {
            this.activePointerId = -1;
            final int x = (int) motionEvent.getX();
            final int y2 = (int) motionEvent.getY();
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            final AppBarLayout appBarLayout = (AppBarLayout) child;
            Reference weakReference = baseBehavior.n;
            // A tracked scrolling child only allows dragging while it is shown and scrolled to its top
            boolean canDrag = true;
            if (weakReference != null) {
                View scrollingChild = (View) weakReference.get();
                canDrag = scrollingChild != null && scrollingChild.isShown() && !scrollingChild.canScrollVertically(-1);
            }
            // The touch must also land inside the header's bounds.
            boolean dragging = canDrag && coordinatorLayout.isPointInChildBounds(child, x, y2);
            this.isBeingDragged = dragging;
            if (dragging) {
                this.lastMotionY = y2;
                this.activePointerId = motionEvent.getPointerId(0);
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A touch on a header that is still flinging stops the fling, and the whole
                // gesture is claimed at once.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Once a tracker exists, every intercepted event feeds it, so the release velocity covers
        // the whole gesture.
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 == null) {
            return false;
        }
        velocityTracker2.addMovement(motionEvent);
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
        boolean flung = false;
        switch (motionEvent.getActionMasked()) {
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    // Units of 1000 give the velocity in pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    AppBarLayout appBarLayout = (AppBarLayout) child;
                    // The fling is clamped between minus the total scroll range and 0. With a
                    // range of 300, the header can end anywhere from -300 to 0.
                    int minFlingOffset = -appBarLayout.getTotalScrollRange();
                    UploadTaskLibraryParts uploadTask = this.flingRunnable;
                    // An older fling runnable is removed first so two flings never step the header
                    // at once.
                    if (uploadTask != null) {
                        child.removeCallbacks(uploadTask);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(child.getContext());
                    }
                    this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, minFlingOffset, 0);
                    // While the scroller has more to animate, the runnable is posted for the next
                    // frame. Otherwise no runnable is posted and the calls below run at once.
                    if (this.scroller.computeScrollOffset()) {
                        this.flingRunnable = new UploadTaskLibraryParts(this, coordinatorLayout, child, (byte) 2);
                        child.postOnAnimation(this.flingRunnable);
                    } else {
                        ((AppBarLayout.BaseBehavior) this).F(coordinatorLayout, appBarLayout);
                        if (appBarLayout.v) {
                            appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.C(coordinatorLayout)));
                        }
                    }
                    flung = true;
                }
                // Falls through: a release ends the drag like a cancel does
            case 3:
                // Shared end of the gesture: the drag state resets and the tracker is recycled.
                // The next drag obtains a new tracker in onInterceptTouchEvent.
                this.isBeingDragged = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex == -1) {
                    return false;
                }
                int y = (int) motionEvent.getY(findPointerIndex);
                // Moving the finger down makes dy negative and raises the offset. From lastMotionY
                // 200 to Y 230, dy is -30, so an offset of -100 becomes -70 before clamping.
                int dy = this.lastMotionY - y;
                this.lastMotionY = y;
                int downRange = -((AppBarLayout) child).getDownNestedScrollRange();
                // The lower bound adds the top inset to the negated down range. A range of 250
                // with an inset of 24 gives -226, and the upper bound is 0.
                int minDragOffset = ((AppBarLayout) child).getTopInset() + downRange;
                setHeaderTopBottomOffset(coordinatorLayout, child, getTopBottomOffset() - dy, minDragOffset, 0);
                break;
            case 6:
                int actionIndex = motionEvent.getActionIndex();
                // When the lifted pointer is at index 0, tracking moves to index 1; otherwise it
                // moves to index 0.
                int newIndex = actionIndex != 0 ? 0 : 1;
                this.activePointerId = motionEvent.getPointerId(newIndex);
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel.
                this.lastMotionY = (int) (motionEvent.getY(newIndex) + 0.5f);
                break;
        }
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        // The event counts as consumed while a drag is active or after a release started a fling.
        if (this.isBeingDragged || flung) {
            return true;
        }
        return false;
    }
}
