package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shelf's series cell: a series on the shelf is bound as a cell showing its book count. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfAdapterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
    }

    @Test
    public void aSeriesIsBoundAsACellWithItsCount() {
        BookshelfItemView cell = aSeriesCellOf(new DownloadableBook("one"));
        assertEquals("1" + cell.titleText, cell.badgeView.getText().toString());
    }

    @Test
    public void aSeriesCellShowsItsFirstBooksCoverOnTheStack() {
        // a stored book with the cover's address the book table hands on (BookRepository2.readInto, cover_url)
        DownloadableBook book = new DownloadableBook("one");
        book.setCoverUrl("https://covers.example/one.jpg");

        BookshelfItemView cell = aSeriesCellOf(book);

        // the top picture of the stack, over the two bars
        Object request = cell.thumbnail.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request).contains("https://covers.example/one.jpg"));
    }

    // the shelf grid's cell of a series of the one book, bound as the shelf adapter binds it
    private BookshelfItemView aSeriesCellOf(DownloadableBook book) {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        // the app's database file has a hidden name: the shelf adapter opens a file of the test's own
        File file = new File(folder.getRoot(), "app.db");
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(activity) {
            @Override
            public File getDatabasePath(String name) {
                return file;
            }
        });
        ArrayList books = new ArrayList();
        books.add(book);
        ArrayList items = new ArrayList();
        items.add(new BookGroup(books));
        BookshelfAdapter adapter = new BookshelfAdapter(activity, activity.getWindowManager(), items, 3, DisplayMode.DEFAULT, activity, 1L, null);
        ShelfHolder holder = (ShelfHolder) adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));

        adapter.onBindViewHolder(holder, 0);

        return (BookshelfItemView) holder.container.getTag();
    }
}
