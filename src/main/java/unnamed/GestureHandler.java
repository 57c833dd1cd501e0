package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.welvimex.android.mars.core.PageAnimator;

/**
 * Touch gestures of two viewers. For the previous comic viewer's touch overlay it takes every gesture that starts
 * there, so that the overlay receives the moves and the lift that the viewer's onTouch turns into flips and menu
 * taps. For the mars viewer's vertical page animator (its own detector) an up or down fling turns the page: a
 * downward fling shows the page above (UP), an upward one the page below (DOWN).
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final Object owner;
    public final GestureDetector detector;

    public GestureHandler(PreviousFlipperActivity activity) {
        this.owner = activity;
        this.detector = null;
    }

    public GestureHandler(PageAnimator animator, Context context) {
        this.owner = animator;
        this.detector = new GestureDetector(context, this);
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (!(this.owner instanceof PageAnimator) || Math.abs(velocityY) <= Math.abs(velocityX)) {
            return false;
        }
        return ((PageAnimator) this.owner).startTransition(velocityY > 0 ? StatusCode.UP : StatusCode.DOWN, PageSide.DEFAULT);
    }
}
