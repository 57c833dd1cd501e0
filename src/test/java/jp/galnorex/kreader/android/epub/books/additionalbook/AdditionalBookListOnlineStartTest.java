package jp.galnorex.kreader.android.epub.books.additionalbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;

import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.BookItem;
import unnamed.BookListDialogListener;
import unnamed.BookRecord;
import unnamed.BookRepository2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.ExtraFilter;
import unnamed.FilterDialog;
import unnamed.SymbolNode;

/**
 * The additional-book list's start with a network syncs and then reads its books; the order it starts in lists its
 * books; the filters chosen in its filter dialog show as chips in its filter row.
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
        AdditionalBookListActivity list = createdScreen();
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

    /** The filter dialog's chosen filters are shown as chips in the list's filter row (the SingleLineFlowLayout). */
    @Test
    public void theFilterDialogsChosenFiltersShowAsChipsInTheFilterRow() {
        AdditionalBookListActivity list = createdScreen();
        list.extraParams.put(ExtraFilter.class.getName(), ExtraFilter.COMPLETED.flag());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as ActionClickListener8 kind 3 opens it
        FilterDialog dialog = new FilterDialog(list, host.getSupportFragmentManager(), list.extraParams, list.currentQuery);
        dialog.listener = new BookListDialogListener(list);
        dialog.show();
        ShadowLooper.idleMainLooper();

        try {
            dialog.applyButton.performClick();
        } catch (SQLiteException savedSearches) {
            // the list's redraw after the answer reads its saved searches (populateTagChips) under hidden names
        }

        TextView chip = (TextView) list.bottomFilterLayout.getChildAt(0);
        assertEquals(list.getString(ExtraFilter.COMPLETED.labelRes), chip.getText().toString());
    }

    private AdditionalBookListActivity createdScreen() {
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
        return screen.get();
    }
}
