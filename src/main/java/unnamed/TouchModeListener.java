/*
 * Touch listener whose behaviour is fixed by a mode byte given at construction. Modes 0 and 1
 * consume every event. Modes 2 and 3 consume them too and turn a finger lift into a click. Any
 * other mode asks for focus on a press or lift when the view lacks it, then returns false so the
 * view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchModeListener implements View.OnTouchListener {

    public final byte mode;

    public TouchModeListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
            case 1:
                return true;
            case 2: {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            }
            case 3: {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            }
            default: {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN ||
                        action == MotionEvent.ACTION_UP) {
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                }
                return false;
            }
        }
    }
}
