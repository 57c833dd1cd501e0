/*
 * Touch listener that, whatever its type byte, clears focus in the filter dialog on every touch
 * event and returns false so the touched view still handles the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final byte type;
    public final FilterDialog target;

    public ScrollTouchListener(FilterDialog dialog, byte type) {
        this.type = type;
        this.target = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (type) {
            case 0: {
                FilterDialog dialog = target;
                dialog.clearFocusAndUpdate();
                return false;
            }
            default: {
                FilterDialog dialog = target;
                dialog.clearFocusAndUpdate();
                return false;
            }
        }
    }
}
