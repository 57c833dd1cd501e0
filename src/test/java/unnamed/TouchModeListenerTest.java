/*
 * Runs two TouchModeListener kinds on one focusable view placed beside an EditText that holds the
 * focus first. Kind 1 consumes a down event and leaves the focus where it was. Kind 4 returns
 * false, so the touch goes on, yet it moves the focus to the view. Kind 1 must run first, while
 * the EditText still has the focus.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Touch handling chosen by kind: the bottom sheet (1) swallows touches, the store's web view (4) takes the focus. */
@RunWith(RobolectricTestRunner.class)
public class TouchModeListenerTest {
    /**
     * Builds a single-pointer event at (1, 1) with no meta state, with its down and event times
     * both set to now.
     */
    private static MotionEvent event(int action) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0);
    }

    @Test
    public void theSheetSwallowsTouchesAndTheWebViewTakesTheFocusButPassesThemOn() {
        // setup() takes the activity through resume, so focus is requested on views in a live
        // window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        EditText other = new EditText(activity);
        View web = new View(activity);
        // Lets the view take the focus even while the window is in touch mode.
        web.setFocusableInTouchMode(true);
        root.addView(other);
        root.addView(web);
        activity.setContentView(root);
        // The focus starts elsewhere, so each assertion shows whether the listener moved it.
        other.requestFocus();

        assertTrue(new TouchModeListener((byte) 1).onTouch(web, event(MotionEvent.ACTION_DOWN)));
        assertFalse(web.hasFocus());
        assertFalse(new TouchModeListener((byte) 4).onTouch(web, event(MotionEvent.ACTION_DOWN)));
        assertTrue(web.hasFocus());
    }
}
