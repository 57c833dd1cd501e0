package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The book list's question before a book on the device opens: its open button opens the book in the page viewer. */
@RunWith(RobolectricTestRunner.class)
public class DialogClickHandler2Test {
    @Test
    public void theMoveQuestionsOpenButtonOpensTheBookInThePageViewer() {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        // the cell's tap reads the book's protection under hidden SQL before it asks, so the question is shown here
        // as that tap builds it
        ActionClickListener5 cell = ClickActionListener2Test.aStoredBooksCell(activity);
        AlertDialog question = new AlertDialog.Builder(activity)
                .setMessage(R.string.move_title_alert)
                .setPositiveButton(R.string.alert_book_spread_open, new DialogClickHandler2(cell, new CheckBox(activity), (byte) 7))
                .setNegativeButton(R.string.alert_cancel, null)
                .show();

        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/books/b1.epub", next.getData().getPath());
    }
}
