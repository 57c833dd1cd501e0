/*
 * Turns gesture-detector callbacks into actions on a PagerView reader. onDown resets currentAxis:
 * it becomes null only when the pager is ready and zoomed, otherwise FREE. The first onScroll or
 * onFling after a null reset fixes the axis through detectAxis, and with lockScrollDirection set,
 * the other component is zeroed. Taps and long presses are passed to the page view's navigator,
 * reached by casting the reader's tap listener to BookPageHolder2. Scrolls pan the content or drag
 * a page, while flings either fling the pager or choose a neighbouring sheet index and start a
 * page scroll, notifying the reader at either end.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.talbeza.bookreader.BookPageView;

/**
 * {@link PagerView}用のジェスチャー用{@link GestureDetector.SimpleOnGestureListener}です。
 */
public final class GestureHandler3 extends GestureDetector.SimpleOnGestureListener {
    /**
     * Reader whose pager, listeners and settings every callback reads; the gesture state itself
     * lives only in currentAxis.
     */
    public final PagerView reader;
    /**
     * Null means the axis is not decided yet. It keeps its value until the next onDown, so one
     * gesture stays locked to one axis.
     */
    public ScrollAxis currentAxis;

    /**
     * {@code GestureHandler3}を構築します。
     * @param reader リーダー
     */
    public GestureHandler3(PagerView reader) {
        this.reader = reader;
    }

    /**
     * At scale 1, or before the pager is ready, the axis is FREE, so detectAxis never runs and no
     * direction lock applies to unzoomed pages.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        // 等倍表示でないときだけ最初の移動方向を未確定にする
        if (PagerView.isPagerReady(reader.pager) && reader.pager.getScale() != 1f) {
            currentAxis = null;
        } else {
            currentAxis = ScrollAxis.FREE;
        }
        return super.onDown(e);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        TapEventListener listener = reader.tapEventListener;
        if (listener == null) {
            return;
        }

        // Requires the tap listener to be a BookPageHolder2; any other implementation fails this
        // cast.
        BookPageView pageView = ((BookPageHolder2) listener).pageView;
        PageNavigator pageListener = pageView.tapEventListener;
        if (pageListener == null) {
            return;
        }
        // Passes raw view coordinates, unlike the tap handlers, which convert through
        // holder.createTouchPoint.
        TouchPoint point = new TouchPoint(e.getX(), e.getY());
        pageView.tapEventListener.onLongPress(point);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        TapEventListener listener = reader.tapEventListener;
        if (listener == null) {
            // Returns true, which reports the tap as consumed even when nobody receives it.
            return true;
        }

        BookPageHolder2 holder = (BookPageHolder2) listener;
        PageNavigator pageListener = holder.pageView.tapEventListener;
        if (pageListener == null) {
            return true;
        }
        pageListener.onDoubleTap(holder.createTouchPoint(e.getX(), e.getY()));
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        TapEventListener listener = reader.tapEventListener;
        if (listener == null) {
            return true;
        }

        BookPageHolder2 holder = (BookPageHolder2) listener;
        PageNavigator pageListener = holder.pageView.tapEventListener;
        if (pageListener == null) {
            return true;
        }
        pageListener.onSingleTap(holder.createTouchPoint(e.getX(), e.getY()));
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // まだ移動方向が確定していなければ
        if (currentAxis == null) {
            // 移動方向を確定させる
            currentAxis = detectAxis(distanceX, distanceY);
        }

        // The switch has no FREE case, so a diagonal gesture keeps both components.
        if (reader.lockScrollDirection) {
            switch (currentAxis) {
                case HORIZONTAL:
                    distanceY = 0f;
                    break;
                case VERTICAL:
                    distanceX = 0f;
            }
        }

        // ページ全体の描画が完了していなければ無視
        if (!PagerView.isPagerReady(reader.pager)) {
            return true;
        }

        // ページスライドアニメ中ならタッチイベント無視
        if (reader.animationHelper.isAnimating()) {
            return true;
        }

        if (reader.isContinuous()) {
            // 続けモードの場合
            reader.panBy(distanceX, distanceY);
        } else if (reader.pager.handleMotion(-distanceX, -distanceY)) {
            // ページャーが移動を処理した場合はフレームを直接ずらす
            FlowLayout[] frames = reader.pager.sheets;
            FlowLayout frame = frames[4];
            reader.pager.scrollTo(frame.scrollX - distanceX, frame.scrollY - distanceY, true);
            frames[4].dispatchItemUpdatesFlag(false);
            reader.requestRender();
        } else if ((reader.pageChangingGesture == ControllerPageGesture.FLICK_AND_SWIPE || reader.pageChangingGesture == ControllerPageGesture.SWIPE)
                && reader.pageTransitionAnimation != ControllerPageAnimation.NONE) {
            // ページングモードでスクロールによるめくりが有効な場合
            float offset = reader.pager.getDragOffset();
            // Only the component on the paging axis can cross the drag offset.
            float distance = reader.verticalScroll ? distanceY : distanceX;
            // 移動量がオフセットを越えて反対側に出ないようにする
            if ((offset > 0f && offset - distance < 0f) || (offset < 0f && offset - distance > 0f)) {
                if (reader.verticalScroll) {
                    distanceY = offset;
                } else {
                    distanceX = offset;
                }
            }
            reader.panBy(distanceX, distanceY);
        }

        // Runs after every branch, including when no branch moved anything.
        reader.drawingAreaNotifier.notifyChanged();
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int maxFlingPixel = reader.maxFlingVelocity;

        // まだ移動方向が確定していなければ
        if (currentAxis == null) {
            // 移動方向を確定させる
            currentAxis = detectAxis(velocityX, velocityY);
        }
        if (reader.lockScrollDirection) {
            switch (currentAxis) {
                case HORIZONTAL:
                    velocityY = 0f;
                    break;
                case VERTICAL:
                    velocityX = 0f;
            }
        }

        if (!PagerView.isPagerReady(reader.pager)) { // ページ全体の描画が完了していなければ
            return true;
        }

        if (reader.animationHelper.isAnimating()) {
            // ページスライドアニメ中ならタッチイベント無視
            return true;
        }

        // 続けモードの場合
        if (reader.isContinuous()) {
            // 端から外側へのflingならページ移動、それ以外はflingさせる
            boolean toPrevious = false;
            boolean toNext = false;
            if (reader.isHorizontalGesture(velocityX, velocityY)) {
                if (reader.verticalScroll) {
                    toPrevious = velocityY > 0f && reader.isAtEdge();
                    toNext = velocityY < 0f && reader.canScrollNext();
                } else if (reader.pager.rightToLeft) {
                    toPrevious = velocityX < 0f && reader.isAtEdge();
                    toNext = velocityX > 0f && reader.canScrollNext();
                } else {
                    toPrevious = velocityX > 0f && reader.isAtEdge();
                    toNext = velocityX < 0f && reader.canScrollNext();
                }
            }

            if (toPrevious) {
                reader.notifyPageStatusChanged(true);
            } else if (toNext) {
                reader.notifyScrollEnd(true);
            } else {
                // flingさせる
                reader.flingPager(velocityX, velocityY);
            }
            return true;
        }

        // ページングモードの場合
        if (reader.pager.handleMotion(velocityX, velocityY)) {
            reader.flingPager(velocityX, velocityY);
            return true;
        }

        // Only FLICK and FLICK_AND_SWIPE go on to turn pages by fling.
        if (reader.pageChangingGesture != ControllerPageGesture.FLICK_AND_SWIPE && reader.pageChangingGesture != ControllerPageGesture.FLICK) {
            // flingによるページめくりが無効
            return true;
        }

        if (!reader.isHorizontalGesture(velocityX, velocityY)) {
            return true;
        }

        // 速度が小さすぎるときはめくらない
        if (!reader.verticalScroll) {
            // For example, with maxFlingVelocity 8000, a speed of 700 gives 0.0875 and turns
            // nothing, while 800 gives 0.1 and goes on.
            if (Math.abs(velocityX) / maxFlingPixel < 0.1) {
                return true;
            }
        }
        if (reader.verticalScroll) {
            if (Math.abs(velocityY) / maxFlingPixel < 0.1) {
                return true;
            }
        }

        // The drag offset applies only on the paging axis; the other offset stays 0.
        float offsetX = reader.verticalScroll ? 0f : reader.pager.getDragOffset();
        float offsetY = reader.verticalScroll ? reader.pager.getDragOffset() : 0f;
        int page = reader.pager.getCurrentSheetIndex();
        // With no drag offset, the direction comes from velocity alone. A zero velocity is "not >
        // 0", so it counts as forward, except for rightToLeft horizontal, where it counts as
        // backward.
        if (offsetX == 0f && offsetY == 0f) {
            if (reader.verticalScroll ? !(velocityY > 0f)
                    : reader.pager.rightToLeft ? velocityX > 0f : !(velocityX > 0f)) {
                page++;
            } else {
                page--;
            }
        } else if (offsetX > 0f && velocityX > 0f || offsetY > 0f && velocityY > 0f) {
            if (!reader.verticalScroll && reader.pager.rightToLeft) {
                page++;
            } else {
                page--;
            }
        } else if (offsetX < 0f && velocityX < 0f || offsetY < 0f && velocityY < 0f) {
            if (reader.verticalScroll || !reader.pager.rightToLeft) {
                page++;
            } else {
                page--;
            }
        }

        // An index past either end produces an end-of-range notification instead of a scroll.
        if (page >= reader.pager.getSheetCount()) {
            reader.notifyScrollEnd(true);
            return true;
        }
        if (page < 0) {
            reader.notifyPageStatusChanged(true);
            return true;
        }
        // A NONE animation gives duration 0, so the page changes without a slide.
        reader.startPageScroll(page,
                reader.pageTransitionAnimation != ControllerPageAnimation.NONE ? reader.slideAnimationDuration : 0);
        return true;
    }

    /**
     * One component must be more than twice the other to fix an axis. For example, (300, 100)
     * gives HORIZONTAL because 300 > 200, while (150, 100) and (0, 0) give FREE. This is called
     * with both scroll distances and fling velocities.
     */
    public static ScrollAxis detectAxis(float velocityX, float velocityY) {
        float absX = Math.abs(velocityX);
        float absY = Math.abs(velocityY);
        if (absX > absY * 2) {
            // 横方向の移動と認識
            return ScrollAxis.HORIZONTAL;
        } else if (absY > absX * 2) {
            // 縦方向の移動と認識
            return ScrollAxis.VERTICAL;
        } else {
            // 斜め移動は方向を固定しない
            return ScrollAxis.FREE;
        }
    }
}
