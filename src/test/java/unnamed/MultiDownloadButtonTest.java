package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The design list's download button: with no design checked the shelf says so and takes the next tap again; a
 *  signed-in user's checked design is downloaded. */
@RunWith(RobolectricTestRunner.class)
public class MultiDownloadButtonTest {
    @Test
    public void aDownloadOfNoCheckedBookIsToldAndFreesTheShelfAndACheckedDesignIsDownloaded() throws Exception {
        BookshelfDesignListActivity shelf = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        // the checked books as the shelf's onCreate starts them: none
        shelf.checkedItems = new java.util.LinkedHashMap();

        shelf.onMultiDownloadButton(null);
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> !shelf.busy);

        assertFalse(shelf.busy);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(shelf.getString(2131886235), shadowOf(dialog).getMessage().toString());

        // a signed-in user's checked design that is not on the device goes to the download (BookRepository kind 0,
        // startBatchTask, SessionInfoMapper: each design record to a download request of its key and number)
        BookshelfDesignListActivity laidOut = BookshelfDesignListActivityTest.laidOutScreen();
        try {
            androidx.work.WorkManager.getInstance(laidOut);
        } catch (IllegalStateException notYet) {
            laidOut.getContentResolver().acquireContentProviderClient(laidOut.getPackageName() + ".androidx-startup")
                    .close();
        }
        laidOut.getSharedPreferences(BookActionHandler.SESSION_PREFS, 0).edit().putString("token", "t").commit();
        BookEntry4 design = new BookEntry4();
        design.id = "d1";
        design.key = "d1";
        design.numberText = "2";
        design.updateTime = "1";
        laidOut.pathIndex.put("d1", design);
        laidOut.checkedItems = new java.util.LinkedHashMap();
        laidOut.checkedItems.put("d1", design);
        try {
            laidOut.onMultiDownloadButton(null);
            ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> TaskManager.isActive("d1"));

            assertTrue(TaskManager.isActive("d1"));
        } finally {
            TaskManager.removeActive("d1");
            TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
        }
    }
}
