/*
 * Sends each touch to a handler by kind. It consumes a touch only when the drag controller takes a
 * move, or when lifting or cancelling ends an active shelf drag. For kind 0 the gesture state
 * lives on the BookshelfListActivity: lastTouchEvent holds a copy of the down event, refreshTimer
 * the pending long-press timer, and defaultMode whether a drag is active. Any other kind returns
 * false without acting.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Timer;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.bookshelf.MakeBookshelfActivity;

// Touches on a shelf screen. Kind 0: a long press on the shelf list starts dragging a shelf (ShelfTimerTask),
// moves drag it, and lifting the finger ends it. Kinds 1 and 3: a touch beside the name field ends the name's
// editing and hides the keyboard.
public final class ListTouchListener implements View.OnTouchListener {
    public final Object activity;
    public final byte kind;

    public ListTouchListener(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return onShelfListTouch(event);
            case 1: {
                EditBookshelfActivity edit = (EditBookshelfActivity) this.activity;
                edit.setNameEditMode(Boolean.FALSE);
                edit.imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 3:
                ((MakeBookshelfActivity) this.activity).hideKeyboard();
                return false;
            default:
                return false;
        }
    }

    private boolean onShelfListTouch(MotionEvent event) {
        BookshelfListActivity list = (BookshelfListActivity) this.activity;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A timer left from an earlier gesture is cancelled, so at most one long press is
                // pending.
                cancelTimer(list);
                // obtain copies the event, which the framework may recycle after dispatch; later
                // moves are measured from this copy.
                list.lastTouchEvent = MotionEvent.obtain(event);
                Timer timer = new Timer();
                list.refreshTimer = timer;
                // The timer runs ShelfTimerTask on its own thread after the long-press timeout,
                // unless a move, lift or new down cancels it first.
                timer.schedule(new ShelfTimerTask(this, (byte) 0), ViewConfiguration.getLongPressTimeout());
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (list.defaultMode == DragMode.ACTIVE) {
                    return list.controller.onDragMove(event, list.defaultMode);
                }
                MotionEvent down = list.lastTouchEvent;
                int slop = ViewConfiguration.get(list).getScaledTouchSlop();
                // A move past the slop on either axis, say 20 px against a slop of 16, is a
                // scroll. The press is dropped, and later moves skip this check because the copy
                // is gone.
                if (down != null && (Math.abs(event.getX() - down.getX()) > slop || Math.abs(event.getY() - down.getY()) > slop)) {
                    cancelTimer(list);
                    list.lastTouchEvent = null;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                cancelTimer(list);
                list.lastTouchEvent = null;
                if (list.defaultMode == DragMode.ACTIVE) {
                    list.defaultMode = DragMode.NONE;
                    // cancelDrag is told whether the gesture was cancelled rather than lifted;
                    // returning true keeps the view's own touch handling from seeing it.
                    list.controller.cancelDrag(event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    private static void cancelTimer(BookshelfListActivity list) {
        Timer timer = list.refreshTimer;
        if (timer != null) {
            timer.cancel();
            list.refreshTimer = null;
        }
    }
}
