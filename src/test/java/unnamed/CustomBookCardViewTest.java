package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The my-books list's series card on the grid layout. */
@RunWith(RobolectricTestRunner.class)
public class CustomBookCardViewTest {
    /** A tap on the card's info area, where it shows, picks every book of the series. */
    @Test
    public void aTapWhereTheInfoAreaShowsPicksTheSeriesBooks() {
        MyBookListActivity list = BaseBookListViewTest.sortableList();
        View card = BookRowViewTest.shownSeriesRow(list, (byte) 0);

        ViewerMenusTest.tapWhereItShows(card.findViewById(2131297516), card);
        ShadowLooper.idleMainLooper();

        assertEquals(2, list.selectedItems.size());
    }
}
