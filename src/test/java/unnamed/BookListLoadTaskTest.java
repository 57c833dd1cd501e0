package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** My book list, once loaded: the review sheet's usage check counts the books opened since the month began. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookListLoadTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void reset() {
        TimeZone.setDefault(zone);
        MyBookListActivity.pendingStartup = true;
        MyBookListActivity.pendingBookId = null;
    }

    @Test
    public void booksOpenedOnTheMorningOfTheFirstCountInTheEvening() {
        // a zone where it is now 22 o'clock
        int offset = 22 - (int) (System.currentTimeMillis() / 3600000L % 24L);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 store = new BookRepository2(db);
        // six in the morning of the month's first day
        Calendar first = Calendar.getInstance();
        first.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1, 6, 0, 0);
        long morning = first.getTimeInMillis();
        db.beginTransaction();
        for (int i = 0; i < 500; i++) {
            DownloadableBook book = new DownloadableBook("b" + i);
            book.setOpenedDate(new Date(i < 5 ? morning : 0L));
            store.insert(book);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        MyBookListActivity screen = screenOver(store);
        MyBookListActivity.pendingStartup = false;

        // past the usage check the report's details are gathered, where the property key is one of the hidden strings
        // (empty here)
        IllegalArgumentException reported = assertThrows(IllegalArgumentException.class,
                () -> new BookListLoadTask(screen).onPostExecute(null));
        assertEquals("key can't be empty", reported.getMessage());
    }

    /** A book that another screen asked for before the list's first load opens once the load's start-up file check is
     *  done (b9beeaca BookListLoadTask 133-134: the check's listener, ActivityClickListener kind 2, handles the
     *  intent). */
    @Test
    public void aBookAskedForBeforeTheFirstLoadOpensOnceTheStartUpCheckIsDone() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 store = new BookRepository2(db);
        DownloadableBook book = new DownloadableBook("b1");
        book.isNew = true;
        store.insert(book);
        MyBookListActivity screen = screenOver(store);
        screen.bookMap.put("b1", book); // as the load's background step fills it
        MyBookListActivity.pendingBookId = "b1";
        PrefKeys.setFlag(screen, false); // an earlier check found every file: this one finishes at once

        new BookListLoadTask(screen).onPostExecute(null);

        assertNull(MyBookListActivity.pendingBookId);
        assertFalse(book.isNew); // opened
        assertFalse(MyBookListActivity.pendingStartup); // the next load handles its intent at once
    }

    private static MyBookListActivity screenOver(BookRepository2 store) {
        // the screen is not created (its create opens a database under a hidden name): what the load reads is set by hand
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.bookLoader = store;
        screen.recyclerView = new RecyclerView(screen);
        screen.emptyView = new View(screen);
        screen.appContext = screen;
        // offline: the further count (whose SQL is hidden) is skipped
        shadowOf(screen.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        return screen;
    }
}
