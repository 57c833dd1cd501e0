package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The shelf's download button with no book checked: the shelf says so and takes the next tap again. */
@RunWith(RobolectricTestRunner.class)
public class MultiDownloadButtonTest {
    @Test
    public void aDownloadOfNoCheckedBookIsToldAndFreesTheShelf() throws Exception {
        BookshelfDesignListActivity shelf = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        // the checked books as the shelf's onCreate starts them: none
        shelf.checkedItems = new java.util.LinkedHashMap();

        shelf.onMultiDownloadButton(null);
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> !shelf.busy);

        assertFalse(shelf.busy);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(shelf.getString(2131886235), shadowOf(dialog).getMessage().toString());
    }
}
