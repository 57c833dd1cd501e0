package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The old shelf sets' import question: its OK, once the transport screen is gone, shows the screen-gone notice. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfClickListener2Test {
    @Test
    public void theImportOkWithoutTheScreenShowsTheNotice() {
        BookshelfSetTransportActivity activity = Robolectric.buildActivity(BookshelfSetTransportActivity.class).get();
        // the transport screen that onCreate records is not (or no longer) there
        BookshelfSetTransportActivity.currentInstance = null;

        // the question's OK, as onImportOldBookshelfSetClicked sets it on its dialog
        new BookshelfClickListener2(activity, (byte) 2).onClick(null);

        assertTrue(activity.actionAllowed);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(2131886853), shadowOf(notice).getMessage().toString());
    }
}
