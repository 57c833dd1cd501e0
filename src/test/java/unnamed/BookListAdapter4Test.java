package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A book row of the book list's tree shows its book's author. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookListAdapter4Test {
    @Test
    public void aBookRowShowsItsAuthor() {
        // the screen is not created (its create opens a database under a hidden name): its layout is set by hand
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_book_list);
        BookListAdapter4 adapter = new BookListAdapter4(activity);
        DownloadableBook book = new DownloadableBook("b1");
        book.setAuthor("An Author");
        book.seriesIndex = 1;
        adapter.model.addChild("Series").addChild(book);
        adapter.model.setExpandedRecursive(true);

        View row = adapter.getView(1, null, new FrameLayout(activity));

        assertEquals("An Author", ((TextView) row.findViewById(R.id.book_list_adapter_view_3)).getText().toString());
    }
}
