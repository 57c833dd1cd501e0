package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The series row of the my-books list while it shows every book (adapterType of ModeConst.ALL, adapter kind 1). */
@RunWith(RobolectricTestRunner.class)
public class ListItemViewTest {
    /** A tap on the row's content area, where it shows, picks every book of the series. */
    @Test
    public void aTapWhereTheContentAreaShowsPicksTheSeriesBooks() {
        MyBookListActivity list = BaseBookListViewTest.sortableList();
        View row = BookRowViewTest.shownSeriesRow(list, (byte) 1);

        ViewerMenusTest.tapWhereItShows(row.findViewById(2131297538), row);
        ShadowLooper.idleMainLooper();

        assertEquals(2, list.selectedItems.size());
    }
}
