package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DefaultCoordinatorBehavior {

    public DefaultCoordinatorBehavior() {}

    /**
     * Supplies the rectangle the child dodges insets with.
     *
     * @return false by default
     */
    public boolean getInsetDodgeRect(Rect rect, View child) {
        return false;
    }

    /**
     * Whether the child's layout depends on the given view.
     *
     * @return false by default
     */
    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    /**
     * Called with the layout params this behavior is attached to. Does nothing by default.
     *
     * @param params layout params of the associated view
     */
    public void applyWindowInsets(BehaviorLayoutParams params) {
    }

    /**
     * Called when a dependent view of the child changed.
     *
     * @return false by default
     */
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
            View dependency) {
        return false;
    }

    /**
     * Called when the child is detached. Does nothing by default.
     */
    public void onChildDetached(CoordinatorLayout parent, View child) {
    }

    /**
     * Called when this behavior is detached from its layout params. Does nothing by default.
     */
    public void onDetachedFromLayout() {
    }

    /**
     * Lets the behavior intercept touch events before they reach child views.
     *
     * @param parent the parent view currently receiving this touch event
     * @param child the child view associated with this Behavior
     * @param ev the MotionEvent describing the touch event being processed
     * @return true to intercept the event stream; false by default
     */
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child,
            MotionEvent ev) {
        return false;
    }

    /**
     * Lets the behavior lay out the child itself.
     *
     * @return {@code true} if this behavior laid out the child; false by default
     */
    @SuppressWarnings("unused")
    public boolean onLayoutChild(CoordinatorLayout parent, View child,
            int layoutDirection) {
        return false;
    }

    /**
     * Lets the behavior measure the child itself.
     *
     * @return {@code true} if this behavior measured the child; false by default
     */
    @SuppressWarnings("unused")
    public boolean onMeasureChild(CoordinatorLayout parent, View child,
            int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    /**
     * Whether the given view is a dependency of the child.
     *
     * @return false by default
     */
    public boolean isDependentView(View dependency) { return false;}

    /**
     * Called on nested scroll progress. Does nothing by default.
     */
    @SuppressWarnings("UnusedParameters")
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child,
            View target,
            int dependencyScrollX, int dependencyScrollY,
            int[] consumed, int type) {
    }

    /**
     * Adds the given distances to the consumed counters.
     *
     * @param consumed out parameter; consumed[0] grows by dx, consumed[1] by dy
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
            View child, int type, int dx, int dy, int[] consumed) {
        consumed[0] += dx;
        consumed[1] += dy;
    }

    /**
     * Request that a rectangle in this Behavior's associated view becomes visible.
     *
     * @param coordinatorLayout the CoordinatorLayout parent of the view this Behavior is associated with
     * @param child the child view of the CoordinatorLayout this Behavior is associated with
     * @param rectangle the rectangle which should become visible
     * @param immediate true to forbid animated or delayed scrolling, false otherwise
     * @return true if the Behavior handled the request; false by default
     */
    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout,
            View child, Rect rectangle, boolean immediate) {
        return false;
    }

    /**
     * Restores previously saved state. Does nothing by default.
     *
     * @param child the child view associated with this Behavior
     * @param state the parcelable to restore onto the view
     */
    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    /**
     * Saves the transient state of this Behavior's associated view.
     *
     * @param child the child view associated with this Behavior
     * @return <code>View.BaseSavedState.EMPTY_STATE</code> by default
     */
    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    /**
     * Called when a descendant attempts to start a nested scroll.
     *
     * @return true to accept the nested scroll; false by default
     */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
            View child, View target, int nestedScrollAxes, int type) {
        return false;
    }

    /**
     * Called when a nested scroll has stopped. Does nothing by default.
     */
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child,
            View target, int type) {
    }

    /**
     * Handles touch events after this Behavior has intercepted them.
     *
     * @param parent the parent view currently receiving this touch event
     * @param child the child view associated with this Behavior
     * @param ev the MotionEvent describing the touch event being processed
     * @return true to keep receiving events in this stream; false by default
     */
    public boolean onTouchEvent(CoordinatorLayout parent, View child,
            MotionEvent ev) {
        return false;
    }
}
