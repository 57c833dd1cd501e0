package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.BookEventListener;
import unnamed.BookTaskHandler;
import unnamed.DownloadableBook;

/**
 * A book handed to the shelf-apply screen (the store's open command) opens in the viewer, by the screen's own override;
 * the screen's select, deselect and apply buttons and a row's check box and the row itself run its handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class BookshelfApplyActivityTest {
    @After
    public void forgetOpenState() {
        BookTaskHandler.instance = null;
        // the apply (ApplyBookshelfTask) tells the book lists to reload
        MyBookListActivity.needsReload = false;
        ChooseThemeSettingsActivity.isForeground = false;
    }

    @Test
    public void theApplyScreenOpensTheBookItIsHanded() {
        BookshelfApplyActivity activity = Robolectric.buildActivity(BookshelfApplyActivity.class).get();
        DownloadableBook book = new DownloadableBook("b1");
        // the shelf list's own gate would hold it back: a sign-in waits to open this book, and no open is under way
        BookTaskHandler.getInstance().target = "b1";

        ((BookEventListener) activity).onCollectionChanged(book);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PageViewActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The layout's thumbnails and list buttons (onThumbnailOn/OffButtonClicked): each shows only where the other's
     *  step hides it (the thumbnail on shows 2131296550 and hides 2131296551, the thumbnail off the other way). */
    @Test
    public void theThumbnailsAndListButtonsEachShowOnlyInTheOthersPlace() {
        BookshelfApplyActivity activity = applyScreen();
        View list = activity.findViewById(R.id.ListViewJSON);
        View thumbnails = activity.findViewById(R.id.ListViewText);

        thumbnails.performClick();
        assertNotEquals(View.VISIBLE, thumbnails.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        list.performClick();
        assertEquals(View.VISIBLE, thumbnails.getVisibility());
        assertNotEquals(View.VISIBLE, list.getVisibility());
    }

    /** The screen's start (the shelf list's onStart, which it runs first) redraws its own list (its refreshList), where
     *  the list's sorted reload would read the list's preferences, which only the list's own create opens. */
    @Test
    public void theStartRedrawsTheScreensOwnList() {
        ActivityController<BookshelfApplyActivity> controller = Robolectric.buildActivity(BookshelfApplyActivity.class);
        try {
            controller.create();
        } catch (RuntimeException e) {
            // the create stops after the fragments' host is attached (at the shelf sync's database, whose name is
            // hidden; with the test's plain application before it)
        }
        BookshelfApplyActivity activity = applyScreen(controller);
        int[] redraws = {0};
        activity.listAdapter2.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        // with the theme screen in front the base's start skips its hidden service names
        ChooseThemeSettingsActivity.isForeground = true;

        try {
            controller.start();
        } catch (RuntimeException e) {
            // past the redraw the start counts the books in the database, whose name is hidden
        }

        assertEquals(1, redraws[0]);
    }

    private static BookshelfApplyActivity applyScreen() {
        return applyScreen(Robolectric.buildActivity(BookshelfApplyActivity.class));
    }

    // the screen is not created (its create opens a database under a hidden name): its layout and list are set by hand
    private static BookshelfApplyActivity applyScreen(ActivityController<BookshelfApplyActivity> controller) {
        BookshelfApplyActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_bookshelf_apply);
        activity.bookList = new LinkedList();
        activity.bookList.add(new HashMap());
        activity.selectedItems2 = new LinkedHashMap();
        activity.listView = (ListView) activity.findViewById(R.id.bookshelf_apply_list_view);
        activity.listAdapter2 = new SimpleAdapter(activity, activity.bookList, R.layout.bookshelf_apply_item,
                BookshelfApplyActivity.columnNames, BookshelfApplyActivity.viewIds);
        activity.listView.setAdapter(activity.listAdapter2);
        return activity;
    }

    @Test
    public void theSelectAllButtonTicksTheShelvesAndTheDeselectButtonClearsThem() {
        BookshelfApplyActivity activity = applyScreen();
        // loadBooks lists every shelf unticked and the create runs no updateApplyButton: Apply starts disabled
        assertFalse(activity.findViewById(R.id.bookshelf_apply_view_button).isEnabled());

        activity.findViewById(R.id.startDownload).performClick();
        assertEquals(1, activity.selectedItems2.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.multicheckmode).getVisibility());
        assertTrue(activity.findViewById(R.id.bookshelf_apply_view_button).isEnabled());

        activity.findViewById(R.id.multicheckmode).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.startDownload).getVisibility());
        assertFalse(activity.findViewById(R.id.bookshelf_apply_view_button).isEnabled());
    }

    /** A shelf row's check box (bookshelf_apply_item, onClickCheckBox) ticks the row's shelf for the apply. */
    @Test
    public void aRowsCheckBoxTicksItsShelf() {
        BookshelfApplyActivity activity = applyScreen();
        // the row's name (bookshelf_apply_text, empty: nothing binds it) is the shelf's name (hidden keys are one key)
        ((HashMap) activity.bookList.get(0)).put("", "");
        ViewGroup row = (ViewGroup) activity.listAdapter2.getView(0, null, activity.listView);

        ((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();

        assertEquals(1, activity.selectedItems2.size());
        assertTrue(activity.findViewById(R.id.bookshelf_apply_view_button).isEnabled());
    }

    /** A tap on a shelf row itself (bookshelf_apply_item's root, onClickListItem) ticks the row's shelf too. */
    @Test
    public void aTapOnARowTicksItsShelf() {
        BookshelfApplyActivity activity = applyScreen();
        // as in aRowsCheckBoxTicksItsShelf: the row's empty name is the shelf's name
        ((HashMap) activity.bookList.get(0)).put("", "");
        View row = activity.listAdapter2.getView(0, null, activity.listView);

        row.performClick();

        assertEquals(1, activity.selectedItems2.size());
        assertTrue(activity.findViewById(R.id.bookshelf_apply_view_button).isEnabled());
    }

    @Test
    public void theApplyButtonAppliesTheDesignAndClosesTheScreen() {
        BookshelfApplyActivity activity = applyScreen();
        activity.database = SQLiteDatabase.create(null);
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());

        activity.findViewById(R.id.bookshelf_apply_view_button).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
