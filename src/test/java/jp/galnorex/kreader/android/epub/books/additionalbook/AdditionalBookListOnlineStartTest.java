package jp.galnorex.kreader.android.epub.books.additionalbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import unnamed.BookRepository2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;

/** The additional-book list's start with a network syncs and then reads its books. */
@RunWith(RobolectricTestRunner.class)
public class AdditionalBookListOnlineStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
}
