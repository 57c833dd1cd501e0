package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A sheet dialog's touches: inside its content they stay with the views, outside they go to the dialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogOutsideTouchListenerTest {
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void touchesOutsideTheInsetContentGoToTheDialogAndAReleaseBecomesOutside() {
        List<Integer> actions = new ArrayList<>();
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                actions.add(event.getAction());
                return true;
            }
        };
        FrameLayout decor = new FrameLayout(dialog.getContext());
        View content = new View(dialog.getContext());
        content.setId(android.R.id.content);
        decor.addView(content);
        content.layout(0, 0, 100, 100);
        DialogOutsideTouchListener listener = new DialogOutsideTouchListener(dialog, new Rect(20, 30, 0, 0));

        assertFalse(listener.onTouch(decor, touch(MotionEvent.ACTION_DOWN, 50, 50)));
        assertTrue(listener.onTouch(decor, touch(MotionEvent.ACTION_DOWN, 10, 50)));
        assertTrue(listener.onTouch(decor, touch(MotionEvent.ACTION_UP, 50, 20)));
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_OUTSIDE), actions);
    }
}
