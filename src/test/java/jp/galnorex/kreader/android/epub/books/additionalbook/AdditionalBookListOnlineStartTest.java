package jp.galnorex.kreader.android.epub.books.additionalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;
import java.util.List;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.BookItem;
import unnamed.BookSorter;
import unnamed.ListItemView;
import unnamed.ModeConst;
import unnamed.BookRecord;
import unnamed.BookRepository2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.SymbolNode;

/**
 * The additional-book list's start with a network syncs and then reads its books; the order it starts in lists its
 * books; shown as a list, a series row's open button lists the series' volumes in their order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with MyBookListActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdditionalBookListOnlineStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearStatics() {
        DatabaseUpgradeHelper.instance = null;
    }

    @Test
    public void theOnlineStartReadsTheStoredBooks() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 store = new BookRepository2(db);
        DownloadableBook book = new DownloadableBook("b1");
        book.setTitle("Alpha");
        store.updateBook(book, null);
        // the screen is not created (its create opens a database under a hidden name): what it sets is set by hand;
        // the list's own network check asks for the connectivity service under a hidden name ("")
        AdditionalBookListActivity list = Robolectric.buildActivity(AdditionalBookListActivity.class).get();
        list.activity2 = list;
        list.bookLoader = store;
        ((ShadowContextImpl) Shadow.extract(list.getBaseContext()))
                .setSystemService("", list.getSystemService(Context.CONNECTIVITY_SERVICE));

        list.loadBooks();
        for (int i = 0; i < 100 && list.pinnedItems.length == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("b1", list.pinnedItems[0].getBookId());
    }

    @Test
    public void theOrderItStartsInListsItsBooks() {
        // the database's name is hidden: its helper opens a file of the test's folder
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        ActivityController<AdditionalBookListActivity> screen = Robolectric.buildActivity(AdditionalBookListActivity.class);
        try {
            screen.create(); // reads the order it starts in (none saved)
        } catch (ClassCastException load) {
            // its last line, the load task, reads a preference under a hidden key that holds another type
        }
        AdditionalBookListActivity list = screen.get();
        DownloadableBook comic = new DownloadableBook("b1");
        comic.setTitle("Alpha");
        comic.setShelf(7);
        list.allItems = new BookItem[]{comic};
        // its category as AppDatabase.getItemsFor reads it
        BookRecord comics = new BookRecord();
        comics.id = 7;
        comics.name = "Comics";
        list.filterItems = new BookRecord[]{comics};

        list.applySort(list.filterState); // as its dispatchTouchEvent sorts again

        assertEquals(comic, ((SymbolNode) list.listeners.get(1)).value);
    }

    /** Shown as a list in publisher order, a series of two volumes is one series row; its open button lists the
     *  volumes under it in their order in the series. */
    @Test
    public void aSeriesRowsOpenButtonListsItsVolumesInSeriesOrder() {
        // the database's name is hidden: its helper opens a file of the test's folder
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        // the list form saved under its (hidden, so "") key
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .edit().putString("", ModeConst.LIST.toString()).commit();
        ActivityController<AdditionalBookListActivity> screen = Robolectric.buildActivity(AdditionalBookListActivity.class);
        try {
            screen.create();
        } catch (ClassCastException load) {
            // its last line, the load task, reads a preference under a hidden key that holds another type
        }
        AdditionalBookListActivity list = screen.get();
        DownloadableBook second = volume("b2", "Saga A", 2);
        DownloadableBook first = volume("b1", "Saga B", 1);
        list.allItems = new BookItem[]{second, first};
        list.filterState = BookSorter.BY_PUBLISHER;
        list.applySort(list.filterState);
        list.recyclerView.measure(1080, 1920);
        list.recyclerView.layout(0, 0, 1080, 1920);
        ListItemView series = null;
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            if (list.recyclerView.getChildAt(i) instanceof ListItemView) {
                series = (ListItemView) list.recyclerView.getChildAt(i);
            }
        }

        series.findViewById(unnamed.R.id.custom_book_card_view_view_button).performClick();

        List rows = list.adapter.items;
        int firstRow = -1;
        int secondRow = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (((SymbolNode) rows.get(i)).value == first) firstRow = i;
            if (((SymbolNode) rows.get(i)).value == second) secondRow = i;
        }
        assertTrue(firstRow > rows.indexOf(series.getBookListTree()));
        assertEquals(firstRow + 1, secondRow);
    }

    /** A volume of the series "Saga" (its series id 5) by no publisher. */
    private static DownloadableBook volume(String id, String title, int index) {
        DownloadableBook book = new DownloadableBook(id);
        book.setTitle(title);
        book.setDescription(title);
        book.setSeriesName("Saga");
        book.seriesId = 5;
        book.setSeriesIndex(index);
        return book;
    }
}
