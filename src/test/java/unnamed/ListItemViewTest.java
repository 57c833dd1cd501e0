package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
    /** Closed, outside the compact layout, the row shows the closed series' cover, its icon 12dp in, no open-book
     *  badge (no book of it is ready) and, as its title, how many of its books are chosen; a tap on the row's content
     *  area, where it shows, picks every book of the series. */
    @Test
    public void theClosedSeriesRowShowsItsCoverAndATapWhereItsContentAreaShowsPicksItsBooks() {
        MyBookListActivity list = BaseBookListViewTest.sortableList();
        ListItemView row = (ListItemView) BookRowViewTest.shownSeriesRow(list, (byte) 1);
        assertEquals(2131231603, shadowOf(row.coverImage.getDrawable()).getCreatedFromResId());
        assertEquals(DensityUtils.dpToPx(12f, list), row.iconImage.getPaddingLeft());
        assertEquals(View.GONE, row.badgeView.getVisibility());
        // the title counts the chosen books of the series: none of its two, 12dp in
        assertEquals(list.getString(2131886190, "0", "2"), row.titleView.getText().toString());
        assertEquals(DensityUtils.dpToPx(12f, list), row.titleView.getPaddingLeft());

        ViewerMenusTest.tapWhereItShows(row.findViewById(2131297538), row);
        ShadowLooper.idleMainLooper();

        assertEquals(2, list.selectedItems.size());
    }
}
