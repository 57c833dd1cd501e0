package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ArticleItem;
import unnamed.SymbolNode;

/** A second-level header row of the book list shows its depth. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryHeaderBookListCellTest {
    @Test
    public void aHeaderRowShowsItsDepth() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        SecondaryHeaderBookListCell cell = new SecondaryHeaderBookListCell(screen, null, 0);
        SymbolNode node = new SymbolNode();
        node.value = new ArticleItem();
        node.kind = 1;
        node.depth = 2;

        cell.setValue(node);

        assertEquals(screen.getResources().getString(2131886181, "2"), cell.depthText.getText().toString());
    }
}
