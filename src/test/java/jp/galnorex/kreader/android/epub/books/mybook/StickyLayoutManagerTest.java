/*
 * Checks that the additional book list's sticky layout manager, laid over a list with no rows,
 * hides all three pinned header cells. The activity is built but never created, so its layout is
 * inflated by hand. The manager is handed the header group as its parent view and attached to the
 * recycler, and only then is updateStickyHeaders called once.
 */
package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CopyOnWriteArrayList;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The additional book list's pinned headers: over a list with no rows, the three pinned cells stay hidden. */
@RunWith(RobolectricTestRunner.class)
public class StickyLayoutManagerTest {
    @Test
    public void anEmptyListPinsNoHeader() {
        AdditionalBookListActivity activity = Robolectric.buildActivity(AdditionalBookListActivity.class).get();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_additional_book_list, null);
        RecyclerView list = root.findViewById(R.id.pages_recycler);
        // The manager starts from an empty list, so the recycler has no rows for any header to
        // pin.
        StickyLayoutManager manager = new StickyLayoutManager(activity, 1, new CopyOnWriteArrayList());
        // the header group, as AdditionalBookListActivity.onCreate hands it on
        manager.parentView = (ViewGroup) root.findViewById(R.id.additional_book_list_view_group);
        list.setLayoutManager(manager);
        // Called directly because the inflated root is never added to a window, so the recycler
        // does not attach the manager itself.
        manager.onAttachedToWindow(list);

        manager.updateStickyHeaders();

        // GONE rather than INVISIBLE, so each hidden cell also takes no space in the header group.
        assertEquals(View.GONE, root.findViewById(R.id.header_cell).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.secondary_header_cell).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.series_cell).getVisibility());
    }
}
