package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.DefaultValues;
import unnamed.ReadingDirection;

/** The book detail screen: a failed sample download shows its retry state, its book removed shows the waiting one. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailViewActivityTest {
    @Test
    public void aSampleDownloadTheShelfStartedThatFailsShowsTheRetryState() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        // the screen of a sample, as onCreate sets it for a preview book
        screen.bookId = "b-7";
        screen.loadMode = DefaultValues.SAMPLE;
        screen.findViewById(2131298531).setVisibility(View.VISIBLE);
        // no related books: renderRelatedBooks hides their list
        screen.findViewById(2131296389).setVisibility(View.GONE);
        // the task ShelfActionHandler.launchReader queues for a preview book
        BookInfo2 task = new BookInfo2("b-7", DefaultValues.TRIAL, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);

        screen.onDownloadFailed("b-7", task);

        assertEquals(View.GONE, screen.findViewById(2131298531).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(2131297243).findViewById(2131296298).getVisibility());
    }

    @Test
    public void itsBookRemovedShowsTheWaitingStateWithItsCancelButton() {
        BookDetailViewActivity screen = Robolectric.buildActivity(BookDetailViewActivity.class).get();
        screen.setContentView(2131492906);
        screen.bookId = "b-7";

        screen.onBookRemoved("b-7");

        assertEquals(View.VISIBLE, screen.findViewById(2131298531).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(2131297243).findViewById(2131296297).getVisibility());
    }
}
