/*
 * Checks one row with a 1000-wide child inside a 300-wide frame. An offset is given before the row
 * is measured, and the test shows that layout applies it. A later scroll then reaches the listener
 * with both the new x and the old x.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A bookshelf row that scrolls sideways in step with the others: it keeps their offset and reports its own. */
@RunWith(RobolectricTestRunner.class)
public class SyncedScrollViewTest {
    @Test
    public void rowTakesTheSharedOffsetWhenLaidOutAndReportsEachScroll() {
        Context context = RuntimeEnvironment.getApplication();
        SyncedScrollView row = new SyncedScrollView(context);
        View shelf = new View(context);
        shelf.setMinimumWidth(1000);
        // The child is 1000 wide and the row 300, which leaves 700 of sideways range, so both 120
        // and 200 fit without being clamped.
        row.addView(shelf, new FrameLayout.LayoutParams(1000, 50));
        List<int[]> reported = new ArrayList<>();
        row.setOnScrollChangedListener((x, oldX) -> reported.add(new int[] {x, oldX}));
        // The offset is given before measure and layout, so the assert after layout shows that
        // layout applied it.
        row.setScrollXonLayout(120);

        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 300, 50);
        assertEquals(120, row.getScrollX());

        row.scrollTo(200, 0);
        // One report already exists before scrollTo, from the move to 120. The second report
        // therefore carries 200 as x and 120 as the old x.
        assertEquals(2, reported.size());
        assertEquals(200, reported.get(1)[0]);
        assertEquals(120, reported.get(1)[1]);
    }
}
