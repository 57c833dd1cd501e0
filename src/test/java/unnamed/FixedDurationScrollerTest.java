/*
 * Builds the scroller with a linear interpolator and starts a 300-pixel horizontal scroll that
 * asks for 600 ms, then checks that the duration is replaced while the distance is kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bookshelf pager's page turns take 100 ms, whatever the pager asks for. */
@RunWith(RobolectricTestRunner.class)
public class FixedDurationScrollerTest {
    @Test
    public void everyScrollTakes100Ms() {
        FixedDurationScroller scroller = new FixedDurationScroller(RuntimeEnvironment.getApplication(), new LinearInterpolator());
        scroller.startScroll(0, 0, 300, 0, 600);
        // 600 ms were requested and 100 ms are reported, so only the time is overridden.
        assertEquals(100, scroller.getDuration());
        assertEquals(300, scroller.getFinalX());
    }
}
