/*
 * Touch listener whose branch is fixed by kind. When kind is 0, the activity is treated as a
 * ContinuationsPurchaseActivity and the target as a ViewGroup tinted while pressed. Any other
 * value treats them as a PreviousFlipperActivity and a GestureDetector. The casts run on each
 * event, so a mismatched pairing fails with ClassCastException on the first touch.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

public final class ViewTouchHandler implements View.OnTouchListener {
    public final byte kind;
    public final BaseReaderActivity activity;
    public final Object target;

    public ViewTouchHandler(BaseReaderActivity baseReaderActivity, Object obj, byte b) {
        this.kind = b;
        this.activity = baseReaderActivity;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                ContinuationsPurchaseActivity continuationsPurchaseActivity = (ContinuationsPurchaseActivity) this.activity;
                ViewGroup viewGroup = (ViewGroup) this.target;
                int action = motionEvent.getAction();
                // ACTION_DOWN shows the pressed tint; returning true keeps later events coming to
                // this listener.
                if (action == 0) {
                    viewGroup.setBackgroundColor(continuationsPurchaseActivity.getResources().getColor(R.color.man_item_pressed));
                    return true;
                }
                if (action == 1) {
                    view.performClick();
                    viewGroup.setBackgroundColor(continuationsPurchaseActivity.getResources().getColor(R.color.man_item_unpressed));
                    return true;
                }
                // Every other action, such as move or cancel, restores the unpressed tint.
                viewGroup.setBackgroundColor(continuationsPurchaseActivity.getResources().getColor(R.color.man_item_unpressed));
                return true;
            }
            default: {
                PreviousFlipperActivity previousFlipperActivity = (PreviousFlipperActivity) this.activity;
                int action = motionEvent.getAction();
                if (action == 1) {
                    view.performClick();
                }
                // The detector sees the original coordinates because setLocation below changes
                // this same event.
                boolean onTouchEvent = ((GestureDetector) this.target).onTouchEvent(motionEvent);
                float x = motionEvent.getX();
                // Shift the event into the activity's coordinate space before forwarding it.
                float offset = previousFlipperActivity.displayMode - view.getHeight();
                // Example: a displayMode of 1000 and a 900-pixel view move y down by 100.
                motionEvent.setLocation(x, motionEvent.getY() + offset);
                // The activity's own result is ignored.
                previousFlipperActivity.onTouch(view, motionEvent);
                return onTouchEvent;
            }
        }
    }
}
