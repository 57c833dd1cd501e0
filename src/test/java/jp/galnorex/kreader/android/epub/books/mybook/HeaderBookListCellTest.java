package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ArticleItem;
import unnamed.DensityUtils;
import unnamed.SymbolNode;

/** A header row of the book list. */
@RunWith(RobolectricTestRunner.class)
public class HeaderBookListCellTest {
    @Test
    public void inCompactModeAHeaderRowsTitleIsIndentedLikeTheListsOtherRows() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        // compact, as BaseBookListView.onCreate sets it on a tablet held landscape and the list's layout button
        // (ClickDispatcher4 kind 15) turns it
        screen.compactMode = true;
        HeaderBookListCell cell = new HeaderBookListCell(screen, null);
        SymbolNode node = new SymbolNode();
        node.value = new ArticleItem();

        cell.setValue(node);

        // 24 dp, as the series and group rows indent (SecondaryHeaderBookListCell, StickySeriesBookListCell)
        assertEquals(DensityUtils.dpToPx(24.0f, screen), cell.titleView.getPaddingLeft());
    }
}
