package jp.galnorex.kreader.android.epub.books.additionalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.widget.TextView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.List;


import jp.galnorex.kreader.android.epub.books.mybook.StickySeriesBookListCell;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.ActivityHelper;
import unnamed.CoroutineLauncher;
import unnamed.CustomBookCardView;
import unnamed.BookItem;
import unnamed.BookItemView;
import unnamed.BookItemView3;
import unnamed.BookListAdapter;
import unnamed.BookListHolder;
import unnamed.BookListItemView2;
import unnamed.ChoiceDialog;
import unnamed.BookRecord;
import unnamed.LayoutKey;
import unnamed.ModeConst;
import unnamed.PrefKeys;
import unnamed.ListItemView;
import unnamed.LoginTask;
import unnamed.BookSorter;
import unnamed.FinishReadingClickListener2Test;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.CategoryFilter;
import unnamed.DeadlineFilter;
import unnamed.ExtraFilter;
import unnamed.FilterDialog;
import unnamed.ItemList2;
import unnamed.R;
import unnamed.RatingFilter;
import unnamed.NullCallback;
import unnamed.SymbolNode;
import unnamed.TaggedHandler;
import unnamed.ThemeSettingsDialog;
import unnamed.ViewHolder2;

/**
 * The additional-book list's start with a network syncs and then reads its books; the order it starts in lists its
 * books; the filters chosen in its filter dialog show as chips in its filter row; a series opened in the series
 * order is headed by its name and count; a book added past the shelf's limit shows the limit notice; shown as a list, a
 * series row's open button lists the series' volumes in their order, its rows as wide as the list; a sync turned away for the sign-in signs in again;
 * a pull down on the list starts its refresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with MyBookListActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdditionalBookListOnlineStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /** The screen that startedList made. */
    private ActivityController<AdditionalBookListActivity> screen;

    @After
    public void clearStatics() {
        DatabaseUpgradeHelper.instance = null;
        LoginTask.running = false;
        CoroutineLauncher.throttle.timestamp = -1L;
    }

    @Test
    public void theOnlineStartReadsTheStoredBooks() throws Exception {
        // the screen is created as the program creates it, and its store holds a book; then its tasks run, and the
        // list's own network check asks for the connectivity service under a hidden name ("")
        AdditionalBookListActivity list = startedList(new Intent(RuntimeEnvironment.getApplication(), AdditionalBookListActivity.class));
        DownloadableBook book = new DownloadableBook("b1");
        book.setTitle("Alpha");
        list.bookLoader.updateBook(book, null);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ((ShadowContextImpl) Shadow.extract(list.getBaseContext()))
                .setSystemService("", list.getSystemService(Context.CONNECTIVITY_SERVICE));

        list.loadBooks();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException groups) {
            // the merge then reads the group records under a hidden table name
        }

        assertEquals(1, list.pinnedItems.length);
        assertEquals("b1", list.pinnedItems[0].getBookId());
    }

    @Test
    public void theOrderItStartsInListsItsBooks() {
        AdditionalBookListActivity list = startedList(new Intent(RuntimeEnvironment.getApplication(), AdditionalBookListActivity.class));
        DownloadableBook comic = new DownloadableBook("b1");
        comic.setTitle("Alpha");
        comic.setShelf(7);
        list.allItems = new BookItem[]{comic};
        // its category as AppDatabase.getItemsFor reads it
        BookRecord comics = new BookRecord();
        comics.id = 7;
        comics.name = "Comics";
        list.filterItems = new BookRecord[]{comics};

        list.applySort(list.filterState); // as its dispatchTouchEvent sorts again

        assertEquals(2, list.listeners.size()); // its category's node, then the book
        assertEquals(comic, ((SymbolNode) list.listeners.get(1)).value);
    }

    /** A finger's pull down on the list, through the screen's own touch dispatch, starts the refresh that the create
     *  hands to the list's swipe layout (RefreshListener2). */
    @Test
    public void aPullDownOnTheListStartsItsRefresh() {
        AdditionalBookListActivity list = startedList(new Intent(RuntimeEnvironment.getApplication(), AdditionalBookListActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        list.recyclerView.getLocationInWindow(at);
        float x = at[0] + list.recyclerView.getWidth() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, action, x, at[1] + i * 60, 0));
        }

        assertTrue(list.swipeRefresh.isRefreshing());
    }

    /** The filter dialog's chosen filters are shown as chips in the list's filter row (the SingleLineFlowLayout); the
     *  row that opens the dialog and the panel beside it (ActionClickListener8 kind 2) show a word each. */
    @Test
    public void theFilterDialogsChosenFiltersShowAsChipsInTheFilterRow() {
        AdditionalBookListActivity list = startedList(new Intent(RuntimeEnvironment.getApplication(), AdditionalBookListActivity.class));
        for (android.view.ViewGroup control : new android.view.ViewGroup[] {list.filterLayout,
                list.findViewById(2131297536)}) {
            assertNotEquals(0, control.getChildCount());
            assertNotEquals("", ((TextView) control.getChildAt(0)).getText().toString());
        }
        list.extraParams.put(ExtraFilter.class.getName(), ExtraFilter.COMPLETED.flag());
        // and one choice of the category, deadline and expiry groups (SelectionClickListener kind 1 reads each
        // group's chosen items, CategoryFilter.itemsFor and the like, in this order)
        list.extraParams.put(CategoryFilter.class.getName(), CategoryFilter.CATEGORY_2.flag());
        list.extraParams.put(DeadlineFilter.class.getName(), DeadlineFilter.WITH_DEADLINE.flag());
        list.extraParams.put(RatingFilter.class.getName(), RatingFilter.EXPIRED.flag());

        answerTheFilterDialog(list);

        assertEquals(list.getString(ExtraFilter.COMPLETED.labelRes), chipText(list, 0));
        assertEquals(list.getString(CategoryFilter.CATEGORY_2.labelRes), chipText(list, 1));
        assertEquals(list.getString(DeadlineFilter.WITH_DEADLINE.labelRes), chipText(list, 2));
        assertEquals(list.getString(RatingFilter.EXPIRED.labelRes), chipText(list, 3));
    }

    private static String chipText(AdditionalBookListActivity list, int index) {
        TextView chip = (TextView) list.bottomFilterLayout.getChildAt(index);
        return chip == null ? null : chip.getText().toString();
    }

    /** A category chosen in the filter dialog keeps only the loaded books of that category (BaseBookListView's
     *  filterItems reads the chosen categories with CategoryFilter.fromFlags). */
    @Test
    public void aCategoryChosenInTheFilterDialogKeepsOnlyItsBooks() {
        AdditionalBookListActivity list =
                startedList(new Intent(RuntimeEnvironment.getApplication(), AdditionalBookListActivity.class));
        DownloadableBook second = new DownloadableBook("b2");
        second.category = 2;
        DownloadableBook fourth = new DownloadableBook("b4");
        fourth.category = 4;
        list.pinnedItems = list.hiddenItems = new BookItem[]{second, fourth};
        list.extraParams.put(CategoryFilter.class.getName(), CategoryFilter.CATEGORY_2.flag());

        answerTheFilterDialog(list);

        assertEquals(1, list.filteredItems.length);
        assertEquals("b2", list.filteredItems[0].getBookId());
    }

    /** The filter dialog answered with no filter and no search word lists every loaded book (the list's filter type,
     *  whose empty filter gives way to all the books). */
    @Test
    public void theFilterDialogAnsweredWithNoFilterListsEveryLoadedBook() {
        AdditionalBookListActivity list = startedList(new Intent(RuntimeEnvironment.getApplication(), AdditionalBookListActivity.class));
        BookItem[] loaded = new BookItem[]{new DownloadableBook("b1")};
        list.pinnedItems = loaded;
        list.hiddenItems = loaded;
        // the list's keyboard step asks for the input method service under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(list.getBaseContext()))
                .setSystemService("", list.getSystemService(Context.INPUT_METHOD_SERVICE));

        answerTheFilterDialog(list);

        assertEquals(1, list.filteredItems.length);
        assertEquals("b1", list.filteredItems[0].getBookId());
    }

    /** The series order lays a series' books out as one cell; a tap on the cell opens the series under it, headed
     *  by a row with the series' name and its count of books, and no icon. */
    @Test
    public void aSeriesOpenedInTheSeriesOrderIsHeadedByItsNameAndCount() {
        AdditionalBookListActivity list = startedList(new Intent(RuntimeEnvironment.getApplication(), AdditionalBookListActivity.class));
        DownloadableBook first = new DownloadableBook("b1");
        DownloadableBook second = new DownloadableBook("b2");
        for (DownloadableBook book : new DownloadableBook[]{first, second}) {
            book.series = "Saga";
            book.seriesId = 7;
            book.setLabel("Saga");
            book.setTitle("Saga " + book.getBookId());
        }
        list.allItems = new BookItem[]{first, second};

        // the sort button's choice of the series order (PRINT_STATUS_ASC, BY_SERIES)
        list.findViewById(2131297477).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChoiceDialog choice = (ChoiceDialog) list.getSupportFragmentManager().findFragmentByTag(ChoiceDialog.class.getName());
        ((RadioButton) choice.rootView.findViewById(2131296777)).setChecked(true);
        layOut(list.recyclerView);
        BookListItemView2 seriesCell = (BookListItemView2) list.recyclerView.getChildAt(1);
        seriesCell.findViewById(2131297909).performClick();

        // the opened series' rows: its heading (a detail node, view type 4) bound as the list binds it (the books'
        // own cells read a stored value through hidden SQL, AppDatabase.getStringValue)
        BookListAdapter rows = list.adapter;
        int position = 0;
        while (!(((SymbolNode) rows.items.get(position)).value instanceof NullCallback)) {
            position++;
        }
        ViewHolder2 row = rows.onCreateViewHolder(new FrameLayout(list), rows.getItemViewType(position));
        rows.onBindViewHolder(row, position);
        BookListHolder heading = (BookListHolder) row.itemView;
        assertEquals("Saga", heading.titleText.getText().toString());
        assertEquals(list.getString(2131886181, "2"), heading.subtitleText.getText().toString());
        assertEquals(View.GONE, heading.iconView.getVisibility()); // the default mode shows the heading no icon
        assertEquals(0, heading.getLayoutParams().height); // the grid (BookListAdapter kind 2) gives the row no height
    }

    /** In the cover style (two columns, BaseBookListView.computeColumnLayout) a series opened under its cell starts
     *  its books in the grid's first column: the first book's row takes that column's left padding
     *  (ItemSpacingDecoration2, by the book's place among the series' books, BookListAdapter.assignIndices, which
     *  skips the heading row); opened again by a sort, its books keep the last row's bottom padding. */
    @Test
    public void aSeriesOpenedInTheCoverStyleStartsItsBooksInTheFirstColumn() {
        AdditionalBookListActivity list = startedInSavedStyle(ModeConst.DETAIL, volume("b1", "Alpha", 1), volume("b2", "Beta", 2));
        list.filterState = BookSorter.PRINT_STATUS_ASC; // the series order, as the sort choice gives it
        list.applySort(list.filterState);
        layOut(list.recyclerView);
        lastCellOf(list, CustomBookCardView.class).findViewById(R.id.custom_book_card_view_view_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list.recyclerView);

        BookItemView first = null;
        for (int i = list.recyclerView.getChildCount() - 1; i >= 0; i--) {
            if (list.recyclerView.getChildAt(i) instanceof BookItemView) first = (BookItemView) list.recyclerView.getChildAt(i);
        }
        assertEquals(list.columnMetrics[4], first.findViewById(R.id.list_content_layout).getPaddingLeft());
        // the series' last book, its second, stands in the second column with that column's left padding
        assertEquals(list.columnMetrics[3], lastCellOf(list, BookItemView.class).findViewById(R.id.list_content_layout).getPaddingLeft());

        // a sort again (as the load's sort) opens the series again (BookListAdapter.expandGroup): its one grid row,
        // the last, keeps the bottom padding of a series' last row
        list.applySort(list.filterState);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list.recyclerView);
        assertEquals(list.getResources().getDimensionPixelSize(R.dimen.item_spacing_top_padding_2),
                lastCellOf(list, BookItemView.class).findViewById(R.id.list_content_layout).getPaddingBottom());
    }

    /** The list scrolled by a finger takes the fast scroll bar's thumb down with it: the create hands the list its
     *  scroll listener (b9beeaca AdditionalBookListActivity 357), which follows the first row shown; the finger lifted,
     *  the stopped list leaves the bar idle (ResourceProvider's idle update, FastScrollBar.updateScroll). */
    @Test
    public void theScrolledListTakesTheFastScrollBarsThumbDownAndLeavesItIdleOnceStopped() {
        BookItem[] books = new BookItem[60];
        for (int i = 0; i < books.length; i++) {
            DownloadableBook book = new DownloadableBook("b" + i);
            book.setTitle("Title " + i);
            book.setDescription("Title " + i);
            book.setProgress(-1); // no stored count, as volume's
            books[i] = book;
        }
        AdditionalBookListActivity list = startedInSavedStyle(ModeConst.DETAIL, books);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list.recyclerView);
        list.fastScrollBar.onDraw(new android.graphics.Canvas()); // its first frame takes the list's size
        long now = android.os.SystemClock.uptimeMillis();

        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 1800, 0));
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 900, 0));
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 500, 0, 0));

        assertTrue(list.fastScrollBar.getScrollY() < 0);
        assertTrue(list.fastScrollBar.visible);
        // the finger lifted after a rest: the list stops with no fling
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 900, MotionEvent.ACTION_MOVE, 500, 0, 0));
        list.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 500, 0, 0));
        // the bar draws no thumb and lets touches through to the list (state 0)
        assertFalse(list.fastScrollBar.visible);
        assertEquals(0, list.fastScrollBar.state);
    }

    /** On a phone in landscape the sort dialog's last order, below the window's edge, is dragged into view and chosen. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void onALandscapePhoneTheSortDialogsLastOrderDraggedIntoViewIsChosenAtATap() {
        AdditionalBookListActivity list = startedList(new Intent(RuntimeEnvironment.getApplication(), AdditionalBookListActivity.class));
        list.allItems = new BookItem[]{new DownloadableBook("b1")};

        list.findViewById(2131297477).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChoiceDialog choice = (ChoiceDialog) list.getSupportFragmentManager().findFragmentByTag(ChoiceDialog.class.getName());
        FinishReadingClickListener2Test.dragIntoTheWindowAndTap(choice.rootView.findViewById(2131296773));

        assertEquals(BookSorter.SALES_PRIORITY, list.filterState);
    }

    /** A book added past the shelf's limit of books (the limit string, 1000) shows the limit notice instead. */
    @Test
    public void aBookAddedPastTheShelfsLimitShowsTheLimitNotice() {
        // the shelf holds its 1000 books already (the count under the intent's hidden key, "")
        AdditionalBookListActivity list = startedList(new Intent(RuntimeEnvironment.getApplication(), AdditionalBookListActivity.class)
                .putExtra("", 1000));
        list.updateSelection(new DownloadableBook("b1"), true);

        // the add button opens the picked books' confirmation (ItemList2); its save button adds them
        list.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ItemList2 confirmation = (ItemList2) list.getSupportFragmentManager().findFragmentByTag(ItemList2.class.getName());
        confirmation.rootView.findViewById(R.id.btn_save_information).performClick();

        assertEquals(list.getString(2131886109, 1001),
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        assertFalse(list.isFinishing());
    }

    /** Shown as a list in publisher order, a series of two volumes is one series row as wide as the list; its open
     *  button lists the volumes under it in their order in the series. */
    @Test
    public void aSeriesRowsOpenButtonListsItsVolumesInSeriesOrder() {
        DownloadableBook second = volume("b2", "Saga A", 2);
        DownloadableBook first = volume("b1", "Saga B", 1);
        AdditionalBookListActivity list = startedInSavedStyle(ModeConst.LIST, second, first);
        layOut(list.recyclerView);
        ListItemView series = lastCellOf(list, ListItemView.class);
        assertEquals(list.recyclerView.getWidth(), series.getWidth());

        series.findViewById(unnamed.R.id.custom_book_card_view_view_button).performClick();

        List rows = list.adapter.items;
        int firstRow = -1;
        int secondRow = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (((SymbolNode) rows.get(i)).value == first) firstRow = i;
            if (((SymbolNode) rows.get(i)).value == second) secondRow = i;
        }
        assertTrue(firstRow > rows.indexOf(series.getBookListTree()));
        assertEquals(firstRow + 1, secondRow);
    }

    /** Scrolled down to an opened series' volumes, the list pins the series' cell, with its count of volumes, over
     *  its top (DispatchRunnable2 kind 1, which updateStickyHeaders posts); scrolled back until the series' own row
     *  shows at the top, the pinned cell goes. */
    @Test
    public void scrolledToAnOpenedSeriesVolumesTheListPinsTheSeriesCell() {
        BookItem[] volumes = new BookItem[60];
        for (int i = 0; i < volumes.length; i++) volumes[i] = volume("b" + i, "Saga " + i, i + 1);
        AdditionalBookListActivity list = startedInSavedStyle(ModeConst.LIST, volumes);
        layOut(list.recyclerView);
        ListItemView series = lastCellOf(list, ListItemView.class);
        series.findViewById(unnamed.R.id.custom_book_card_view_view_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list.recyclerView);
        StickySeriesBookListCell pinned = list.findViewById(R.id.series_cell);

        list.recyclerView.scrollBy(0, 1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pinned.getVisibility());
        assertEquals(list.getString(R.string.section_footer_subtitle, "60"), pinned.subtitleText.getText().toString());

        list.recyclerView.scrollBy(0, -1350); // the series' row, part scrolled away, is the first row again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, pinned.getVisibility());
    }

    /** Started in the cover style that the style dialog saved, a book's cell is laid out spaced from the row above, on the row it
     *  sizes, and its cover lies in from the cell's start by the row's start padding. */
    @Test
    public void theSavedCoverStylesBookCellIsSpacedFromTheRowAbove() {
        AdditionalBookListActivity list = aSoloBookLaidOutInTheSavedCoverStyle();

        BookItemView cell = lastCellOf(list, BookItemView.class);
        assertEquals(list.getResources().getDimensionPixelSize(0x7F07056B), cell.contentLayout.getPaddingTop());
        android.graphics.Rect cover = new android.graphics.Rect();
        cell.offsetDescendantRectToMyCoords(cell.coverImage, cover);
        assertEquals(list.columnMetrics[4], cover.left);
    }

    /** Started in the cover style with the second list layout saved, a book's cell (BookItemView3) lies in from the cell's
     *  start by the start padding the list's spacing gives its row. */
    @Test
    public void theSecondLayoutsBookCellLiesInByItsRowsStartPadding() {
        PrefKeys.setLayoutMode(RuntimeEnvironment.getApplication(), LayoutKey.SECONDARY.toString());
        AdditionalBookListActivity list = aSoloBookLaidOutInTheSavedCoverStyle();

        BookItemView3 cell = lastCellOf(list, BookItemView3.class);
        android.graphics.Rect cover = new android.graphics.Rect();
        cell.offsetDescendantRectToMyCoords(cell.coverImage, cover);
        assertEquals(list.columnMetrics[4], cover.left);
        // the first column's cell takes the edge width, the column's width and the grid's start padding
        assertEquals(list.columnMetrics[0], cell.itemContainer.getLayoutParams().width);
    }

    /** Started in the saved compact style, then switched to the cover style and to the default style in the style
     *  dialog, the list lays its series cell out with a width each time. */
    @Test
    public void theSavedStyleAndEachStyleChosenAfterGiveTheCellsAWidth() {
        AdditionalBookListActivity list = startedInSavedStyle(ModeConst.COMPACT, volume("b2", "Saga A", 2), volume("b1", "Saga B", 1));

        for (int radio : new int[]{0, R.id.radioTheme4, R.id.radioTheme2}) {
            if (radio != 0) {
                // the style's radio in the dialog the options popup opens
                styleDialogOf(list).rootView.findViewById(radio).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }

            layOut(list.recyclerView);

            for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
                assertTrue(list.viewMode + " cell " + i, list.recyclerView.getChildAt(i).getWidth() > 0);
            }
        }
    }

    /** The style dialog's first sort tab (BaseBookListView.addSortRadioButtons, a tab of its row), tapped where it shows
     *  in the dialog the options popup opens (its one row showing a word), takes the radio group's last case: the
     *  fourth style, and the dialog closes. On a phone (360 dp wide) the row (radioSortBy: the four style radios that
     *  the dialog checks and the sort tabs) gives the fourth style and the tabs a width. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theStyleDialogsSortTabTappedWhereItShowsPicksTheFourthStyle() {
        AdditionalBookListActivity list = startedInSavedStyle(ModeConst.COMPACT, volume("b1", "Alpha", 1));
        ThemeSettingsDialog dialog = styleDialogOf(list);
        assertNotEquals("", ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.options_popup_sort_item)).getText().toString());
        assertNotEquals(0, dialog.radioTheme4.getWidth());
        assertNotEquals(0, dialog.rootView.findViewById(R.id.sort_date_button).getWidth());

        ViewerMenusTest.tapWhereItShows(dialog.rootView.findViewById(R.id.sort_date_button), dialog.rootView);

        assertEquals(ModeConst.FOURTH, list.viewMode);
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    /** The style dialog shows its night switch's day icon while the list is not in night mode, and its OK button
     *  (AdditionalBookClickListener kind 0) closes it. */
    @Test
    public void theStyleDialogShowsTheDayIconAndItsOkButtonClosesIt() {
        AdditionalBookListActivity list = startedInSavedStyle(ModeConst.LIST, volume("b1", "Alpha", 1));
        ThemeSettingsDialog dialog = styleDialogOf(list);
        assertEquals(2131231485, shadowOf(dialog.toggleButton.getDrawable()).getCreatedFromResId());
        assertTrue(dialog.getDialog().isShowing());

        dialog.rootView.findViewById(R.id.ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    /** The filter row's select-all button (the filter cell's searchLayout, ActionClickListener8 kind 4), tapped where
     *  its label shows, picks every book of the list and turns its label to the "all picked" one; the add button, off
     *  with nothing picked, turns on; tapped again, it lets them all go and the add button turns off. */
    @Test
    public void theFilterRowsSelectAllTappedWhereItShowsPicksEveryBook() {
        AdditionalBookListActivity list = startedInSavedStyle(ModeConst.LIST, volume("b1", "Alpha", 1), volume("b2", "Beta", 2));
        SuspendedSearchFilterCell filterRow = list.firstFilterCell;
        assertFalse(list.confirmButton.isEnabled());
        assertEquals(list.getString(2131887756), list.selectionCountView.getText().toString());

        ViewerMenusTest.tapWhereItShows(filterRow.keywordText, filterRow);

        assertEquals(2, list.selectedItems.size());
        assertEquals(list.getString(2131886396), filterRow.keywordText.getText().toString());
        assertEquals(list.getString(2131887753, "2"), list.selectionCountView.getText().toString());
        assertTrue(list.confirmButton.isEnabled());

        // tapped again, it lets every book go: "none picked" and the add button off again
        ViewerMenusTest.tapWhereItShows(filterRow.keywordText, filterRow);

        assertEquals(0, list.selectedItems.size());
        assertEquals(list.getString(2131887756), list.selectionCountView.getText().toString());
        assertFalse(list.confirmButton.isEnabled());
        assertEquals(0.38f, list.confirmButton.getAlpha(), 0.001f);
    }

    /** The confirm button (ActionClickListener8 kind 9), tapped where it shows in the window beside the list, opens the
     *  dialog of the picked books. */
    @Test
    public void theConfirmButtonTappedWhereItShowsOpensThePickedBooksDialog() {
        AdditionalBookListActivity list = startedInSavedStyle(ModeConst.LIST, volume("b1", "Alpha", 1), volume("b2", "Beta", 2));
        list.toggleSelectAll();

        FinishReadingClickListener2Test.dragIntoTheWindowAndTap(list.confirmButton);

        assertTrue(list.getSupportFragmentManager().findFragmentByTag(ItemList2.class.getName()) instanceof ItemList2);
    }

    @Test
    public void aSignInEndedOfflineStopsTheRefreshWithTheNetworkNotice() {
        AdditionalBookListActivity list = Robolectric.buildActivity(AdditionalBookListActivity.class).get();
        list.swipeRefresh = new SwipeRefreshLayout(list);
        list.swipeRefresh.setRefreshing(true);
        // a sign-in already under way answers at once (TaggedHandler kind 2, as ActivityHelper kind 3 hands it on)
        LoginTask.running = true;

        LoginTask.start(list, false, new TaggedHandler(new ActivityHelper(list, (byte) 5), (byte) 2));
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> !list.swipeRefresh.isRefreshing());

        assertEquals(list.getString(2131886821), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSyncTurnedAwayForTheSignInSignsInAgain() {
        AdditionalBookListActivity list = Robolectric.buildActivity(AdditionalBookListActivity.class).get();
        ownDatabase(); // the sign-in task opens it
        LoginTask.running = false;
        // the sign-in task is held: its answer, left on the shared executor, would reload a list that is not created
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        // BookLoader2 hands an UNAUTHORIZED answer of the list's sync (ActivityHelper kind 3's onToast) to handleClose
        new ActivityHelper(list, (byte) 5).handleClose();

        assertTrue(LoginTask.running);
        // the sign-in's sync shows its progress dialog (LoginTask kind 2), which holds until the sync ends
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress != null && !shadowOf(progress).isCancelable());
    }

    // a tap where the filter row shows (ActionClickListener8 kind 3 opens the filter dialog), and its apply button
    private static void answerTheFilterDialog(AdditionalBookListActivity list) {
        ViewerMenusTest.tapWhereItShows(list.filterLayout, list.findViewById(android.R.id.content));
        ShadowLooper.idleMainLooper();
        FilterDialog dialog = (FilterDialog) list.getSupportFragmentManager().findFragmentByTag(FilterDialog.class.getName());
        try {
            dialog.applyButton.performClick();
        } catch (SQLiteException savedSearches) {
            // the list's redraw after the answer reads its saved searches (populateTagChips) under hidden names
        }
    }

    /** The style dialog, opened by the toolbar's options button and its popup's one row. */
    private static ThemeSettingsDialog styleDialogOf(AdditionalBookListActivity list) {
        list.findViewById(2131297460).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.options_popup_sort_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ThemeSettingsDialog) list.getSupportFragmentManager()
                .findFragmentByTag(ThemeSettingsDialog.class.getName());
    }

    /** A volume of the series "Saga" (its series id 5) by no publisher. */
    private static DownloadableBook volume(String id, String title, int index) {
        DownloadableBook book = new DownloadableBook(id);
        book.setTitle(title);
        book.setDescription(title);
        book.setSeriesName("Saga");
        book.seriesId = 5;
        book.setSeriesIndex(index);
        // no stored count: its row, laid out in the list, would read one through hidden SQL (AppDatabase.getStringValue)
        book.setProgress(-1);
        return book;
    }

    /** The list started in the style saved under its (hidden, so "") key, showing the books in publisher order. */
    private AdditionalBookListActivity startedInSavedStyle(ModeConst style, BookItem... books) {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .edit().putString("", style.toString()).commit();
        AdditionalBookListActivity list = startedList(new Intent(RuntimeEnvironment.getApplication(), AdditionalBookListActivity.class));
        list.allItems = books;
        list.filterState = BookSorter.BY_PUBLISHER;
        list.applySort(list.filterState);
        return list;
    }

    /** The list created and started with the intent, its database a file of the test's folder and its load task
     *  held. */
    private AdditionalBookListActivity startedList(Intent intent) {
        ownDatabase();
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        screen = Robolectric.buildActivity(AdditionalBookListActivity.class, intent);
        try {
            screen.create();
        } catch (ClassCastException load) {
            // its last line, the load task, reads a preference under a hidden key that holds another type
        }
        try {
            screen.start();
        } catch (ClassCastException flag) {
            // the screens' base starts its fragments, then reads a flag from the same hidden-key preference
        }
        screen.visible(); // a tap's click runs once the view is in a window
        return screen.get();
    }

    /** The database's name is hidden, so the shared helper opens a file of the test's folder. */
    private void ownDatabase() {
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
    }

    // one book in the list started in the saved cover style, laid out
    private AdditionalBookListActivity aSoloBookLaidOutInTheSavedCoverStyle() {
        DownloadableBook book = new DownloadableBook("b1");
        book.setTitle("Solo");
        book.setDescription("Solo");
        AdditionalBookListActivity list = startedInSavedStyle(ModeConst.DETAIL, book);
        layOut(list.recyclerView);
        return list;
    }

    // the last cell of the given kind among the list's laid-out rows
    private static <T extends View> T lastCellOf(AdditionalBookListActivity list, Class<T> kind) {
        T cell = null;
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            if (kind.isInstance(list.recyclerView.getChildAt(i))) {
                cell = kind.cast(list.recyclerView.getChildAt(i));
            }
        }
        return cell;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
