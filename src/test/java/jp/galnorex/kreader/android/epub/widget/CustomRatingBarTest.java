/*
 * Drives a CustomRatingBar by hand-built touch events and checks the rating it keeps and its
 * pressed state. Each test gets a fresh bar from setUp, laid out 200 by 40 inside a FrameLayout
 * that records whether the bar asked it not to intercept. touch and tap feed events straight to
 * onTouchEvent, while the last test reaches each screen's bar only through dispatchTouchEvent on
 * the screen's content view.
 */
package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The star rating that the finish-reading, book detail and continuations purchase screens take by tapping. */
@RunWith(RobolectricTestRunner.class)
public class CustomRatingBarTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private CustomRatingBar bar;
    /**
     * Set only by the parent's override below; it holds the value of the latest request.
     */
    private boolean disallowed;

    @Before
    public void setUp() {
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed = disallow;
            }
        };
        bar = new CustomRatingBar(context, null);
        // whole stars, so that the progress saved on a press counts stars
        bar.setStepSize(1f);
        parent.addView(bar);
        // The bar needs a real width, since its rating comes from where along the width the touch
        // lands.
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 40);
    }

    private boolean touch(int action, float x) {
        // The y of 20 is the middle of the 40-high bar, so every touch is inside it vertically.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 20, 0);
        boolean handled = bar.onTouchEvent(event);
        event.recycle();
        return handled;
    }

    private void tap(float x) {
        touch(MotionEvent.ACTION_DOWN, x);
        touch(MotionEvent.ACTION_UP, x);
    }

    @Test
    public void tapRatesBySlotAndTappingTheSameStarAgainClearsIt() {
        tap(90); // 45% of the width
        assertEquals(3f, bar.getRating(), 0f);
        assertFalse(bar.isPressed());
        // 90 and 100 fall in the same slot that gave 3, so the second tap clears the rating
        // instead of rating again.
        tap(100);
        assertEquals(0f, bar.getRating(), 0f);
        tap(10);
        assertEquals(1f, bar.getRating(), 0f);
    }

    @Test
    public void releaseLeftOfTheViewClearsTheRating() {
        tap(150);
        assertEquals(4f, bar.getRating(), 0f);
        touch(MotionEvent.ACTION_DOWN, 150);
        // Pressed inside but released at a negative x, outside the view's left edge.
        touch(MotionEvent.ACTION_UP, -5);
        assertEquals(0f, bar.getRating(), 0f);
    }

    @Test
    public void dragHoldsTheParentOffAndCancelOnlyUnpresses() {
        // The bar claims the gesture from its down event on, which is what lets it see the move
        // and cancel.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 50));
        assertTrue(bar.isPressed());
        assertTrue(touch(MotionEvent.ACTION_MOVE, 120));
        assertTrue(disallowed);
        // A cancel sets no rating, so the rating stays at its starting 0.
        assertTrue(touch(MotionEvent.ACTION_CANCEL, 120));
        assertFalse(bar.isPressed());
        assertEquals(0f, bar.getRating(), 0f);
    }

    /**
     * The rating bars of the finish-reading, book detail and continuations purchase screens, as their layouts
     * (2131493098, 2131492906, 2131492989) hold them, show their stars: a tap on the fourth star, through the screen's
     * views, rates the book 4.
     */
    @Test
    public void theScreensStarsTakeATap() {
        // the purchase screen's create hides the header's memo view (2131296786) before it wires its bar, and shows
        // the single volume's panel 2131296481 (with bar 2131297847) where it hides the series' 2131296482
        Object[][] bars = {{FinishReadingActivity.class, 2131493098, 2131297953}, {BookDetailViewActivity.class, 2131492906, 2131297847},
                {ContinuationsPurchaseActivity.class, 2131492989, 2131297847, 2131296786, 2131296481}, {ContinuationsPurchaseActivity.class, 2131492989, 2131297848, 2131296786}};
        // Inside this loop, bar is the table row, not the field; its slots are screen, layout,
        // rating bar, then optionally a view to hide and a panel to show.
        for (Object[] bar : bars) {
            // The activity is only built, not created, so its layout is set and adjusted by hand
            // below.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) bar[0]).get();
            screen.setContentView((Integer) bar[1]);
            if (bar.length > 3) {
                screen.findViewById((Integer) bar[3]).setVisibility(View.GONE);
            }
            if (bar.length > 4) {
                screen.findViewById(2131296482).setVisibility(View.GONE);
                screen.findViewById((Integer) bar[4]).setVisibility(View.VISIBLE);
            }
            View content = screen.findViewById(android.R.id.content);
            // AT_MOST lets the content take its natural height, up to 4000, so the bar gets real
            // bounds.
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            content.layout(0, 0, 1080, content.getMeasuredHeight());
            CustomRatingBar rating = (CustomRatingBar) screen.findViewById((Integer) bar[2]);

            // 70% of the width is on the fourth star, as the assert at the end expects.
            float x = rating.getWidth() * 0.7f;
            float y = rating.getHeight() / 2f;
            // Adds each view's offset up to content, turning the bar-local point into the
            // content's coordinates that dispatchTouchEvent takes.
            for (View in = rating; in != content; in = (View) in.getParent()) {
                x += in.getLeft();
                y += in.getTop();
            }
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
                content.dispatchTouchEvent(event);
                event.recycle();
            }

            assertEquals(4f, rating.getRating(), 0f);
        }
    }
}
