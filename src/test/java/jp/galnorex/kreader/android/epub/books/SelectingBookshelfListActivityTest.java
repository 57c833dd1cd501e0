package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.BookRepository2;
import unnamed.BookshelfAsyncTask;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.FinishReadingClickListener2Test;
import unnamed.KanaTextUtils;
import unnamed.ShelfListAdapter;
import unnamed.SyncRecord;

/** The shelf chooser's question for books that sit on other shelves: a choice hands the shelves back; with more shelves
 *  than the window holds, the apply button below the list still shows. */
@RunWith(RobolectricTestRunner.class)
public class SelectingBookshelfListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void letTasksRunOnTheirOwnThreadsAgain() {
        ShadowPausedAsyncTask.reset();
    }

    /** No shelf is ticked when the chooser is made (its selectedBooks start empty, so loadBookshelves leaves every entry
     *  clean), and only updateApplyButton, run on a tick or a new shelf, enables the apply button: it starts disabled. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChooserStartsWithItsApplyButtonDisabled() {
        ActivityController<SelectingBookshelfListActivity> controller =
                Robolectric.buildActivity(SelectingBookshelfListActivity.class);
        try {
            controller.create();
        } catch (StringIndexOutOfBoundsException hiddenName) {
            // the create lays the screen out, then opens the database under its hidden name ("")
        }

        assertFalse(controller.get().findViewById(jp.galnorex.kreader.android.R.id.bookshelf_apply_view_button)
                .isEnabled());
    }

    @Test
    public void aChoiceForBooksOnOtherShelvesHandsTheShelvesBack() throws Exception {
        ActivityController<SelectingBookshelfListActivity> controller =
                Robolectric.buildActivity(SelectingBookshelfListActivity.class);
        SelectingBookshelfListActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(jp.galnorex.kreader.android.R.layout.activity_selecting_bookshelf_list);
        // twenty shelves listed as loadBookshelves lists them (its shelf query is hidden), in a shown window
        activity.entries = new ArrayList();
        for (long id = 1; id <= 20; id++) {
            SyncRecord shelf = new SyncRecord();
            shelf.timestamp = id;
            shelf.title = "Shelf " + id;
            activity.entries.add(shelf);
        }
        ShelfListAdapter adapter = new ShelfListAdapter(activity, 2131492957);
        adapter.items = activity.entries;
        ((ListView) activity.findViewById(2131296324)).setAdapter(adapter);
        controller.visible();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.shelfDatabase = new BookRepository2(activity, db);
        // the chosen book sits on shelf 7; shelf 1 is ticked
        activity.shelfDatabase.assignRecord(activity, new DownloadableBook("b1"), 7L);
        activity.selectedJson = new JSONObject().put("b1", "7");
        activity.selectedBooks = new LinkedHashMap();
        activity.selectedBooks.put("1", 1L);
        // as the row's check box (onClickCheckBox) ticks it: the apply button is enabled only while a shelf is ticked
        ((SyncRecord) activity.entries.get(0)).dirty = true;
        activity.updateApplyButton();
        long guard = KanaTextUtils.cachedValue;
        KanaTextUtils.cachedValue = 0L;
        try {
            FinishReadingClickListener2Test.dragIntoTheWindowAndTap(
                    activity.findViewById(jp.galnorex.kreader.android.R.id.bookshelf_apply_view_button));
            AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            question.getListView().setItemChecked(0, true);
            question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            assertTrue(activity.isFinishing());
        } finally {
            KanaTextUtils.cachedValue = guard;
            db.close();
        }
    }

    /** Two shelves ticked for a book on no other shelf: the apply asks the origin notice first, once, and its OK hands
     *  the shelves back (applySelection's more-than-one-shelf side). */
    @Test
    public void twoShelvesTickedAskTheOriginNoticeAndItsOkHandsTheShelvesBack() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        SelectingBookshelfListActivity activity = shownChooserOver(db);
        activity.selectedJson = new JSONObject().put("b1", "");
        activity.selectedBooks = new LinkedHashMap();
        activity.selectedBooks.put("1", 1L);
        activity.selectedBooks.put("2", 2L);
        long guard = KanaTextUtils.cachedValue;
        KanaTextUtils.cachedValue = 0L;
        try {
            activity.findViewById(jp.galnorex.kreader.android.R.id.bookshelf_apply_view_button).performClick();

            assertFalse(activity.isFinishing());
            AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertTrue(notice.isShowing());

            notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();

            assertTrue(activity.isFinishing());
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        } finally {
            KanaTextUtils.cachedValue = guard;
            db.close();
        }
    }

    /** One shelf ticked for a book on another shelf: the other-shelves question's Cancel (ClickActionListener3 kind 6)
     *  asks the origin notice and keeps the screen: applySelection (b9beeaca 171-188) finds the book in bookMap, which
     *  onStart's task (BookshelfAsyncTask kind 5, b9beeaca 257-288) fills from the chosen books that the list screen
     *  hands over (ActionClickListener5). */
    @Test
    public void theOtherShelvesQuestionsCancelWithOneShelfTickedAsksTheOriginNoticeForABookOnAnotherShelf()
            throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        long guard = KanaTextUtils.cachedValue;
        KanaTextUtils.cachedValue = 0L;
        try {
            SelectingBookshelfListActivity activity = chooserAfterItsStartTask(db, 7L);
            activity.findViewById(jp.galnorex.kreader.android.R.id.bookshelf_apply_view_button).performClick();
            AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();

            assertFalse(activity.isFinishing());
            AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals(activity.getString(jp.galnorex.kreader.android.R.string.is_origin),
                    shadowOf(notice).getMessage().toString());
        } finally {
            KanaTextUtils.cachedValue = guard;
            db.close();
        }
    }

    /** One shelf ticked for a book on no shelf and a book on that shelf: the apply hands the shelf back at once, with
     *  no origin notice, as applySelection passes over a book whose shelf is -1, the store's "no shelf" (b9beeaca
     *  SqliteRecordStore 121-128), and a book on the ticked shelf (b9beeaca 179-186); the books come from the store
     *  through onStart's task. */
    @Test
    public void oneShelfTickedForBooksOnNoShelfOrOnItHandsTheShelfBackWithNoOriginNotice() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        long guard = KanaTextUtils.cachedValue;
        KanaTextUtils.cachedValue = 0L;
        try {
            SelectingBookshelfListActivity activity = chooserAfterItsStartTask(db, null, 1L);
            activity.findViewById(jp.galnorex.kreader.android.R.id.bookshelf_apply_view_button).performClick();

            assertTrue(activity.isFinishing());
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        } finally {
            KanaTextUtils.cachedValue = guard;
            db.close();
        }
    }

    /** The chooser for the stored books b1, b2, ... (each on its shelf, or none) with shelf 1 ticked, after onStart's
     *  task, which is handed them as the list screen hands its chosen books (ActionClickListener5). The screen is laid
     *  out by hand: its create stops at the shelf list's hidden query, and its start at BaseReaderActivity.onStart's
     *  hidden preference, before the task, which runs here as onStart runs it. */
    private static SelectingBookshelfListActivity chooserAfterItsStartTask(SQLiteDatabase db, Long... shelfIds)
            throws Exception {
        SelectingBookshelfListActivity activity = shownChooserOver(db);
        activity.bookIds = new ArrayList();
        activity.selectedBooks = new LinkedHashMap();
        activity.loadingDialog3 = new unnamed.ProgressDialog2(activity);
        activity.loadingDialog3.show();
        JSONObject chosen = new JSONObject();
        for (int i = 0; i < shelfIds.length; i++) {
            DownloadableBook book = new DownloadableBook("b" + (i + 1));
            activity.shelfDatabase.insert(book);
            if (shelfIds[i] != null) {
                activity.shelfDatabase.assignRecord(activity, book, shelfIds[i]);
            }
            chosen.put(book.getBookId(), "");
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new BookshelfAsyncTask(activity, (byte) 5).executeOnThreadPool(new String[]{chosen.toString()});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.loadingDialog3.isShowing()); // the task's end puts the create's loading dialog away
        // shelf 1 ticked, as the row's check box ticks it
        activity.selectedBooks.put("1", 1L);
        return activity;
    }

    /** The chooser laid out by hand in a shown window, over the books and shelves of db. */
    private static SelectingBookshelfListActivity shownChooserOver(SQLiteDatabase db) {
        ActivityController<SelectingBookshelfListActivity> controller =
                Robolectric.buildActivity(SelectingBookshelfListActivity.class);
        SelectingBookshelfListActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(jp.galnorex.kreader.android.R.layout.activity_selecting_bookshelf_list);
        controller.visible();
        DatabaseUpgradeHelper.createTables(db);
        activity.shelfDatabase = new BookRepository2(activity, db);
        return activity;
    }
}
