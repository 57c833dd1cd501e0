package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Date;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The my-books list's book cell on the grid layout. */
@RunWith(RobolectricTestRunner.class)
public class BookItemViewTest {
    /** A tap on the cell's detail button, where it shows, opens the book's detail screen; with the reading marks turned
     *  on in the settings, a partly read book's cell shows its read mark, which takes room. */
    @Test
    public void aTapWhereTheDetailButtonShowsOpensTheBooksDetails() {
        MyBookListActivity list = aListOnTheGrid();
        PrefKeys.setUnReadingFinishIconVisible(list, true); // the settings screen's switch (CheckedChangeHandler2 kind 13)
        DownloadableBook book = new DownloadableBook("b-1");
        book.progress = 40;
        book.lastLocation = "c-3"; // the place it was left at
        ViewHolder2 holder = boundOutsideTheSelectMode(list, book);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setContentView(holder.itemView);

        ViewerMenusTest.tapWhereItShows(((BookItemView) holder.itemView).detailLayout, holder.itemView);
        ShadowLooper.idleMainLooper();

        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetailViewActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertNotNull(list.getPackageManager().resolveActivity(next, 0)); // the manifest declares the detail screen
        View readIcon = ((BookItemView) holder.itemView).readIcon;
        assertTrue(readIcon.isShown() && readIcon.getWidth() > 0 && readIcon.getHeight() > 0);
    }

    /** A tap on the cell's book area (its top, list_book_unseen_layout) outside the select mode opens the book's
     *  details, as the detail button does; the book, not free, shows no free mark. */
    @Test
    public void aTapOnTheCellsBookAreaOpensTheBooksDetails() {
        MyBookListActivity list = aListOnTheGrid();
        DownloadableBook book = new DownloadableBook("b-3");
        book.progress = -1; // not started
        ViewHolder2 holder = boundOutsideTheSelectMode(list, book);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(holder.itemView);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.list_column_free_icon).getVisibility()); // not free

        ViewerMenusTest.tapWhereItShows(holder.itemView.findViewById(R.id.list_book_unseen_layout), holder.itemView);
        ShadowLooper.idleMainLooper();

        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetailViewActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** A book whose time has run out shows the expired mark and its words, the words on the red that setExpiredText
     *  gives the mark (host_expire_bg_red): the words read on the red drawn behind them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anExpiredBooksMarkReadsOnItsRed() {
        MyBookListActivity list = aListOnTheGrid();
        DownloadableBook book = new DownloadableBook("b-2");
        book.progress = -1; // not started
        book.setExpiresDate(new Date(System.currentTimeMillis() - 60000L));
        ViewHolder2 holder = boundOutsideTheSelectMode(list, book);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(holder.itemView);
        ShadowLooper.idleMainLooper();

        View mark = holder.itemView.findViewById(R.id.list_expired_layout);
        TextView words = holder.itemView.findViewById(R.id.list_expired_text);
        assertEquals(list.getString(R.string.shelf_book_expire_over), words.getText().toString());
        Bitmap drawn = Bitmap.createBitmap(mark.getWidth(), mark.getHeight(), Bitmap.Config.ARGB_8888);
        mark.draw(new Canvas(drawn));
        int red = drawn.getPixel(mark.getWidth() - 1, mark.getHeight() - 1);
        assertTrue("the words on the red", ColorUtils.calculateContrast(words.getCurrentTextColor(), red) >= 3);
    }

    /** A book with 99 days left shows the "more" words, not a count (setExpiredText, b9beeaca BookItemView 156). */
    @Test
    public void aBookWith99DaysLeftShowsTheMoreWords() {
        MyBookListActivity list = aListOnTheGrid();
        DownloadableBook book = new DownloadableBook("b-4");
        book.progress = -1; // not started
        book.setExpiresDate(new Date(System.currentTimeMillis() + 99L * 86400000L + 3600000L));
        ViewHolder2 holder = boundOutsideTheSelectMode(list, book);

        TextView words = holder.itemView.findViewById(R.id.list_expired_text);
        assertEquals(list.getString(R.string.shelf_book_expire_remain_more), words.getText().toString());
    }

    /** The last column's cell takes the edge columns' width, as the first column's does (setValue, b9beeaca
     *  BookItemView 425; computeColumnLayout's detail grid gives the edge columns the side padding too). */
    @Test
    public void theLastColumnsCellTakesTheEdgeWidth() {
        MyBookListActivity list = aListOnTheGrid();
        list.columnMetrics[0] = 400;
        list.listAdapter = list.adapter = new BookListAdapter(list, new ArrayList(), (byte) 0);
        BookItemView cell = new BookItemView(list, null);
        SymbolNode node = new SymbolNode();
        node.value = new DownloadableBook("b-5");
        node.index = 2; // the third of three columns
        cell.bookListTree = node;
        cell.setValue(node);

        assertEquals(400, cell.contentLayout.getLayoutParams().width);
    }

    /** A queued book's cell shows its price area, and a tap where it shows picks the book in the select mode. */
    @Test
    public void aTapWhereAQueuedBooksPriceAreaShowsPicksTheBookInTheSelectMode() {
        TaskManager.queued.add(new BookInfo2("b-6", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        BookItemView cell = aNotStartedCellInTheSelectMode("b-6");

        ViewerMenusTest.tapWhereItShows(cell.priceLayout, cell);

        assertTrue(((MyBookListActivity) cell.getContext()).selectedItems.containsKey("b-6"));
    }

    /** A downloading book's cell shows its progress bar in its price area (as the list layout's twin card in its
     *  action area), and a tap where the bar shows picks the book in the select mode. */
    @Test
    public void aTapWhereADownloadingBooksProgressBarShowsPicksTheBookInTheSelectMode() {
        TaskManager.active.add(new BookInfo2("b-7", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        try {
            BookItemView cell = aNotStartedCellInTheSelectMode("b-7");

            ViewerMenusTest.tapWhereItShows(cell.previewLayout.getChildAt(0), cell);

            assertTrue(((MyBookListActivity) cell.getContext()).selectedItems.containsKey("b-7"));
        } finally {
            TaskManager.removeActive("b-7");
        }
    }

    // The my-books screen, not created, with the grid's columns as the create lays them out (computeColumnLayout).
    private static MyBookListActivity aListOnTheGrid() {
        MyBookListActivity list = Robolectric.buildActivity(MyBookListActivity.class).get();
        list.columnMetrics[5] = 3;
        list.columnMetrics[0] = list.columnMetrics[1] = 360;
        return list;
    }

    // The grid layout's cell of the book, made and bound by the list's adapter outside the select mode.
    private static ViewHolder2 boundOutsideTheSelectMode(MyBookListActivity list, DownloadableBook book) {
        SymbolNode node = new SymbolNode();
        node.value = book;
        ArrayList rows = new ArrayList();
        rows.add(node);
        BookListAdapter adapter = new BookListAdapter(list, rows, (byte) 0);
        adapter.mode = DisplayMode2.NORMAL;
        ViewHolder2 holder = adapter.onCreateViewHolder(new FrameLayout(list), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    // The grid layout's cell of a book not started yet, bound in the select mode and shown.
    private static BookItemView aNotStartedCellInTheSelectMode(String id) {
        MyBookListActivity list = aListOnTheGrid();
        list.listAdapter = list.adapter = new BookListAdapter(list, new ArrayList(), (byte) 0);
        BookItemView cell = new BookItemView(list, null);
        cell.displayMode = DisplayMode2.SELECT;
        SymbolNode node = new SymbolNode();
        DownloadableBook book = new DownloadableBook(id);
        book.progress = -1; // not started
        node.value = book;
        cell.bookListTree = node;
        cell.setValue(node);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(cell);
        return cell;
    }

    @After
    public void forgetTheQueue() {
        TaskManager.clearQueued();
    }
}
