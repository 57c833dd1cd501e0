package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Calendar;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The book list's sort tabs: the tab of the chosen sort looks unlike the others; the author sort groups by author,
 * the category sort by category; the publisher sort bundles only the titles that start with their series name; the
 * purchase date chosen in the sort choice groups by month, newest first; the additional-book list's sort choice
 * opens on that list's own order, and its filter dialog's apply keeps the chosen filters (with source: the unread books
 * with a saved place); the my-book list's filter answer leaves in the list the books that the filter keeps.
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
        // and the first tab's (sort_left_tab) when it is the chosen one
        tabs.check(R.id.sort_date_button);
        assertNotEquals(colour(tabs.findViewById(R.id.sort_author_order_button)), colour(tabs.findViewById(R.id.sort_date_button)));
    }

    @Test
    public void theAuthorSortListsTheAuthorsInOrderWithTheirBooks() {
        MyBookListActivity list = sortableList();
        list.allItems = new BookItem[]{book("Zeta", "Suzuki"), book("Alpha", "Abe")};

        try {
            list.applySort(BookSorter.BY_AUTHOR);
        } finally {
            BaseBookListView.currentSelection = null;
        }

        assertEquals("Abe Alpha Suzuki Zeta ", rows(list));

        // one author's books with no volume count or rating apart: the one stored first (the lower id) comes first
        // (TitleComparator2 kind 26, by which the author sort orders each author's books)
        DownloadableBook storedFirst = book("Zeta", "Abe");
        storedFirst.setId(1L);
        DownloadableBook storedLater = book("Alpha", "Abe");
        storedLater.setId(2L);
        list.allItems = new BookItem[]{storedLater, storedFirst};
        try {
            list.applySort(BookSorter.BY_AUTHOR);
        } finally {
            BaseBookListView.currentSelection = null;
        }
        assertEquals("Abe Zeta Alpha ", rows(list));
    }

    @Test
    public void thePurchaseDateChosenInTheSortChoiceGroupsByMonthNewestFirst() {
        MyBookListActivity list = sortableList();
        // as its onCreate sets them
        list.handler = new Handler(Looper.getMainLooper());
        list.loadingView = new ContentLoadingProgressBar(list);
        list.allItems = new BookItem[]{bought("Alpha", 2020, 0), bought("Beta", 2021, 2)};
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as MyBookListClickListener kind 5 opens it
        ChoiceDialog choice = new ChoiceDialog(list, host.getSupportFragmentManager(), BaseBookListView.currentSelection);
        choice.tag = new BookListCallback(list, (byte) 5);
        choice.show();
        ShadowLooper.idleMainLooper();
        try {
            ((RadioGroup) choice.rootView.findViewById(R.id.choice_dialog_radio_group)).check(R.id.pages_desc);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        } finally {
            BaseBookListView.currentSelection = null;
        }

        assertEquals("Month node 2021 3 Beta Month node 2020 1 Alpha ", rows(list));
    }

    @Test
    public void theAdditionalListsSortChoiceOpensOnItsOwnOrder() {
        AdditionalBookListActivity list = additionalList();
        list.filterState = BookSorter.BY_SERIES; // as applySort keeps the order of a list other than the my-book list
        BaseBookListView.currentSelection = BookSorter.BY_AUTHOR; // the my-book list's order
        try {
            new ActionClickListener8(list, (byte) 7).onClick(null);
            ShadowLooper.idleMainLooper();
        } finally {
            BaseBookListView.currentSelection = null;
        }

        ChoiceDialog choice = (ChoiceDialog) list.getSupportFragmentManager().findFragmentByTag(ChoiceDialog.class.getName());
        assertTrue(((RadioButton) choice.rootView.findViewById(R.id.tags_desc)).isChecked());
    }

    @Test
    public void theAdditionalListsFilterDialogKeepsTheChosenFilterOnApply() {
        AdditionalBookListActivity list = additionalList();
        DownloadableBook read = book("Alpha", "Abe");
        read.read = true;
        DownloadableBook opened = book("Gamma", "Abe");
        opened.setLastLocation("b-7"); // as the page viewer saves it
        list.allItems = new BookItem[]{read, book("Beta", "Abe"), opened};
        // the completed and with-source filters chosen before, so the dialog opens on them
        list.extraParams.put(ExtraFilter.class.getName(), ExtraFilter.COMPLETED.flag() | ExtraFilter.WITH_SOURCE.flag());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as ActionClickListener8 kind 3 opens it
        FilterDialog dialog = new FilterDialog(list, host.getSupportFragmentManager(), list.extraParams, list.currentQuery);
        dialog.listener = new BookListDialogListener(list);
        dialog.show();
        ShadowLooper.idleMainLooper();

        try {
            dialog.applyButton.performClick();
        } catch (NullPointerException tags) {
            // the answer's redraw of the tags (updateTagViews) needs the views of the screen's create, which stops early
        }
        BookItem[] shown = list.filterBooks(); // the list's filter step after the answer (setFilterType)

        assertEquals(2, shown.length);
        assertEquals("Alpha", shown[0].getTitle());
        assertEquals(opened, shown[1]);
    }

    /** A filter ticked in the filter dialog (its box's SelectionClickListener kind 2 syncs the selections) enables the
     *  dialog's apply button, which the dialog opened with no filter and no search word leaves off, as its reset
     *  does. */
    @Test
    public void aFilterTickedInTheFilterDialogEnablesItsApplyButtonAndTheResetTurnsItOff() {
        AdditionalBookListActivity list = additionalList();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FilterDialog dialog = new FilterDialog(list, host.getSupportFragmentManager(), list.extraParams, null);
        dialog.listener = new BookListDialogListener(list);
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.applyButton.isEnabled());

        dialog.boxes[0].performClick();

        assertTrue(dialog.applyButton.isEnabled());
        // the reset (SelectionClickListener kind 0) unticks it, forgets the choice and turns the apply button off
        dialog.applyButton.getRootView().findViewById(R.id.filter_dialog_reset).performClick();
        assertFalse(dialog.boxes[0].isChecked());
        assertTrue(dialog.selections.isEmpty());
        assertFalse(dialog.applyButton.isEnabled());
    }

    @Test
    public void theMyBookListsFilterAnswerLeavesItsBooksInTheList() throws InterruptedException {
        MyBookListActivity list = sortableList();
        // as its onCreate sets them
        list.handler = new Handler(Looper.getMainLooper());
        list.loadingView = new ContentLoadingProgressBar(list);
        list.recyclerView = new RecyclerView(list);
        list.emptyView = new View(list);
        DownloadableBook read = book("Alpha", "Abe");
        read.read = true;
        list.bookList.add(read);
        list.bookList.add(book("Beta", "Abe"));
        list.extraParams.put(ExtraFilter.class.getName(), ExtraFilter.COMPLETED.flag());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as MyBookListClickListener kind 3 opens it
        FilterDialog dialog = new FilterDialog(list, host.getSupportFragmentManager(), list.extraParams, list.currentQuery);
        dialog.listener = new BookListCallback(list, (byte) 4);
        dialog.show();
        ShadowLooper.idleMainLooper();

        dialog.applyButton.performClick();
        // the answer's reload (BookListActionTask kind 9) runs on the shared executor: it is let finish
        ShadowLooper.idleMainLooper();
        MyBookListActivityTest.finishTheSharedTasks();
        ShadowLooper.idleMainLooper(); // the reload's answer on the main thread (BookListActionTask kind 10)

        // the reload lists the books that the chosen filter keeps (the read one), and the next dialog opens on it
        assertEquals("Alpha ", rows(list));
        assertEquals(ExtraFilter.COMPLETED.flag(), list.extraParams.get(ExtraFilter.class.getName()));
    }

    private static String rows(MyBookListActivity list) {
        StringBuilder rows = new StringBuilder();
        for (Object row : list.listeners) {
            BookItem value = ((SymbolNode) row).value;
            rows.append(value instanceof ArticleItem ? ((ArticleItem) value).title : value.getTitle()).append(' ');
        }
        return rows.toString();
    }

    private static DownloadableBook bought(String title, int year, int month) {
        DownloadableBook book = book(title, "Abe");
        Calendar day = Calendar.getInstance();
        day.set(year, month, 15);
        book.purchaseDate = day.getTime();
        book.date = day.getTime();
        return book;
    }

    @Test
    public void theCategorySortPutsEachBookUnderItsCategory() {
        MyBookListActivity list = sortableList();
        DownloadableBook comic = book("Alpha", "Abe");
        // the book's shelf as SqliteRecordStore reads it (setShelf), apart from its time
        comic.setShelf(7);
        comic.setTimestamp(9);
        comic.setOrder(2);
        // a second book of the category, placed before the first (its sort_order): the default order puts it first
        DownloadableBook placedFirst = book("Beta", "Abe");
        placedFirst.setShelf(7);
        placedFirst.setOrder(1);
        list.allItems = new BookItem[]{comic, placedFirst};
        // a category (shelf) as AppDatabase.getItemsFor reads it: its id and its name
        BookRecord comics = new BookRecord();
        comics.id = 7;
        comics.name = "Comics";
        list.filterItems = new BookRecord[]{comics};

        try {
            list.applySort(BookSorter.DEFAULT);
        } finally {
            BaseBookListView.currentSelection = null;
        }

        assertEquals(2, ((SymbolNode) list.listeners.get(0)).children.size());
        assertEquals("Comics Beta Alpha ", rows(list));
    }

    static MyBookListActivity sortableList() {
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
    public void thePublisherSortBundlesOnlyTheTitlesThatStartWithTheSeriesName() {
        MyBookListActivity list = sortableList();
        DownloadableBook first = book("Saga 1", "Abe");
        DownloadableBook other = book("Tale", "Abe");
        for (DownloadableBook each : new DownloadableBook[]{first, other}) {
            each.setSeriesName("Saga");
            each.seriesId = 3;
            each.setPublisher("P");
            each.setLabel("L");
            each.date = new java.util.Date(0);
        }
        list.allItems = new BookItem[]{first, other};
        try {
            list.applySort(BookSorter.BY_PUBLISHER);
        } finally {
            BaseBookListView.currentSelection = null;
        }

        // the publisher and label headers, then each title on its own row
        assertEquals("P L Saga 1 Tale ", rows(list));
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

    private static AdditionalBookListActivity additionalList() {
        ActivityController<AdditionalBookListActivity> screen = Robolectric.buildActivity(AdditionalBookListActivity.class);
        try {
            screen.create();
        } catch (RuntimeException stopped) {
            // its create stops at the app's own Application class; the screen's fragments are attached by then
        }
        AdditionalBookListActivity list = screen.get();
        list.activity2 = list; // as its create sets it
        return list;
    }
}
