/*
 * Runs a long-press drag that reorders rows in the bookshelf list. startDrag records the touched
 * row's top, height, position and title, and creates a ghost overlay and an animation holder.
 * updateDrag slides the rows around the row under the finger as it moves, and onDragMove turns the
 * release y into a target position, calls moveShelf and posts two runnables 20 ms later.
 * cancelDrag and reset clear this state. All of it lives in the fields and in
 * sharedBookshelfState.titleHolder.target, and the dragging flag set by startDrag gates onDragMove
 * and cancelDrag.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.Timer;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

/** BookshelfListActivity의 드래그 UI + 좌표→position 계산을 전담. */
public final class BookshelfDragController {

    /** 이동 후 지연 처리에 넘기는 MotionEvent 복사본. */
    public MotionEvent lastMotionEvent = null;

    /** 드래그 중 표시되는 고스트 View overlay. */
    public ShadowPopup dragGhost = null;

    /**
     * Created by startDrag with first and second set to the activity; updateDrag reads first, so
     * it must run between startDrag and reset.
     */
    public TaggedHolder dragScroller = null;

    /**
     * onDragMove cancels and clears any pending timer before it handles the move.
     */
    public Timer longPressTimer = null;

    /** 드래그 활성 여부. */
    public boolean dragging = false;

    // While the shelf list is being saved or synced, no drag starts.
    public boolean enabled = true;


    /** 드래그 시작 item의 top 좌표. */
    public int dragStartTop = -1;
    /**
     * Height in pixels of the dragged row, or -1 when idle; it forms the OPEN-mode cancel band and
     * the downward threshold.
     */
    public int itemHeight = -1;
    /** 드래그 시작 source position. */
    public int startPosition = -1;
    /** 드래그 완료(drop) target position. */
    public int targetPosition = -1;

    /** 이동 직전의 첫 visible position. */
    public int savedFirstPosition = -1;

    /** item 중심 기준 터치 y offset. */
    public int touchOffset = 0;

    // 세 참조 모두 같은 BookshelfListActivity를 가리킨다.
    public final BookshelfListActivity activity;
    public final BookshelfListActivity contextActivity;
    public final BookshelfListActivity listView;

    public BookshelfDragController(BookshelfListActivity activity) {
        this.activity = activity;
        this.contextActivity = activity;
        this.listView = activity;
    }

    /** y 좌표와 현재 position으로 드롭 target position을 계산. */
    public final int computeTargetPosition(float yPosition, int cachedPosition) {
        // If y is below the top of the last visible row, the target is that row. If the cached
        // position is before it, a y above the list with the list scrolled gives the first visible
        // row, a miss (-1) gives 0, and anything else keeps the cached value. Example: last
        // visible 7 with top 600, y=650 gives 7; y=-10 with first visible 3 gives 3; cached 2 at
        // y=120 gives 2.
        if ((listView.getItemView(listView.getLastVisiblePositionUi()) != null
                && yPosition > listView.getItemView(listView.getLastVisiblePositionUi()).getTop()
        )) {
            return listView.getLastVisiblePositionUi();
        } else if (cachedPosition < (listView.getLastVisiblePositionUi())) {
            if (yPosition < 0 && listView.getFirstVisiblePositionUi() > 0) {
                return (listView.getFirstVisiblePositionUi());
            } else if (cachedPosition < 0) {
                return 0;
            } else {
                return cachedPosition;
            }
        }
        return listView.getLastVisiblePositionUi();
    }

    /**
     * Leaves dragging untouched, so a drag stays active until cancelDrag clears it.
     */
    public final void reset() {
        targetPosition = -1;
        savedFirstPosition = -1;
        BookshelfListActivity.sharedBookshelfState.titleHolder.target = null;
        if (dragGhost != null) {
            dragGhost.hide();
            dragGhost = null;
        }
        if (dragScroller != null) {
            dragScroller.clearItemAnimations(null);
            dragScroller = null;
        }
    }

    /**
     * Returns true on every path while dragging, and false when no drag is active.
     */
    public final boolean onDragMove(MotionEvent ev, DragMode mode) {
        if (longPressTimer != null) {
            longPressTimer.cancel();
            longPressTimer = null;
        }
        if (dragging) {
            int top = (int) ev.getY();
            targetPosition = listView.pointToPosition(0, top);

            // With dragStartTop=200 and itemHeight=100, a release strictly between y=180 and y=280
            // cancels.
            if (mode == DragMode.OPEN) {
                // 시작 item 영역 안에서 놓으면 취소
                if (
                        dragStartTop - 20 < ev.getY()
                                && ev.getY() < dragStartTop + itemHeight - 20
                ) {
                    reset();
                    return true;
                }
            }
            if (startPosition == targetPosition) {
                reset();
                return true;
            }
            targetPosition = computeTargetPosition(ev.getY(), targetPosition);

            // Moving up keeps the target, so the shelf is placed before that row. Moving down
            // increments it in OPEN mode always; otherwise only when the row's implied top (y
            // minus touchOffset minus half the height) lies more than 20 px down. Example:
            // touchOffset 10 and height 100 need y > 80.
            if (startPosition > targetPosition) {
                // Moved up
            } else if (
                    mode == DragMode.OPEN
                            || (int) ev.getY() - touchOffset - itemHeight / 2 - 20 > 0
                    ) {
                // Moved down
                targetPosition++;
            }
            // computeTargetPosition and the increment can bring the target back to startPosition,
            // which is treated as no move.
            if (startPosition != targetPosition) {
                // Taken before moveShelf changes the data, then passed to setPointSelectionUi
                // afterwards.
                savedFirstPosition = listView.getFirstVisiblePositionUi();

                BookshelfListActivity.sharedBookshelfState.titleHolder.target = null;
                activity.getBookshelfListActivity().moveShelf(startPosition, targetPosition);

                // The copy is kept for the delayed runnable because the framework may recycle ev
                // after dispatch.
                lastMotionEvent = MotionEvent.obtain(ev);
                new Handler().postDelayed(
                        new DelayedDrop(this, mode, (byte) 2),
                        20
                );
                listView.setPointSelectionUi(savedFirstPosition);

                new Handler().postDelayed(
                        new DispatchRunnable(this, (byte) 4),
                        20
                );
                return true;
            } else {
                reset();
                return true;
            }
        }
        return false;
    }

    /**
     * With undoDrag false, reset is skipped and the ghost stays alive, so startDrag refuses a new
     * drag until reset runs.
     */
    public final boolean cancelDrag(boolean undoDrag) {
        if (dragging) {
            dragging = false;
            if (undoDrag) {
                reset();
            }
            dragStartTop = -1;
            itemHeight = -1;
            startPosition = -1;
            longPressTimer = null;
            touchOffset = 0;
            return true;
        }
        return false;
    }

    /** 드래그를 시작한다. 시작했거나 이미 드래그 중이면 true. */
    public final void setEnabled(boolean enabled) {
        // Only startDrag checks this flag, so a drag already running goes on.
        this.enabled = enabled;
    }

    /**
     * Returns false for a null event, when disabled, or when no row is under the touch; returns
     * true when already dragging.
     */
    public final boolean startDrag(MotionEvent ev) {
        if (ev == null || !this.enabled) return false;

        int position = listView.getPositionAt(ev);
        final View item = contextActivity.getItemView(position);
        if (item == null) {
            return false;
        }
        if (dragging) {
            return true;
        }
        if (dragGhost == null) {
            dragging = true;
            dragStartTop = item.getTop();
            itemHeight = item.getHeight();
            startPosition = listView.pointToPosition(0, item.getTop());

            // 드래그 중인 item의 제목을 공유 상태에 기록
            final BookRepository s = BookshelfListActivity.sharedBookshelfState.titleHolder;
            final TextView tv = item.findViewById(2131296321);
            if (tv != null) {
                s.target = tv.getText();
            } else {
                s.target = null;
            }

            // Example: a touch at y=230 on a row with top 200 and height 100 gives 230-200-50 =
            // -20.
            touchOffset = (int) ev.getY() - dragStartTop - itemHeight / 2;
            dragGhost = new ShadowPopup(item, contextActivity, touchOffset);

            TaggedHolder ds = new TaggedHolder((byte) 21, false);
            ds.first = contextActivity;
            ds.second = contextActivity;
            dragScroller = ds;
            return true;
        }
        return false;
    }

    /**
     * Returns early for a null event, for no row under the finger, for the source row, and for
     * position 0. These checks use the raw position, although the target is computed first.
     */
    public final void updateDrag(MotionEvent ev) {
        if (ev == null) return;
        int top = (int) ev.getY();
        int position = listView.pointToPosition(0, top);
        int target = computeTargetPosition(ev.getY(), position);

        if (position < 0) {
            return;
        } else if (position == startPosition) {
            return;
        }

        final View belowView;
        View view = listView.getItemView(target - 1);
        // The row below is skipped when it is the source row, e.g. start 4 and target 3.
        if (startPosition == target + 1) {
            belowView = null;
        } else {
            belowView = listView.getItemView(target + 1);
        }
        if (position == 0) {
            return;
        }
        final View mDragView = listView.getItemView(target);
        if (mDragView == null) {
            return;
        }
        final BookshelfItemListener activity
                = (BookshelfListActivity) dragScroller.first;
        if (belowView != null) {
            final TextView titleTextView = activity.findTextView(belowView);
            if (titleTextView != null) {
                int seed = StringDecoder.seed();
                // tag가 특정 키와 같은 item은 애니메이션하지 않는다
                if (
                        !StringDecoder.decode(5, (seed << 2) % seed == 0 ? "Dhneh~bccXnsp|gPzay" : ClientStreamTracer$1.equals("{|~c|y~`gczgdc", 74)).equals(
                                belowView.getTag() != null ? belowView.getTag().toString() : ""
                        )
                ) {
                    new SlideAnimation(belowView, (byte) 1);
                }
            }
        }
        // The row above the target only has its animation cleared.
        if (view != null) {
            final TextView titleTextView2 = activity.findTextView(view);
            if (titleTextView2 != null) {
                view.setAnimation(null);
            }
        }
        // The target row itself is slid whenever the checks above pass.
        new SlideAnimation(mDragView, (byte) 0);
    }
}
