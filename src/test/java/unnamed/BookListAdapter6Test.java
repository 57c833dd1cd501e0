package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The grid's book badges: a downloaded book with a cover shows the status label and its status icon, as the list does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookListAdapter6Test {
    @Test
    public void aDownloadedBookShowsTheStatusLabelAndIcon() {
        // the screen is not created (its create opens a database under a hidden name): its layout is set by hand
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_book_list);
        BookListActivity.isSortDisabled = false;
        BookListAdapter6 adapter = new BookListAdapter6(activity, new ArrayList(), new String[0], new int[0],
                new ArrayList(), activity);
        FrameLayout item = new FrameLayout(activity);
        for (int id : new int[] {2131296486, 2131296443, 2131296441, 2131296535}) {
            ImageView view = new ImageView(activity);
            view.setId(id);
            item.addView(view);
        }
        DownloadableBook book = new DownloadableBook("b1");
        book.setDownloaded(true);
        book.setCoverUrl("cover");

        adapter.bindBookBadges(book, item);

        assertEquals(View.VISIBLE, item.findViewById(2131296535).getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(2131296443).getVisibility());
    }
}
