package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ArticleItem;
import unnamed.SymbolNode;

/** A second-level header row of the book list shows its depth, with its folder picture at the end of its section. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryHeaderBookListCellTest {
    @Test
    public void aHeaderRowsFolderPictureSitsAtTheEndOfItsSection() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        SecondaryHeaderBookListCell cell = new SecondaryHeaderBookListCell(screen, null, 0);
        cell.setValue(secondLevelHeader());

        // as the list lays its row out
        cell.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cell.layout(0, 0, 1080, cell.getMeasuredHeight());

        // setValue pins it to the section's end, 12 dp in (not compact)
        int margin = (int) (12 * screen.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(cell.mainSection.getWidth() - margin, cell.folderImage.getRight());
    }

    /** A header (kind 1) of an article group at depth 2. */
    private static SymbolNode secondLevelHeader() {
        SymbolNode node = new SymbolNode();
        node.value = new ArticleItem();
        node.kind = 1;
        node.depth = 2;
        return node;
    }
}
