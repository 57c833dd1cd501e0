package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The shelf's server deletion of its checked books: a failed deletion tells the shelf in a dialog. */
@RunWith(RobolectricTestRunner.class)
public class BookRepositoryTest {
    @Test
    public void aFailedDeletionShowsTheErrorDialogOnTheShelf() {
        BookshelfDesignListActivity shelf = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        // what the shelf's delete confirmation (DialogButtonListener action 3) starts for the checked books
        BookActionTask task = new BookActionTask(shelf, new String[]{"b1"},
                new BookRepository(new DialogButtonListener(shelf, (byte) 3), (byte) 18));

        task.onPostExecute(ResultCode.FAILURE);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(shelf.getString(2131886232), shadowOf(dialog).getMessage().toString());
    }
}
