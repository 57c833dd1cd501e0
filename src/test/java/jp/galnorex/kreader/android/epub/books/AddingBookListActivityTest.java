package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.KanaTextUtils;
import unnamed.PrefKeys;
import unnamed.ShelfTarget;

/** The adding screen's shelf change that stops at the origin notice frees the shelf screens' repeat-tap guard and its
 *  own busy flag and, a second later, its own change button. */
@RunWith(RobolectricTestRunner.class)
public class AddingBookListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheTapGuard() {
        // the shelf screens' repeat-tap guard the test set stays in its static slot if the change fails
        KanaTextUtils.cachedValue = 0L;
    }

    @Test
    public void theOriginNoticeFreesTheTapGuardTheBusyFlagAndTheChangeButton() throws Exception {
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
        // a shelf screen's apply was just tapped; this screen's change tap left it busy and its change button off
        KanaTextUtils.cachedValue = System.currentTimeMillis();
        activity.isProcessing = true;
        activity.setContentView(R.layout.activity_book_list);
        View button = activity.findViewById(R.id.multi_change_bookshelf);
        button.setEnabled(false);

        activity.applyBookshelfAction(ShelfTarget.DEFAULT);

        // the origin notice is up, and is kept as shown so that it comes once (StringUtils2.showDialogOnce)
        android.app.AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.is_origin),
                notice == null ? null : shadowOf(notice).getMessage().toString());
        assertTrue(activity.getSharedPreferences(PrefKeys.PREFS_NAME, 0)
                .getBoolean(PrefKeys.ORIGIN_NOTICE_SHOWN, false));
        assertEquals(0L, KanaTextUtils.cachedValue);
        // the screen takes a tap again
        assertFalse(activity.isProcessing);
        // the change button comes back a second later (b9beeaca AddingBookListActivity 269, TaskRunnable kind 3)
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(button.isEnabled());
    }
}
