/*
 * Forwards touches that land outside a dialog's content area to the dialog itself. The content
 * bounds are recomputed on every touch from the content view's position and size, shifted by the
 * inset offsets captured at construction.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;

    public DialogOutsideTouchListener(Dialog dialog, Rect contentInsets) {
        this.dialog = dialog;
        this.left = contentInsets.left;
        this.top = contentInsets.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View decorView = view.findViewById(android.R.id.content);
        // Example: content at left 10 with width 200 and an inset left of 16 gives an x range of
        // 26 to 226.
        int left = decorView.getLeft() + this.left;
        int right = left + decorView.getWidth();
        int top = decorView.getTop() + this.top;
        int bottom = top + decorView.getHeight();
        boolean inside = new RectF(left, top, right, bottom).contains(event.getX(), event.getY());
        if (!inside) {
            // Touches outside the content go to the dialog; a release is passed on as ACTION_OUTSIDE.
            MotionEvent copy = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                copy.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // performClick lets the view report the touch as a click before the event goes to the
            // dialog.
            view.performClick();
            // Returns the dialog's own handling result; touches inside the bounds return false so
            // the view handles them normally.
            return dialog.onTouchEvent(copy);
        }
        return false;
    }
}
