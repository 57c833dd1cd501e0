/*
 * Extends pull-to-refresh so that a pull whose overscroll exceeds the spinner's end offset
 * notifies a PreRefreshListener when the nested scroll stops. dragDistance is reset when a nested
 * scroll is accepted. It grows in onNestedScroll from upward scroll the child could not consume at
 * its top, shrinks in onNestedPreScroll when the user scrolls back, and is checked and cleared in
 * onStopNestedScroll. Every callback still delegates to SwipeRefreshLayout, so the normal refresh
 * behaviour runs too.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.PreRefreshListener;

public class BookshelfSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Pixels of unconsumed upward overscroll in the current gesture. It never goes negative, since
     * it grows only by absolute values and is clamped to zero when reduced.
     */
    public float dragDistance;

    public PreRefreshListener preRefreshListener;

    public BookshelfSwipeRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {

        if (dy > 0) {
            if (dragDistance > 0) {
                // Scrolling back farther than the pull clamps to zero rather than going negative:
                // dragDistance 30 and dy 50 gives 0, while dy 20 leaves 10.
                if (dy > dragDistance) {
                    dragDistance = 0;
                } else {
                    dragDistance -= dy;
                    super.onNestedPreScroll(target, dx, dy, consumed);
                    return;
                }
            } else {
                super.onNestedPreScroll(target, dx, dy, consumed);
                return;
            }
        }

        super.onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        // 上方向のスクロールのみチェック
        if (target != null && dyUnconsumed < 0) {
            // 他にスクロールできる場合は加算しない
            if (!target.canScrollVertically(-1)) {
                dragDistance += Math.abs(dyUnconsumed);
            }
        }

        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    /*
     * 該当 Viewで Scroll開始された時
     */
    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes) {
        // スクロール中の値
        dragDistance = 0;
        super.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public final void onStopNestedScroll(View target) {

        // Only a pull past getProgressViewEndOffset fires the listener. In every branch the
        // distance is cleared, so the next gesture starts from zero.
        if (dragDistance > 0) {
            // Pulling beyond the spinner's end offset triggers the pre-refresh.
            if (dragDistance > getProgressViewEndOffset()) {
                // リフレッシュ開始をActivityへ通知
                if (preRefreshListener != null) {
                    preRefreshListener.onStartPreRefresh();
                }
                dragDistance = 0;
            } else {
                dragDistance = 0;
                super.onStopNestedScroll(target);
                return;
            }
        } else {

            super.onStopNestedScroll(target);
            return;
        }

        super.onStopNestedScroll(target);
    }

    /**
     * A null listener is allowed; the threshold is still checked but nobody is notified.
     */
    public void setOnStartPreRefreshListener(PreRefreshListener preRefreshListener) {
        this.preRefreshListener = preRefreshListener;
    }
}
