package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BookListAdapter;
import unnamed.SymbolNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The list's fast scroll bar: scrolling the list moves the thumb down in proportion. */
@RunWith(RobolectricTestRunner.class)
public class FastScrollBarTest {
    @Test
    public void theThumbFollowsTheListsScroll() {
        // as the additional book list's layout makes it
        FastScrollBar bar = new FastScrollBar(RuntimeEnvironment.getApplication(), null);
        bar.recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        bar.recyclerHeight = 900 + bar.thumbHeight;

        // item 30 of 100 at the top, 10 on screen: a third of the way down
        bar.updateScroll(30, 100, 10, true);

        assertEquals(-300, bar.getScrollY());

        // left still on a shown screen, the thumb fades away
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(bar);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, bar.thumbDrawable.getAlpha());
    }

    @Test
    public void anIdleBarTakesNoTouchAndTheThumbHeldForADragLooksPressedThenFadesOnceLetGo() {
        FastScrollBar bar = new FastScrollBar(RuntimeEnvironment.getApplication(), null);
        bar.recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        bar.recyclerHeight = 900 + bar.thumbHeight;
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900 + bar.thumbHeight, View.MeasureSpec.EXACTLY));
        // before the list scrolls the bar is idle and takes no touch
        assertFalse(bar.onTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300 - bar.thumbWidth / 2f, bar.thumbHeight / 2f, 0)));
        bar.updateScroll(0, 100, 10, true);
        Drawable idle = bar.thumbDrawable.getCurrent();

        // a finger down on the thumb at the top of its column starts the drag
        bar.onTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300 - bar.thumbWidth / 2f, bar.thumbHeight / 2f, 0));

        assertNotSame(idle, bar.thumbDrawable.getCurrent());
        // let go, the thumb fades away on a shown screen
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 300 - bar.thumbWidth / 2f, 0, 0));
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(bar);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, bar.thumbDrawable.getAlpha());
    }

    /** The thumb dragged half way down takes the list to the row half way through it, and let go looks idle again. */
    @Test
    public void theThumbDraggedHalfWayTakesTheListToItsMiddleRow() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        List<Integer> jumps = new ArrayList<>();
        // the list's own manager, its jumps noted
        StickyLayoutManager manager = new StickyLayoutManager(screen, 1, screen.listeners) {
            @Override
            public void scrollToPositionWithOffset(int position, int offset) {
                jumps.add(position);
                super.scrollToPositionWithOffset(position, offset);
            }
        };
        FastScrollBar bar = new FastScrollBar(screen, null);
        bar.recyclerView = new RecyclerView(screen);
        bar.recyclerView.setLayoutManager(manager);
        List<SymbolNode> rows = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            rows.add(new SymbolNode());
        }
        bar.recyclerView.setAdapter(new BookListAdapter(screen, rows, (byte) 1));
        bar.recyclerHeight = 900 + bar.thumbHeight;
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900 + bar.thumbHeight, View.MeasureSpec.EXACTLY));
        bar.updateScroll(0, 40, 10, true);
        Drawable idle = bar.thumbDrawable.getCurrent();
        float x = 300 - bar.thumbWidth / 2f;
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.thumbHeight / 2f, 0));

        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, 450, 0));

        // the thumb under the finger, the list at row 20 of 40 (shown as the 19th)
        assertEquals(-450, bar.getScrollY());
        assertEquals(Collections.singletonList(19), jumps);
        bar.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, 450, 0));
        assertSame(idle, bar.thumbDrawable.getCurrent());
    }
}
