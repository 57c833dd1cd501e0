/*
 * Checks that one full row of the cover grid fills the grid's span count. The screen computes its
 * column layout for the detail mode and standard layout, a row of columnMetrics[5] book nodes is
 * built, and the adapter's span lookup, set on a GridLayoutManager of columnMetrics[2] spans, must
 * sum to that span count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cover grid's rows: their cells' spans add up to the list's width, as the cells' own widths do. */
@RunWith(RobolectricTestRunner.class)
public class BookSpanSizeLookupTest {
    @Test
    public void aFullRowOfTheCoverGridTakesTheWholeWidth() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.viewMode = ModeConst.DETAIL;
        screen.layoutKey = LayoutKey.STANDARD.toString();
        // Runs before columnMetrics is read, so both counts below come from this mode and layout.
        screen.computeColumnLayout();
        int columns = screen.columnMetrics[5];
        ArrayList items = new ArrayList();
        for (int i = 0; i < columns; i++) {
            SymbolNode node = new SymbolNode();
            node.index = i;
            node.value = new DownloadableBook("b-" + i);
            items.add(node);
        }
        BookListAdapter adapter = new BookListAdapter(screen, items, (byte) 0);
        GridLayoutManager manager = new GridLayoutManager(screen, screen.columnMetrics[2]);
        adapter.configureSpanSize(manager);

        int row = 0;
        // Positions 0 to columns-1 form the first row: for instance, two cells of span 3 would
        // fill a span count of 6.
        for (int i = 0; i < columns; i++) {
            row += manager.getSpanSizeLookup().getSpanSize(i);
        }

        assertEquals(2, columns);
        assertEquals(screen.columnMetrics[2], row);
    }
}
