package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.UnReadingFinishIconVisibleActivity;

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

    /** A series is bound as a cell with its count, its first book's cover on the top of its stack. */
    @Test
    public void aSeriesIsBoundAsACellWithItsCount() {
        // a stored book with the cover's address the book table hands on (BookRepository2.readInto, cover_url)
        DownloadableBook book = new DownloadableBook("one");
        book.setCoverUrl("https://covers.example/one.jpg");

        BookshelfItemView cell = aSeriesCellOf(book);

        assertEquals("1" + cell.titleText, cell.badgeView.getText().toString());
        // the top picture of the stack, over the two bars
        Object request = cell.thumbnail.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request).contains("https://covers.example/one.jpg"));
    }

    @Test
    public void aHistoryCellShowsItsTickOnlyWhileTheShelfSelects() {
        HistoryItem seen = new HistoryItem("one");
        seen.name = "";
        // the shelf as each page of the pager makes it (BookshelfItem: DisplayMode.NORMAL), as BookshelfItemView2's
        // check icon, the history cell's tick stays hidden
        BookshelfItemView3 cell = (BookshelfItemView3) aCellOf(seen, DisplayMode.NORMAL);
        assertEquals(View.INVISIBLE, cell.statusIcon.getVisibility());

        cell.setDisplayMode(DisplayMode.SELECTION);
        assertEquals(View.VISIBLE, cell.statusIcon.getVisibility());
    }

    /** A book's cell on the shelf shows its status label, as the series row's cells (BookPagerAdapter) show it. */
    @Test
    public void aBooksCellShowsItsStatusLabel() {
        BookshelfCellView cell = aCellOf(new DownloadableBook("one"), DisplayMode.DEFAULT);

        View view = ((BookshelfItemView2) cell).labelView;
        while (view != null && view != cell) {
            view = (View) view.getParent();
        }
        assertEquals(cell, view);
        // a book not on the device: the not-downloaded words
        assertEquals(cell.getContext().getString(2131886317), ((BookshelfItemView2) cell).labelView.getText().toString());
        // a book on the device with no place kept, once the icon screen's finish switch is on (b9beeaca 330-345): the
        // downloaded words, and the status icon instead in a many-column layout
        UnReadingFinishIconVisibleActivity settings = Robolectric.buildActivity(UnReadingFinishIconVisibleActivity.class).get();
        settings.finishIconSwitch = new Switch(settings);
        new ReadingFinishSwitchListener(settings, (byte) 1).onCheckedChanged(settings.finishIconSwitch, true);
        DownloadableBook book = new DownloadableBook("two");
        book.setStatus(3);
        book.setDownloaded(true);
        BookshelfItemView2 downloaded = (BookshelfItemView2) aCellOf(book, DisplayMode.DEFAULT);
        assertEquals(cell.getContext().getString(2131886316), downloaded.labelView.getText().toString());
        assertEquals(View.VISIBLE, downloaded.labelView.getVisibility());
        assertEquals(View.VISIBLE, ((BookshelfItemView2) aCellOf(book, DisplayMode.DEFAULT, 5)).statusIcon.getVisibility());
    }

    /** A series on a shelf in the list layout shows its first book's title, its count and its authors on its row
     *  (BookshelfAdapter.onBindViewHolder's list side, b9beeaca 502-562). */
    @Test
    public void aSeriesRowInTheListLayoutShowsItsTitleCountAndAuthors() {
        DownloadableBook book = new DownloadableBook("one");
        book.setTitle("Volume one");
        book.setAuthor("First/Second");
        ArrayList books = new ArrayList();
        books.add(book);

        BookshelfItemView row = (BookshelfItemView) aCellOf(new BookGroup(books), DisplayMode.DEFAULT, 1);

        assertEquals("Volume one", ((TextView) row.contentLayout.findViewById(2131296718)).getText().toString());
        assertEquals("1" + row.titleText, ((TextView) row.contentLayout.findViewById(2131296709)).getText().toString());
        assertEquals("First" + row.emptyLabel + "Second",
                ((TextView) row.contentLayout.findViewById(2131296698)).getText().toString());
    }

    // the shelf grid's cell of a series of the one book, bound as the shelf adapter binds it
    private BookshelfItemView aSeriesCellOf(DownloadableBook book) {
        ArrayList books = new ArrayList();
        books.add(book);
        return (BookshelfItemView) aCellOf(new BookGroup(books), DisplayMode.DEFAULT);
    }

    private BookshelfCellView aCellOf(BookItem entry, DisplayMode mode) {
        return aCellOf(entry, mode, 3);
    }

    private BookshelfCellView aCellOf(BookItem entry, DisplayMode mode, int size) {
        BookshelfViewPagerActivity activity = aShelfScreenOnItsOwnDatabase(folder);
        ArrayList items = new ArrayList();
        items.add(entry);
        BookshelfAdapter adapter = new BookshelfAdapter(activity, activity.getWindowManager(), items, size, mode, activity, 1L, null);
        adapter.fileInfo = new PageInfo2();
        // the design's second theme, with its icon colour (a book cell's first-theme label colour is a hidden string)
        adapter.fileInfo.themeType = 1;
        adapter.fileInfo.iconColor = "#000000";
        ShelfHolder holder = (ShelfHolder) adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));

        adapter.onBindViewHolder(holder, 0);

        return (BookshelfCellView) holder.container.getTag();
    }

    // the shelf screen, its database opened on a file in the test's folder (the app's database file has a hidden name)
    static BookshelfViewPagerActivity aShelfScreenOnItsOwnDatabase(TemporaryFolder folder) {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        File file = new File(folder.getRoot(), "app.db");
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(activity) {
            @Override
            public File getDatabasePath(String name) {
                return file;
            }
        });
        return activity;
    }
}
