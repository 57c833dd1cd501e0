package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

/**
 * The gesture detector of the previous comic viewer's touch overlay: it takes every gesture that starts there, so
 * that the overlay receives the moves and the lift that the viewer's onTouch turns into flips and menu taps.
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final PreviousFlipperActivity activity;

    public GestureHandler(PreviousFlipperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }
}
