package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.galnorex.kreader.android.epub.widget.RecordingCanvas;
import unnamed.ArticleItem;
import unnamed.BaseBookListView;
import unnamed.BookSorter;
import unnamed.DensityUtils;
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
        // beside the depth text it is centred on, not over it
        assertTrue(cell.folderImage.getLeft() >= cell.depthText.getRight());
    }

    @Test
    public void underAnOrderOtherThanTheDefaultALongTitleIsDrawnWhole() {
        BookSorter before = BaseBookListView.currentSelection;
        BaseBookListView.currentSelection = BookSorter.BY_AUTHOR;
        try {
            MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
            SecondaryHeaderBookListCell cell = new SecondaryHeaderBookListCell(screen, null, 0);
            SymbolNode node = secondLevelHeader();
            String title = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".repeat(120);
            ((ArticleItem) node.value).title = title;
            cell.setValue(node);
            cell.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            cell.layout(0, 0, 1080, cell.getMeasuredHeight());

            // setValue lets the title wrap whole under any order but the default
            RecordingCanvas canvas = new RecordingCanvas();
            cell.titleText.draw(canvas);
            assertEquals(title, canvas.text.toString());
        } finally {
            BaseBookListView.currentSelection = before;
        }
    }

    /** In compact mode (a tablet held landscape, or the list's layout button) the row's pictures are set 24 dp in. */
    @Test
    public void inCompactModeAHeaderRowsPicturesAreSetInLikeTheListsOtherRows() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.compactMode = true;
        SecondaryHeaderBookListCell cell = new SecondaryHeaderBookListCell(screen, null, 0);

        cell.setValue(secondLevelHeader());

        int inset = DensityUtils.dpToPx(24.0f, screen);
        assertEquals(inset, cell.indicateImage.getPaddingLeft());
        assertEquals(inset, ((ViewGroup.MarginLayoutParams) cell.folderImage.getLayoutParams()).rightMargin);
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
