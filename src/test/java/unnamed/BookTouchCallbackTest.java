package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dragging a shelf on the shelf list moves that shelf (the list's first row is the add-shelf header), in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class BookTouchCallbackTest {
    @Test
    public void draggingAShelfMovesThatShelfPastTheOthers() {
        BookshelfListActivity activity = Robolectric.buildActivity(BookshelfListActivity.class).get();
        Map<String, Object> a = shelf("a"), b = shelf("b"), c = shelf("c"), d = shelf("d");
        activity.allBooks.clear();
        activity.allBooks.addAll(Arrays.asList(a, b, c, d));
        BookTouchCallback callback = new BookTouchCallback(activity);
        RecyclerView list = shelfList(activity, callback);

        callback.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(3));

        assertEquals(Arrays.asList(b, c, a, d), activity.allBooks);
    }

    @Test
    public void inEditModeAShelfIsPickedUpAndItsNewOrderIsKeptForTheEditsEnd() {
        BookshelfListActivity activity = Robolectric.buildActivity(BookshelfListActivity.class).get();
        Map<String, Object> a = shelf("a"), b = shelf("b");
        activity.allBooks.clear();
        activity.allBooks.addAll(Arrays.asList(a, b));
        BookTouchCallback callback = new BookTouchCallback(activity);
        RecyclerView list = shelfList(activity, callback);
        // the edit mode as showBookList enters it: the list selects, and the order before the edit is kept
        activity.adapter2.selectionMode = ListState.SELECT;
        activity.deletedBooks.addAll(activity.allBooks);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);

        // it can be picked up
        assertTrue(callback.getMovementFlags(list, first) != 0);
        callback.onMove(list, first, list.findViewHolderForAdapterPosition(2));
        callback.clearView(list, first);

        // the flag that saveAndSync reads to save and send the new order
        assertTrue(activity.isEditMode);
    }

    private static Map<String, Object> shelf(String name) {
        Map<String, Object> shelf = new HashMap<>();
        shelf.put("name", name);
        return shelf;
    }

    // The shelf list as BookshelfListActivity.setupBookshelf builds it (its first row is the add-shelf header).
    private static RecyclerView shelfList(BookshelfListActivity activity, BookTouchCallback callback) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BookshelfListAdapter adapter = new BookshelfListAdapter();
        adapter.handler = new Handler();
        adapter.inflater = LayoutInflater.from(activity);
        adapter.activity = activity;
        adapter.items = activity.allBooks;
        adapter.touchHelper = new ItemTouchHelper(callback);
        adapter.cellStyle = new CoverLayoutMetrics(activity, activity.getWindowManager());
        adapter.cellStyle.layoutType = ShelfLayoutType.LIST;
        adapter.selectionMode = ListState.DEFAULT;
        activity.adapter2 = adapter;
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }
}
