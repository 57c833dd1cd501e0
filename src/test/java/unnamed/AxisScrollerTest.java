package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** One axis of the comic viewer's scroller: a fling glides to rest, and past a bound it overshoots and springs back. */
@RunWith(RobolectricTestRunner.class)
public class AxisScrollerTest {
    private static void advance(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
    }

    @Test
    public void aFlingGlidesForwardAndEnds() {
        AxisScroller scroller = new AxisScroller(RuntimeEnvironment.getApplication());
        scroller.fling(100, 3000, 0, 100000, 0);
        assertTrue(scroller.mFinal > 100);
        assertEquals(scroller.mSplineDuration, scroller.mDuration);
        advance(scroller.mDuration / 2);
        assertTrue(scroller.computeOffset());
        assertTrue(scroller.mCurr > 100 && scroller.mCurr < scroller.mFinal);
        assertTrue(scroller.mCurrVelocity > 0 && scroller.mCurrVelocity < 3000);
        advance(scroller.mDuration);
        assertFalse(scroller.computeOffset());
        assertFalse(scroller.update());
    }

    @Test
    public void aFlingStoppedByABoundOvershootsAndComesBack() {
        AxisScroller scroller = new AxisScroller(RuntimeEnvironment.getApplication());
        scroller.fling(0, 3000, 0, 50, 30);
        assertEquals(50, scroller.mFinal);
        assertTrue(scroller.mDuration < scroller.mSplineDuration);
        advance(scroller.mDuration);
        assertTrue(scroller.computeOffset());
        assertTrue(scroller.update());
        assertEquals(2, scroller.mState);
        assertEquals(80, scroller.mFinal);
        // at the spring's end it stands at its furthest point
        advance(scroller.mDuration);
        assertTrue(scroller.computeOffset());
        assertEquals(80, scroller.mCurr);
        advance(1);
        assertFalse(scroller.computeOffset());
        assertTrue(scroller.update());
        assertEquals(1, scroller.mState);
        assertEquals(80, scroller.mStart);
        assertEquals(50, scroller.mFinal);
        // a quarter of the way back it eases out of the turn: 5 of its 30 pixels, not a quarter of them
        advance(scroller.mDuration / 4 - 1);
        assertTrue(scroller.computeOffset());
        assertEquals(75, scroller.mCurr);
        advance(scroller.mDuration + 1);
        assertFalse(scroller.computeOffset());
        assertFalse(scroller.update());
    }

    @Test
    public void aStartPastTheBoundSpringsBackOrBounces() {
        AxisScroller away = new AxisScroller(RuntimeEnvironment.getApplication());
        away.fling(120, 0, 0, 100, 30);
        assertEquals(2, away.mState);
        assertEquals(100, away.mStart);
        assertTrue(away.mVelocity > 0);

        AxisScroller back = new AxisScroller(RuntimeEnvironment.getApplication());
        back.fling(120, -1, 0, 100, 30);
        assertEquals(1, back.mState);
        assertEquals(120, back.mStart);
        assertEquals(100, back.mFinal);
        assertEquals((int) (1000 * Math.sqrt(20 / 1000.0)), back.mDuration);

        // flung back hard enough to pass the bound: a fling from where it is, stopped at the other bound
        AxisScroller hard = new AxisScroller(RuntimeEnvironment.getApplication());
        hard.fling(120, -30000, 0, 100, 30);
        assertEquals(0, hard.mState);
        assertEquals(120, hard.mStart);
        assertEquals(0, hard.mFinal);
        assertTrue(hard.mDuration < hard.mSplineDuration);
    }
}
