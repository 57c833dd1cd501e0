package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RadioGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Comparator;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The book list's sort tabs: the tab of the chosen sort looks unlike the others; the author sort groups by author,
 * the category sort by category; the series sort groups only the titles that start with the series name.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBookListViewTest {
    @Test
    public void theChosenSortsTabLooksUnlikeTheOthers() {
        MyBookListActivity list = Robolectric.buildActivity(MyBookListActivity.class).get();
        list.activity = list; // as its onCreate sets it
        RadioGroup tabs = new RadioGroup(list);
        list.addSortRadioButtons(tabs);

        tabs.check(R.id.sort_publication_date_button);

        assertNotEquals(colour(tabs.findViewById(R.id.sort_author_order_button)),
                colour(tabs.findViewById(R.id.sort_publication_date_button)));
    }

    @Test
    public void theAuthorSortListsTheAuthorsInOrderWithTheirBooks() {
        MyBookListActivity list = sortableList();
        list.allItems = new BookItem[]{book("Zeta", "Suzuki"), book("Alpha", "Abe")};

        list.applySort(BookSorter.BY_AUTHOR);

        StringBuilder rows = new StringBuilder();
        for (Object row : list.listeners) {
            BookItem value = ((SymbolNode) row).value;
            rows.append(value instanceof ArticleItem ? ((ArticleItem) value).title : value.getTitle()).append(' ');
        }
        assertEquals("Abe Alpha Suzuki Zeta ", rows.toString());
    }

    @Test
    public void theCategorySortPutsEachBookUnderItsCategory() {
        MyBookListActivity list = sortableList();
        DownloadableBook comic = book("Alpha", "Abe");
        comic.setTimestamp(7);
        list.allItems = new BookItem[]{comic};
        // a category as AppDatabase.getItemsFor reads it: its id and its name
        BookRecord comics = new BookRecord();
        comics.id = 7;
        comics.name = "Comics";
        list.filterItems = new BookRecord[]{comics};

        list.applySort(BookSorter.BY_CATEGORY);

        assertEquals(1, ((SymbolNode) list.listeners.get(0)).children.size());
    }

    private static MyBookListActivity sortableList() {
        MyBookListActivity list = Robolectric.buildActivity(MyBookListActivity.class).get();
        // as its onCreate sets them (the default sort profile)
        list.activity = list;
        list.comparators = new Comparator[]{new TitleComparator2((byte) 22), new TitleComparator2((byte) 28),
                new TitleComparator2(list, (byte) 20), new TitleComparator2(list, (byte) 21),
                new TitleComparator2(list, (byte) 24), new TitleComparator2(list, (byte) 26),
                new TrackComparator(list, (byte) 0), new TitleComparator2((byte) 25)};
        list.adapter = new BookListAdapter(list, list.listeners, (byte) 0);
        list.swipeRefresh = new SwipeRefreshLayout(list);
        return list;
    }

    @Test
    public void theSeriesSortGroupsOnlyTheTitlesThatStartWithTheSeriesName() {
        MyBookListActivity list = sortableList();
        DownloadableBook first = book("Saga 1", "Abe");
        DownloadableBook other = book("Other", "Abe");
        for (DownloadableBook each : new DownloadableBook[]{first, other}) {
            each.setSeriesName("Saga");
            each.seriesId = 3;
            each.setPublisher("P");
            each.setLabel("L");
            each.date = new java.util.Date(0);
        }
        list.allItems = new BookItem[]{first, other};
        try {
            list.applySort(BookSorter.BY_SERIES);
        } finally {
            BaseBookListView.currentSelection = null;
        }

        for (Object row : list.listeners) {
            assertFalse(((SymbolNode) row).value instanceof BookGroup);
        }
    }

    private static DownloadableBook book(String title, String author) {
        DownloadableBook book = new DownloadableBook(title);
        book.setTitle(title);
        book.setAuthor(author);
        book.setDescription(title);
        return book;
    }

    private static int colour(View tab) {
        return ((GradientDrawable) tab.getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
