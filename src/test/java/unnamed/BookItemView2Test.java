package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.RelativeLayout;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A book row of the list (either layout) binds its book and sets its cover's indent for the row's mode. */
@RunWith(RobolectricTestRunner.class)
public class BookItemView2Test {
    @Test
    public void aRowInTheFirstModeIndentsItsCoverByTwoMargins() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        BookItemView2 row = new BookItemView2(screen, null);
        row.displayMode = DisplayMode2.MODE_A;
        SymbolNode node = new SymbolNode();
        DownloadableBook book = new DownloadableBook("b-2");
        book.setCount(3);
        node.value = book;

        row.setValue(node);

        int margin = screen.getResources().getDimensionPixelSize(2131166569) << 1;
        assertEquals(margin, ((RelativeLayout.LayoutParams) row.coverContainer.getLayoutParams()).leftMargin);
    }

    @Test
    public void aSecondaryLayoutRowInTheFirstModeIndentsItsPanelByTwoMargins() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        BookItemView4 row = new BookItemView4(screen, null);
        row.displayMode = DisplayMode2.FIRST;
        SymbolNode node = new SymbolNode();
        DownloadableBook book = new DownloadableBook("b-4");
        book.setCount(3);
        node.value = book;

        row.setValue(node);

        int margin = screen.getResources().getDimensionPixelSize(R.dimen.book_list_item_margin) << 1;
        assertEquals(margin, ((RelativeLayout.LayoutParams) row.m_rightPanel.getLayoutParams()).leftMargin);
    }
}
