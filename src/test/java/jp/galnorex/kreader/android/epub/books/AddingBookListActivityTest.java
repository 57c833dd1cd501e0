package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.KanaTextUtils;
import unnamed.ShelfTarget;

/** The adding screen's shelf change that stops at the origin notice frees the shelf screens' repeat-tap guard and its
 * own busy flag. */
@RunWith(RobolectricTestRunner.class)
public class AddingBookListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theOriginNoticeClearsTheRepeatTapGuard() throws Exception {
        AddingBookListActivity activity = Robolectric.buildActivity(AddingBookListActivity.class).get();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(activity, db);
        // a book that sits on another shelf, and is not yet on this one; the screen finds it by its key, not its title
        DownloadableBook book = new DownloadableBook("b1");
        book.setTitle("A title");
        book.collectionIds = Collections.singletonList("7");
        activity.downloadedBooks = new BookItem[] {book};
        activity.bookStatusJson = new JSONObject().put("b1", 1);
        // a shelf screen's apply was just tapped, and this screen's change button is busy
        KanaTextUtils.cachedValue = System.currentTimeMillis();
        activity.isProcessing = true;

        activity.applyBookshelfAction(ShelfTarget.DEFAULT);

        assertEquals(0L, KanaTextUtils.cachedValue);
        // the change button takes a tap again
        assertFalse(activity.isProcessing);
    }
}
