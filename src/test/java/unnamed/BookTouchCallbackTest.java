package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Dragging a shelf on the shelf list moves that shelf (the list's first row is the add-shelf header). */
@RunWith(RobolectricTestRunner.class)
public class BookTouchCallbackTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
    }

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

    /** Held in the edit mode, the add-shelf row at the list's head (FooterViewHolder2) is not picked up: it stays in
     *  place under the moving finger, as the first commit's ItemTouchCallback gives that row no movement. */
    @Test
    public void inEditModeTheAddShelfRowIsNotPickedUp() {
        ActivityController<BookshelfListActivity> controller = Robolectric.buildActivity(BookshelfListActivity.class);
        RecyclerView list = shownShelfList(controller);
        controller.get().adapter2.selectionMode = ListState.SELECT;
        View header = list.findViewHolderForAdapterPosition(0).itemView;

        heldAndMovedDown(list, header);

        assertEquals(0f, header.getTranslationY(), 0f);
    }

    /** Outside the edit mode, as the list is set up, a shelf held past a long press and carried down goes past the
     *  next one: the first commit's ItemTouchCallback gives a shelf row its drag flags in every mode. */
    @Test
    public void outsideTheEditModeAHeldShelfIsCarriedPastTheNext() {
        ActivityController<BookshelfListActivity> controller = Robolectric.buildActivity(BookshelfListActivity.class);
        RecyclerView list = shownShelfList(controller);
        Object first = controller.get().allBooks.get(0);

        heldAndMovedDown(list, list.findViewHolderForAdapterPosition(1).itemView);

        assertEquals(first, controller.get().allBooks.get(1));
    }

    // The shelf list as the create sets it up (the create itself stops at hidden SQL), its drag helper attached, in the
    // create's default layout, shown and laid out 1000 pixels wide.
    private RecyclerView shownShelfList(ActivityController<BookshelfListActivity> controller) {
        BookshelfListActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.bookshelf);
        activity.allBooks.addAll(Arrays.asList(shelf("a"), shelf("b")));
        activity.layoutMode = 1;
        File file = new File(folder.getRoot(), "app.db");
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(activity) {
            @Override
            public File getDatabasePath(String name) {
                return file;
            }
        });
        // the shelves loaded before (no first start's loading pages)
        activity.getSharedPreferences(PrefKeys.loadStatePrefs, 0).edit().putBoolean(PrefKeys.loadedKey, true).commit();
        activity.recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view);
        activity.setupBookshelf();
        controller.visible();
        RecyclerView list = activity.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list;
    }

    // The finger held on the row past a long press, then moved 300 pixels down, and a frame drawn: the drag helper
    // places a picked-up row under the finger as it draws.
    private static void heldAndMovedDown(RecyclerView list, View row) {
        float y = row.getBottom() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, row.getLeft() + 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_MOVE, row.getLeft() + 10, y + 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_MOVE, row.getLeft() + 10, y + 300, 0));
        list.draw(new Canvas(Bitmap.createBitmap(1000, 2000, Bitmap.Config.ARGB_8888)));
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
