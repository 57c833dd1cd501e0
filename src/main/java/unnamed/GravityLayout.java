/*
 * Lays out each child at a place set by its own gravity and x/y offsets inside the bounds this
 * group gets, much like a window in a window manager. onMeasure lets each child grow up to the
 * parent's size. onLayout then passes each child's measured size to Gravity.apply to find its
 * rectangle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class GravityLayout extends ViewGroup {
    /**
     * Scratch rectangles shared by all children. onLayout overwrites both on each pass of its
     * loop.
     */
    public final Rect parentRect =  new Rect();
    public final Rect childRect =  new Rect();

    public GravityLayout(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int index = 0; index < getChildCount(); index++) {
            View view = getChildAt(index);
            // Each child must carry WindowManager.LayoutParams, or this cast throws
            // ClassCastException.
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
            parentRect.set(left, top, right, bottom);
            Gravity.apply(layoutParams.gravity, view.getMeasuredWidth(), view.getMeasuredHeight(), parentRect, layoutParams.x, layoutParams.y, childRect);
            view.layout(childRect.left, childRect.top, this.childRect.right, this.childRect.bottom);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            // The parent's size is turned into an AT_MOST limit whatever the incoming mode, so a
            // child can be smaller than the parent but no larger.
            getChildAt(index).measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
        }
        // This group's own measured size comes from the default handling of the incoming specs,
        // not from its children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
