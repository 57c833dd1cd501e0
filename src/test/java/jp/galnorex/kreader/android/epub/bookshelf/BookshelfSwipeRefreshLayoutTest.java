/*
 * Drives the bookshelf's pull-to-refresh layout through its nested-scroll callbacks directly, with
 * a child view whose upward scrollability the test switches. Setup lays the layout out at 300x600,
 * counts pre-refresh starts and opens one vertical nested scroll that later pulls and scroll-backs
 * continue.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bookshelf's pull to refresh: only pull at the list's top counts, and scrolling back takes it away. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfSwipeRefreshLayoutTest {
    private BookshelfSwipeRefreshLayout layout;
    private View list;
    private boolean listCanScrollUp;
    private int preRefreshes;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        layout = new BookshelfSwipeRefreshLayout(context, null);
        list = new View(context) {
            @Override
            public boolean canScrollVertically(int direction) {
                // True stands for a list that can still scroll toward its top, so a pull is not at
                // the top.
                return listCanScrollUp;
            }
        };
        layout.addView(list);
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 600);
        layout.setOnStartPreRefreshListener(() -> preRefreshes++);
        // Opens the vertical nested scroll that the later onNestedScroll and onNestedPreScroll
        // calls belong to.
        layout.onNestedScrollAccepted(list, list, View.SCROLL_AXIS_VERTICAL);
    }

    private void pull(int distance) {
        // The negative unconsumed dy is movement the list did not take toward its top, which is a
        // pull down.
        layout.onNestedScroll(list, 0, 0, 0, -distance);
    }

    @Test
    public void onlyPullAtTheTopCountsAndScrollingBackTakesItAway() {
        int end = layout.getProgressViewEndOffset();
        listCanScrollUp = true;
        pull(end + 50);
        assertEquals(0f, layout.dragDistance, 0f);

        listCanScrollUp = false;
        pull(end + 20);
        layout.onNestedPreScroll(list, 0, 30, new int[2]);
        // A pull of end+20, then 30 scrolled back, leaves end-10.
        assertEquals(end - 10, layout.dragDistance, 0f);
        layout.onNestedPreScroll(list, 0, end, new int[2]);
        // Scrolling back end from end-10 would give -10; the distance stops at 0.
        assertEquals(0f, layout.dragDistance, 0f);

        layout.onStopNestedScroll(list);
        // No drag is left at release, so no pre-refresh starts.
        assertEquals(0, preRefreshes);
    }
}
