package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;

// The type of TouchListener that nothing in the tree creates (it makes types 1 to 8), moved here verbatim so that
// the listener compiles: 0 handles touches on a popup's input.
public final class TouchListenerUncreatedRoles implements View.OnTouchListener {
    public final byte type;
    public final Object target;

    public TouchListenerUncreatedRoles(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        byte type = this.type;

        switch (type) {
            case 0: {
                PopupHolder popupHolder = (PopupHolder)this.target;
                // Action 1 is ACTION_UP.
                if (event.getAction() == 1) {
                    long now = SystemClock.uptimeMillis();
                    // An elapsed time below 0 or above 300 ms clears pressed before refresh.
                    // Example: with lastClickTime 1000, an up at 1250 keeps pressed true, while an
                    // up at 1400 clears it.
                    if (now - popupHolder.lastClickTime < 0) {
                        popupHolder.pressed = false;
                    }
                    if (now - popupHolder.lastClickTime > 300) {
                        popupHolder.pressed = false;
                    }
                    popupHolder.refresh();
                    popupHolder.pressed = true;
                    popupHolder.lastClickTime = SystemClock.uptimeMillis();
                    // Returning false leaves the event to the view's own handling.
                    return false;

                }
                return false;
            }
        }
        return false;
    }
}
