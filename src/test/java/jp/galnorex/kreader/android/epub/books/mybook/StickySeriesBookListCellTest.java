/*
 * Checks that binding an open series group of two books fills the pinned series cell the way its
 * own row would. The subtitle should carry the volume count and the title the series theme colour.
 * The helper is given the cell through its seriesCell field, and bindSeries runs with an adapter
 * over an empty list.
 */
package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookGroup;
import unnamed.BookListAdapter;
import unnamed.DownloadableBook;
import unnamed.StickyHeaderHelper;
import unnamed.SymbolNode;

/** The book list's pinned series cell. */
@RunWith(RobolectricTestRunner.class)
public class StickySeriesBookListCellTest {
    @Test
    public void outsideTheSelectModeThePinnedOpenSeriesCellShowsHowManyVolumesTheSeriesHasInTheThemeColourAsItsRowDoes() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        StickyHeaderHelper helper = new StickyHeaderHelper(null, null, new ArrayList());
        StickySeriesBookListCell cell = new StickySeriesBookListCell(screen, null);
        // The cell goes to the helper through this field, so the assertions below read what
        // bindSeries wrote into it.
        helper.seriesCell = cell;
        SymbolNode group = new SymbolNode();
        // The group holds two books, so the expected subtitle is the footer subtitle formatted
        // with "2".
        group.value = new BookGroup(Arrays.asList(new DownloadableBook("b1"), new DownloadableBook("b2")));
        group.depth = 2;
        group.leaf = true;

        helper.bindSeries(group, new BookListAdapter(screen, new ArrayList(), (byte) 0));

        assertEquals(screen.getString(R.string.section_footer_subtitle, "2"), cell.subtitleText.getText().toString());
        assertEquals(screen.getColor(R.color.series_header_theme_text), cell.titleText.getCurrentTextColor());
    }
}
