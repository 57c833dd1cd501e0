package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.widget.BookImageListScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The added books' confirmation: past 23 covers, the last tile counts the books left out; a finger drags the row of
 *  covers sideways to it. */
@RunWith(RobolectricTestRunner.class)
public class ItemList2Test {
    @Test
    public void theLastTileCountsTheBooksLeftOut() {
        ItemList2 dialog = confirmationOfThirtyBooks();

        LinearLayout row = dialog.rootView.findViewById(R.id.linearLayout_horizon);
        TextView counter = (TextView) row.getChildAt(row.getChildCount() - 1);
        assertTrue(counter.getText().toString(), counter.getText().toString().contains("7"));
        // the covers, the two buttons, and the views the layout's other user (BookImageDialog) looks up: no blank
        // lines of the download list's row below the buttons
        assertEquals(10, ((ViewGroup) dialog.rootView).getChildCount());
    }

    @Test
    public void aFingerDragsTheCoverRowSidewaysToTheTileCountingTheBooksLeftOut() {
        ItemList2 dialog = confirmationOfThirtyBooks();
        BookImageListScrollView covers = dialog.rootView.findViewById(R.id.book_image_list);
        // a row narrower than its 23 covers with their gaps: the count tile starts past its right edge
        covers.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        covers.layout(0, 0, 400, covers.getMeasuredHeight());
        View counter = covers.imageContainer.getChildAt(23);

        // the finger goes down near the right edge and slides to the left edge
        long now = SystemClock.uptimeMillis();
        covers.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 390, 5, 0));
        for (int x = 370; x >= 10; x -= 40) {
            covers.dispatchTouchEvent(MotionEvent.obtain(now, now + 400 - x, MotionEvent.ACTION_MOVE, x, 5, 0));
        }
        covers.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, 10, 5, 0));

        int left = 0;
        for (View view = counter; view != covers; view = (View) view.getParent()) {
            left += view.getLeft() - ((View) view.getParent()).getScrollX();
        }
        assertTrue("count tile at " + left, left < 400);
    }

    // The added books' confirmation of 30 books, on a shown screen.
    private static ItemList2 confirmationOfThirtyBooks() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<BookItem> books = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            books.add(new DownloadableBook((String) null));
        }
        return new ItemList2(activity, activity.getSupportFragmentManager(), books);
    }
}
