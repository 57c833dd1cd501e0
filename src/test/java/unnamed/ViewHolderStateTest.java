package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.books.BookListActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shelf page's series tap: the open series closes its detail row and hides the detail cover; a closed series
 *  opens its detail row at the start of the next row of the shelf's grid, or at its end past the last row. */
@RunWith(RobolectricTestRunner.class)
public class ViewHolderStateTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
    }

    @Test
    public void tappingTheOpenSeriesClosesItsDetailRow() {
        BookshelfViewPagerActivity activity = BookshelfAdapterTest.aShelfScreenOnItsOwnDatabase(folder);
        BookshelfViewGroup page =
                (BookshelfViewGroup) LayoutInflater.from(activity).inflate(R.layout.bookshelf_page, null);
        BookGroup series = new BookGroup(new ArrayList());
        series.collapsed = false;
        ArrayList items = new ArrayList();
        items.add(series);
        items.add(new NullCallback(series));
        BookshelfAdapter adapter =
                new BookshelfAdapter(activity, null, items, 0, DisplayMode.DEFAULT, activity, 1L, null);

        new ViewHolderState(activity, items, page, null, 1L, adapter).onResult(series);

        assertEquals(1, items.size());
        assertTrue(series.collapsed);
        assertEquals(View.GONE, page.findViewById(R.id.im_detailbook_cover_detail).getVisibility());
    }

    /** A new shelf shows three columns: the series at the first place of the first row opens its detail row after
     *  that row's three books (the shelf's stored columns are read under a hidden query, a new shelf's default); the
     *  series in the shelf's last row, short of three books, opens it at the shelf's end. */
    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class)
    public void tappingAClosedSeriesOfANewShelfOpensItsDetailRowAfterThreeBooksOrAtTheShelfsEnd() {
        DownloadableBook ticked = new DownloadableBook("s-1");
        ticked.selected = true;
        BookGroup series = new BookGroup(new ArrayList(Arrays.asList(ticked, new DownloadableBook("s-2"))));
        series.seriesId = 7;

        ArrayList items = tapOnAShelfOfAnArticleTheSeriesAndBooks(series, 5);

        assertTrue(items.get(4) instanceof NullCallback);
        // the series is marked open, so that its next tap closes it (b9beeaca BookshelfViewPagerActivity 210)
        assertFalse(series.collapsed);
        // its ticked books (not the unticked one) are its selection, which its open row's tick-all box reads
        // (b9beeaca BookGroup 47-50, ViewHolderState 64-71)
        assertEquals(Arrays.asList(ticked), series.selection);

        // the series in a short last row (one book after it): the detail row at the shelf's end
        BookGroup inTheLastRow = new BookGroup(new ArrayList());
        inTheLastRow.seriesId = 7;
        ArrayList shortRow = tapOnAShelfOfAnArticleTheSeriesAndBooks(inTheLastRow, 1);
        assertEquals(4, shortRow.size());
        assertTrue(shortRow.get(3) instanceof NullCallback);
        // marked open here too (b9beeaca BookshelfViewPagerActivity 214)
        assertFalse(inTheLastRow.collapsed);
    }

    /** A tap on the closed series (ViewHolderState.onResult) on a new shelf whose items are an article, the series and
     *  the given number of books (the shelf's stored columns are read under a hidden query); the items after it. */
    private ArrayList tapOnAShelfOfAnArticleTheSeriesAndBooks(BookGroup series, int books) {
        BookshelfViewPagerActivity activity = BookshelfAdapterTest.aShelfScreenOnItsOwnDatabase(folder);
        activity.bookshelfRepository = new AppDatabase(DatabaseUpgradeHelper.instance.getWritableDatabase());
        BookshelfViewGroup page =
                (BookshelfViewGroup) LayoutInflater.from(activity).inflate(R.layout.bookshelf_page, null);
        ArrayList items = new ArrayList();
        items.add(new ArticleItem());
        items.add(series);
        for (int i = 0; i < books; i++) {
            items.add(new DownloadableBook("b-" + i));
        }
        BookshelfAdapter adapter =
                new BookshelfAdapter(activity, null, items, 0, DisplayMode.DEFAULT, activity, 1L, null);
        new ViewHolderState(activity, items, page, null, 1L, adapter).onResult(series);
        return items;
    }
}
