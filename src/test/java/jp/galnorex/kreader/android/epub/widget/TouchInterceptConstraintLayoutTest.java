/*
 * Checks that TouchInterceptConstraintLayout shows a down touch to its intercept-dispatch listener
 * before the child's own touch listener runs. Both callbacks write into one list, so its order
 * records which ran first; the listener also keeps the event it got, so the test can check it is
 * the very event that was dispatched.
 */
package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The layout that shows each touch to a listener before its children handle it. */
@RunWith(RobolectricTestRunner.class)
public class TouchInterceptConstraintLayoutTest {
    @Test
    public void listenerSeesEachTouchAndTheChildStillGetsIt() {
        Context context = RuntimeEnvironment.getApplication();
        TouchInterceptConstraintLayout layout = new TouchInterceptConstraintLayout(context, null);
        View child = new View(context);
        List<String> seen = new ArrayList<>();
        // ArrayList.add returns true, so this listener consumes the touch it records.
        child.setOnTouchListener((v, e) -> seen.add("child") && true);
        layout.addView(child);
        layout.layout(0, 0, 100, 100);
        // The child is laid out by hand over the layout's whole square, so the touch at 50,50
        // falls on it.
        child.layout(0, 0, 100, 100);
        List<Object> intercepted = new ArrayList<>();
        layout.setOnInterceptDispatch(event -> {
            seen.add("listener");
            intercepted.add(event);
            return null;
        });

        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 50, 50, 0);
        layout.dispatchTouchEvent(down);

        assertEquals(List.of("listener", "child"), seen);
        // assertSame demands the dispatched object itself, not an equal copy.
        assertSame(down, intercepted.get(0));
    }
}
