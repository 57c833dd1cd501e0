/*
 * Rating bar that takes full control of touch and always consumes the event without calling the
 * superclass. Lifting the finger (ACTION_UP) turns the touch x into a whole star count out of
 * five. Pressing down (ACTION_DOWN) records the current progress, so a later tap on the same value
 * clears it. Moves (ACTION_MOVE) ask the parent not to intercept the gesture.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.widget.RatingBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;


public class CustomRatingBar extends RatingBar {
    public int savedProgress;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == 1) {
            // Example: width 500 and x 230 give 2.3, so rating is 3. A negative x is forced to 0
            // because casting, say, -0.4 to int yields 0, which plus one would give 1.
            float x = (motionEvent.getX() / getWidth()) * 5.0f;
            int rating = ((int) x) + 1;
            if (0.0f > x) {
                rating = 0;
            }
            // tapping the rating that was already set clears it
            if (rating != this.savedProgress) {
                setRating(rating);
            } else {
                setRating(0.0f);
            }
            setPressed(false);
        }
        int action2 = motionEvent.getAction();
        if (action2 == 0) {
            // Saved on press so the release step can compare it against the new rating.
            this.savedProgress = getProgress();
            setPressed(true);
        }
        int action3 = motionEvent.getAction();
        if (action3 == 3) {
            setPressed(false);
        }
        int action4 = motionEvent.getAction();
        if (action4 == 2) {
            ViewParent parent = getParent();
            if (parent != null) {
                // Keeps a scrolling parent from taking over the gesture while the finger slides
                // across the stars.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return true;
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
