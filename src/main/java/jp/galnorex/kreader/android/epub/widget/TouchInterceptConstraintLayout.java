/*
 * Passes each non-null touch event that reaches this ConstraintLayout to an optional Action2
 * listener, then dispatches it normally.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Action2;

public final class TouchInterceptConstraintLayout extends ConstraintLayout {
    public Action2 onInterceptDispatch;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The listener runs before the children get the event, and the result of dispatch does not
        // depend on it.
        if (event != null) {
            Action2 listener = this.onInterceptDispatch;
            if (listener != null) {
                listener.invoke(event);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    public final Action2 getOnInterceptDispatch() {
        return this.onInterceptDispatch;
    }

    public final void setOnInterceptDispatch(Action2 listener) {
        this.onInterceptDispatch = listener;
    }

    public TouchInterceptConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
