/*
 * Builds a 300 x 60 EditText with a 30 px end icon and 10 px padding, then feeds a
 * DrawableTouchListener single touch events. The calls list records which callback each event
 * reaches, in order. Hits on the icon and misses around it are checked against the hit box worked
 * out below.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The search boxes' clear icon at the end of the field, hit with 20 px to spare around it. */
@RunWith(RobolectricTestRunner.class)
public class DrawableTouchListenerTest {
    /**
     * Both overridden callbacks append here, so one list shows the order of clicks and outside
     * touches.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void pressOnTheEndIconClicksItAndAPressElsewhereIsOutside() {
        Context context = RuntimeEnvironment.getApplication();
        EditText field = new EditText(context);
        ColorDrawable clear = new ColorDrawable(0xFF888888);
        clear.setBounds(0, 0, 30, 30);
        field.setCompoundDrawables(null, null, clear, null);
        field.setPadding(10, 10, 10, 10);
        field.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        field.layout(0, 0, 300, 60);
        DrawableTouchListener listener = new DrawableTouchListener(field) {
            @Override
            public void onDrawableClick() {
                calls.add("clear");
            }

            @Override
            public void onTouchOutside() {
                calls.add("outside");
            }
        };

        // the icon's hit box runs from 300 - 30 - 20 = 250 to 300 - 10 + 20
        assertFalse(press(listener, field, MotionEvent.ACTION_DOWN, 255, 30));
        // x = 245 is 5 px left of the hit box's start at 250, so this counts as outside.
        press(listener, field, MotionEvent.ACTION_DOWN, 245, 30);
        // x is inside the box but y = 85 lies below the 60 px field, so this also counts as
        // outside.
        press(listener, field, MotionEvent.ACTION_DOWN, 255, 85);
        // An up on the icon adds no entry, which is why the list ends with only three entries.
        press(listener, field, MotionEvent.ACTION_UP, 255, 30);

        assertEquals(List.of("clear", "outside", "outside"), calls);
    }

    /**
     * The event gets a down time of 0 and a meta state of 0; only the action and the coordinates
     * matter to the listener.
     */
    private static boolean press(DrawableTouchListener listener, View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        return listener.onTouch(view, event);
    }
}
