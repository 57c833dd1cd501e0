package unnamed;

import static org.junit.Assert.assertEquals;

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

/** Dragging a shelf on the shelf list moves that shelf (the list's first row is the add-shelf header). */
@RunWith(RobolectricTestRunner.class)
public class BookTouchCallbackTest {
    @Test
    public void draggingAShelfMovesThatShelfPastTheOthers() {
        BookshelfListActivity activity = Robolectric.buildActivity(BookshelfListActivity.class).get();
        Map<String, Object> a = new HashMap<>(), b = new HashMap<>(), c = new HashMap<>(), d = new HashMap<>();
        a.put("name", "a");
        b.put("name", "b");
        c.put("name", "c");
        d.put("name", "d");
        activity.allBooks.clear();
        activity.allBooks.addAll(Arrays.asList(a, b, c, d));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BookTouchCallback callback = new BookTouchCallback(activity);
        // as BookshelfListActivity.setupBookshelf builds them
        BookshelfListAdapter adapter = new BookshelfListAdapter();
        adapter.handler = new Handler();
        adapter.inflater = LayoutInflater.from(activity);
        adapter.activity = activity;
        adapter.items = activity.allBooks;
        adapter.touchHelper = new ItemTouchHelper(callback);
        adapter.cellStyle = new CoverLayoutMetrics(activity, activity.getWindowManager());
        adapter.cellStyle.layoutType = ShelfLayoutType.LIST;
        adapter.selectionMode = ListState.DEFAULT;
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);

        callback.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(3));

        assertEquals(Arrays.asList(b, c, a, d), activity.allBooks);
    }
}
