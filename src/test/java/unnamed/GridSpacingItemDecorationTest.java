/*
 * Builds a real grid of seven cells, laid out at 1000 by 2000 pixels, for 3, 1 and 50 columns. For
 * each laid-out child it asks a fresh decoration for the child's offsets and compares them with
 * fixed rectangles. The spacing is set to 1000, yet the expected offsets are 50, 20 and 10. So the
 * decoration works the offsets out from that value and does not apply it as given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bookshelf list's spacing: a header row, then cells spaced by their column. */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {
    /**
     * Measure and layout must run first. Otherwise findViewByPosition finds no attached child and
     * getItemOffsets gets no view to place.
     */
    private static RecyclerView laidOut(int spanCount) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, spanCount));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // At 10 pixels per cell, even seven rows in one column take 70 of the 2000 pixels,
                // so every position the tests ask for is laid out.
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 7;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static Rect offsets(RecyclerView list, int position) {
        // A new decoration for each call keeps one position's result from depending on another's,
        // and the spacing field is set directly.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration();
        decoration.spacing = 1000;
        Rect rect = new Rect();
        View child = list.getLayoutManager().findViewByPosition(position);
        decoration.getItemOffsets(rect, child, list, new RecyclerView.State());
        return rect;
    }

    @Test
    public void headerGetsBottomSpaceAndTheFirstTwoColumnsTheirOuterSides() {
        RecyclerView list = laidOut(3);
        // In three columns, position 0 is the header and gets only bottom space. Positions 1 and 2
        // fill the rest of the first row, and position 3 wraps to the next row's first column, so
        // it gets only top space.
        assertEquals(new Rect(0, 0, 0, 50), offsets(list, 0));
        assertEquals(new Rect(20, 20, 0, 0), offsets(list, 1));
        assertEquals(new Rect(0, 20, 20, 0), offsets(list, 2));
        assertEquals(new Rect(0, 20, 0, 0), offsets(list, 3));
    }

    @Test
    public void oneColumnIsSpacedOnThreeSidesAndFiftyColumnsInGroupsOfThree() {
        RecyclerView single = laidOut(1);
        // With a single column, each cell is both the leftmost and the rightmost, so it gets both
        // sides' space.
        assertEquals(new Rect(20, 20, 20, 0), offsets(single, 1));
        assertEquals(new Rect(20, 20, 20, 0), offsets(single, 2));

        RecyclerView wide = laidOut(50);
        // In fifty columns all seven items share one row, and the top space drops to 10. The side
        // space repeats every three positions: left, none, right, then left again at position 4.
        assertEquals(new Rect(20, 10, 0, 0), offsets(wide, 1));
        assertEquals(new Rect(0, 10, 0, 0), offsets(wide, 2));
        assertEquals(new Rect(0, 10, 20, 0), offsets(wide, 3));
        assertEquals(new Rect(20, 10, 0, 0), offsets(wide, 4));
    }
}
