/*
 * Turns touch gestures on the viewer surface into page turns or free scrolling of the page layout.
 * The gesture detector calls onScroll while a finger drags and onFling when it lifts with speed;
 * both read and change the layout and scrollers held by the one ViewerSurfaceView. Each handler
 * first checks that the layout is ready and scrolling is enabled. It then either clamps the motion
 * to the page bounds or hands it to a page move, an edge snap or an animated fling. Every tap
 * handler returns true, so taps count as handled, and long presses do nothing.
 */
package jp.welvimex.android.mars.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import unnamed.AxisScroller;
import unnamed.BookTaskHandler;
import unnamed.DragMode2;
import unnamed.StatusCode;
import unnamed.SurfaceEdgeSnapper;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Surface whose layout, scrollers, page-turn settings and move methods every gesture reads or
     * drives.
     */
    public final ViewerSurfaceView viewer;

    public GestureListener(ViewerSurfaceView viewerController) {
        viewer = viewerController;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        ViewerSurfaceView v = viewer;
        SurfaceEdgeSnapper snapper = v.pageTurnController;
        int maxVelocity = v.maxFlingVelocity;
        ViewerCore core = v.viewerCore;
        ViewerLayout layout = v.pageLayout;

        // Any of these states ends the gesture with nothing changed: layout pending, scrolling
        // disabled, a pinch in progress, a vertical animation running or a layout that is not
        // idle.
        if (layout.layoutPending) {
            return true;
        }
        if (!v.scrollEnabled) {
            return true;
        }
        if (v.scaleDetector.isInProgress()) {
            return true;
        }
        if (v.verticalNavigator.isAnimating()) {
            return true;
        }
        if (!layout.isIdleState()) {
            return true;
        }

        // A gesture that isLayout.isSwipe rejects is treated as a page turn, and only when
        // pageChangingGesture is PAGE or FLING.
        if (!layout.isSwipe(velocityX, velocityY)) {
            if (v.pageChangingGesture != DragMode2.PAGE
                    && v.pageChangingGesture != DragMode2.FLING) {
                return true;
            }

            float absVelocityX = Math.abs(velocityX);
            float absVelocityY = Math.abs(velocityY);
            // The fling must run mostly along the reading axis. In horizontal mode, a fling of
            // (300, 500) is dropped because |vx| is not greater than |vy|.
            if (!layout.vertical) {
                if (!(absVelocityX > absVelocityY)) {
                    return true;
                }
            } else {
                if (!(absVelocityX < absVelocityY)) {
                    return true;
                }
            }
            if (!layout.vertical) {
                // The fling must reach a tenth of maxFlingVelocity along the axis. With a maximum
                // of 8000, 700 gives 0.0875 and is dropped, while 800 gives 0.1 and passes.
                double scaleX = Math.abs(velocityX) / maxVelocity;
                if (scaleX < 0.1d) {
                    return true;
                }
            }
            if (layout.vertical) {
                double scaleY = Math.abs(velocityY) / maxVelocity;
                if (scaleY < 0.1d) {
                    return true;
                }
            }

            if (!layout.vertical) {
                final int leftStatus = layout.getCenteredLeft();
                final int maxScrollLeft = layout.getHorizontalOverflow();
                // An offset that is neither 0 nor the overflow means the view sits between the
                // page edges. A fling toward an offset edge moves a page, and any other fling
                // snaps back to an edge.
                if (leftStatus != 0 && leftStatus != maxScrollLeft) {
                    if (leftStatus > 0 && velocityX > 0) {
                        v.move(StatusCode.RIGHT, null);
                        return true;
                    } else if (leftStatus < 0 && velocityX < 0) {
                        v.move(StatusCode.LEFT, null);
                        return true;
                    } else {
                        snapper.snapToEdge();
                        return true;
                    }
                }
                core.checkNotDestroyed();
                // The sign of velocityX tested here flips with isLoadingIdle: a rightward fling is
                // tested when loading is not idle, and a leftward one when it is. On that path,
                // with the last page not reached, the fling ends after the main-thread assertion.
                if (!core.lastPageReached && (velocityX > 0 && !core.isLoadingIdle()
                        || velocityX < 0 && core.isLoadingIdle())) {
                    ViewerSurfaceView.assertMainThread();
                    return true;
                }
                core.checkNotDestroyed();
                // This uses the opposite sign pairing from the last-page test. With the first page
                // not reached, it requests a moving block instead of moving.
                if (!core.firstPageReached && (velocityX > 0 && core.isLoadingIdle()
                        || velocityX < 0 && !core.isLoadingIdle())) {
                    v.requestMovingBlock(true);
                    return true;
                }
                // A zero velocityX moves nothing, but the fling still counts as handled.
                if (velocityX > 0) {
                    v.move(StatusCode.RIGHT, null);
                } else if (velocityX < 0) {
                    v.move(StatusCode.LEFT, null);
                }
                return true;
            }

            // The vertical branch mirrors the horizontal one on the Y axis without the
            // isLoadingIdle flip: downward flings are tested against the last page and upward ones
            // against the first.
            final int topStatus = layout.getCenteredTop();
            final int maxScrollTop = layout.getVerticalOverflow();
            if (topStatus != 0 && topStatus != maxScrollTop) {
                if (topStatus > 0 && velocityY > 0) {
                    v.move(StatusCode.DOWN, null);
                    return true;
                } else if (topStatus < 0 && velocityY < 0) {
                    v.move(StatusCode.UP, null);
                    return true;
                } else {
                    snapper.snapToEdge();
                    return true;
                }
            }
            core.checkNotDestroyed();
            if (!core.lastPageReached && velocityY > 0) {
                ViewerSurfaceView.assertMainThread();
                return true;
            }
            core.checkNotDestroyed();
            if (!core.firstPageReached && velocityY < 0) {
                v.requestMovingBlock(true);
                return true;
            }
            if (velocityY > 0) {
                v.move(StatusCode.DOWN, null);
            } else if (velocityY < 0) {
                v.move(StatusCode.UP, null);
            }
            return true;
        }

        // A swipe becomes a free fling that starts at the current offsets, with the overflow
        // values passed to each axis scroller.
        BookTaskHandler scroller = layout.scroller;
        int startX = layout.getCenteredLeft();
        int startY = layout.getCenteredTop();

        int vx = (int) velocityX;
        int vy = (int) velocityY;

        int maxX = layout.getHorizontalOverflow();
        int maxY = layout.getVerticalOverflow();
        AxisScroller scrollerY = (AxisScroller) scroller.data;
        AxisScroller scrollerX = (AxisScroller) scroller.source;

        // A new fling in the same direction as the running one keeps its speed.
        if (!scroller.areBothEnabled()) {
            float currentX = scrollerX.mCurrVelocity;
            float currentY = scrollerY.mCurrVelocity;
            float newX = vx;
            float newY = vy;
            // Math.signum returns 0 for zero, so each axis must match in sign, or both be zero,
            // before velocities are added. A running 1200 plus a new 800 gives 2000, while a
            // running -1200 against a new 800 leaves 800.
            if (Math.signum(newX) == Math.signum(currentX)
                    && Math.signum(newY) == Math.signum(currentY)) {
                vx = (int) (newX + currentX);
                vy = (int) (newY + currentY);
            }
        }

        // The flag is set before both axes start, so the whole fling is marked as one animation.
        scroller.flag = true;
        scrollerX.fling(startX, vx, maxX, 0, 0);
        scrollerY.fling(startY, vy, maxY, 0, 0);

        // Asks for a redraw on the next animation frame so the scroll can advance.
        v.postInvalidateOnAnimation();
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        ViewerSurfaceView v = viewer;
        ViewerLayout layout = v.pageLayout;
        if (layout.layoutPending) {
            return true;
        }
        if (!v.scrollEnabled) {
            return true;
        }

        // Detector distances point opposite to the finger, so they are negated before isSwipe
        // checks direction.
        float dx = -distanceX;
        float dy = -distanceY;
        boolean swipe = layout.isSwipe(dx, dy);
        float scrollX = 0.0f;
        if (!swipe) {
            if (v.pageChangingGesture != DragMode2.PAGE
                    && v.pageChangingGesture != DragMode2.SCROLL) {
                return true;
            }
            if (!layout.isIdleState()) {
                return true;
            }

            // A drag toward an edge is ignored when the view already sits at or beyond that edge
            // and the layout reports it cannot scroll further that way.
            if (!layout.vertical) {
                final int centeredLeft = layout.getCenteredLeft();
                if (dx > 0) {
                    if (centeredLeft >= 0 && !layout.canScrollRight()) {
                        return true;
                    }
                } else {
                    if (!(dx < 0)) {
                        return true;
                    }
                    final int horizontalOverflow = layout.getHorizontalOverflow();
                    if (centeredLeft <= horizontalOverflow && !layout.canScrollLeft()) {
                        return true;
                    }
                }
            } else {
                final int centeredTop = layout.getCenteredTop();
                if (dy > 0) {
                    if (centeredTop >= 0 && !layout.canScrollUp()) {
                        return true;
                    }
                } else {
                    if (!(dy < 0)) {
                        return true;
                    }
                    final int verticalOverflow = layout.getVerticalOverflow();
                    if (centeredTop <= verticalOverflow && !layout.canScrollDown()) {
                        return true;
                    }
                }
            }

            // Clamps the drag so that the projected offset (offset minus distance) stays between
            // the overflow and 0. With the left offset at -30 and distanceX at -50, the projection
            // is 20, so distanceX becomes -30 and the offset stops at 0.
            if (!layout.vertical) {
                if (distanceX < 0 && !layout.canScrollRight()) {
                    float centeredLeft = layout.getCenteredLeft();
                    if (centeredLeft - distanceX > 0.0f) {
                        distanceX = centeredLeft;
                    }
                } else if (distanceX > 0 && !layout.canScrollLeft()) {
                    int centeredLeftEdge = layout.getCenteredLeft();
                    int horizontalOverflow = layout.getHorizontalOverflow();
                    if (centeredLeftEdge - distanceX < horizontalOverflow) {
                        distanceX = centeredLeftEdge - horizontalOverflow;
                    }
                }
                // Horizontal mode scrolls only X: distanceY is zeroed, and scrollX takes the
                // clamped distanceX.
                distanceY = 0.0f;
                scrollX = distanceX;
            } else {
                if (distanceY < 0 && !layout.canScrollUp()) {
                    float centeredTop = layout.getCenteredTop();
                    if (centeredTop - distanceY > 0.0f) {
                        distanceY = centeredTop;
                    }
                } else if (distanceY > 0 && !layout.canScrollDown()) {
                    int centeredTop = layout.getCenteredTop();
                    int verticalOverflow = layout.getVerticalOverflow();
                    if (centeredTop - distanceY < verticalOverflow) {
                        distanceY = centeredTop - verticalOverflow;
                    }
                }
            }
            // Float distances are truncated to int pixels, so a drag under one pixel does not move
            // the layout.
            layout.scrollBy((int) scrollX, (int) distanceY);
            layout.updateRenderState();
            return true;
        }

        // A swipe drag is clamped on both axes, with no edge or idle checks. With the left offset
        // at -100, an overflow of -400 and distanceX at 350, the projection is -450, so distanceX
        // becomes 300 and the offset ends at -400.
        int centeredLeft = layout.getCenteredLeft();
        float left = centeredLeft;
        float adjustedDx = left - distanceX;
        if (adjustedDx > 0.0f) {
            distanceX = left;
        } else {
            int horizontalOverflow = layout.getHorizontalOverflow();
            if (adjustedDx < horizontalOverflow) {
                distanceX = centeredLeft - horizontalOverflow;
            }
        }

        int centeredTop = layout.getCenteredTop();
        float top = centeredTop;
        float adjustedDy = top - distanceY;
        if (adjustedDy > 0.0f) {
            distanceY = top;
        } else {
            int verticalOverflow = layout.getVerticalOverflow();
            if (adjustedDy < verticalOverflow) {
                distanceY = centeredTop - verticalOverflow;
            }
        }
        // The render state is updated after each scroll so the redraw uses the new offsets.
        layout.scrollBy((int) distanceX, (int) distanceY);
        layout.updateRenderState();
        return true;
    }
}
