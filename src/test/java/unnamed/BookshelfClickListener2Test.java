package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.LayoutInflater;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

/** The old shelf sets' import question: its OK, once the transport screen is gone, shows the screen-gone notice. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfClickListener2Test {
    @Test
    public void theImportOkWithoutTheScreenShowsTheNotice() {
        BookshelfSetTransportActivity activity = Robolectric.buildActivity(BookshelfSetTransportActivity.class).get();
        // the transport screen that onCreate records is not (or no longer) there
        BookshelfSetTransportActivity.currentInstance = null;

        // the question's inflater is asked for under a hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));

        // the import's question, then its OK (the button onImportOldBookshelfSetClicked gives kind 2)
        activity.onImportOldBookshelfSetClicked(null);
        ShadowDialog.getLatestDialog().findViewById(2131297173).performClick();

        assertTrue(activity.actionAllowed);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(2131886853), shadowOf(notice).getMessage().toString());
    }
}
