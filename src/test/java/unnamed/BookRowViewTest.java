package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.request.Request;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest;

import java.util.ArrayList;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A series row of the book list shows how many volumes its series has and loads its first book's cover picture; in
 * the select mode it shows how many of its books are selected.
 */
@RunWith(RobolectricTestRunner.class)
public class BookRowViewTest {
    @Test
    public void aSeriesRowOutsideTheSelectModeShowsHowManyVolumesTheSeriesHasAndRequestsTheFirstBooksCoverUrl() {
        DownloadableBook book = new DownloadableBook("b1");
        book.coverUrl = "https://example.com/cover.jpg";
        ArrayList items = new ArrayList();
        items.add(book);
        SymbolNode node = new SymbolNode();
        node.value = new BookGroup(items);
        node.depth = 3;
        node.leaf = true;
        BookRowView row = new BookRowView(RuntimeEnvironment.getApplication(), null);
        row.bookListTree = node;
        // the mode the list adapter hands on while nothing is being selected (the select mode's count rows need the
        // list screen as their context)
        row.displayMode = DisplayMode2.DEFAULT;

        row.setValue(node);

        assertEquals(row.getResources().getString(2131886181, "3"), row.titleView.getText().toString());
        Request request = (Request) row.coverImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains("model=https://example.com/cover.jpg"));
    }

    @Test
    public void aSeriesRowInTheSelectModeCountsItsSelectedBooks() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.columnMetrics[5] = 3;
        DownloadableBook book = new DownloadableBook("b-5");
        screen.updateSelection(book, true);
        // a series row of two books in the select mode, as BookListAdapter makes it with the screen
        BookRowView row = new BookRowView(screen, null);
        row.displayMode = DisplayMode2.SELECTION;
        ArrayList books = new ArrayList();
        books.add(book);
        books.add(new DownloadableBook("b-6"));
        SymbolNode node = new SymbolNode();
        node.value = new BookGroup(books);
        node.depth = 2;
        node.leaf = true;
        row.bookListTree = node;

        row.setValue(node);

        assertEquals(screen.getString(2131886189, "1", "2"), row.titleView.getText().toString());
    }

    /** On the list layout a tap on the series row's cover, where it shows, opens the series under the row. */
    @Test
    public void aTapWhereTheSeriesRowsCoverShowsOpensTheSeries() {
        MyBookListActivity list = BaseBookListViewTest.sortableList();
        list.layoutKey = LayoutKey.SECONDARY.toString(); // the list layout, whose series rows are BookRowViews
        View row = shownSeriesRow(list, (byte) 0);

        ViewerMenusTest.tapWhereItShows(row.findViewById(2131297910), row);
        ShadowLooper.idleMainLooper();

        // the series' books are listed under its row
        assertEquals("s-2", ((SymbolNode) list.listeners.get(list.listeners.size() - 1)).value.getBookId());
    }

    /**
     * The row of a series of two books (s-1, s-2) loaded into the list as loadGroupedItems does on a first load, made
     * and bound by an adapter of the given kind outside the select mode, and shown on a screen.
     */
    static View shownSeriesRow(MyBookListActivity list, byte kind) {
        list.columnMetrics[5] = 3;
        ArrayList books = new ArrayList();
        for (String id : new String[] {"s-1", "s-2"}) {
            DownloadableBook book = new DownloadableBook(id);
            book.setTitle(id);
            book.setSeriesName("Saga");
            books.add(book);
        }
        ArrayList series = new ArrayList();
        series.add(new java.util.AbstractMap.SimpleEntry("Saga", books));
        list.listAdapter = list.adapter = new BookListAdapter(list, list.listeners, kind); // as the screen's create sets them
        list.loadGroupedItems(series, "Saga", new java.util.concurrent.CopyOnWriteArrayList());
        BookListAdapter adapter = list.adapter;
        adapter.mode = DisplayMode2.NORMAL;
        ViewHolder2 holder = adapter.onCreateViewHolder(new FrameLayout(list), adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setContentView(holder.itemView);
        return holder.itemView;
    }
}
