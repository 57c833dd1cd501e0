package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Takes every touch on a view shown over the pages, so that none reaches the pages below it (kind 0: the overlay
// presenter's view, kind 1: the overlay controller's).
public final class TouchBlocker implements View.OnTouchListener {
    public final byte kind;

    public TouchBlocker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
