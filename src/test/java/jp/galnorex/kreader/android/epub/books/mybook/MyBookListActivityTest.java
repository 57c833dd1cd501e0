package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import androidx.core.graphics.ColorUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.ActionFilter;
import unnamed.BaseBookListView;
import unnamed.BookGroup;
import unnamed.BookInfo2;
import unnamed.BookItemView;
import unnamed.BookItem;
import unnamed.BookListCallback;
import unnamed.BookListLoadTask;
import unnamed.BookSorter;
import unnamed.BookTaskHandler;
import unnamed.CategoryFilter;
import unnamed.ChoiceDialog;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.FilterDialog;
import unnamed.MultiTypeHandler;
import unnamed.MyBookListAction;
import unnamed.SymbolNode;
import unnamed.TaskManager;
import unnamed.ViewHolder2;

/**
 * The my-books screen: its list is shown with the pinned header cells that its layout manager looks up; its sort
 * button opens the sort choice; its section rows show their group's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyBookListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearStatics() throws InterruptedException {
        DatabaseUpgradeHelper.instance = null;
        // the mode the reload applies and the shared handler that the filter dialog's button makes (getInstance)
        MyBookListActivity.lastMode = null;
        BookTaskHandler.instance = null;
        finishTheSharedTasks();
    }

    // The filter answer's follow-up (BookListActionTask kind 9) runs on the shared executor: it is let finish, and the
    // next user makes a new one.
    public static void finishTheSharedTasks() throws InterruptedException {
        if (MultiTypeHandler.instance != null) {
            MultiTypeHandler.executor.shutdown();
            MultiTypeHandler.executor.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
            MultiTypeHandler.instance = null;
        }
    }

    @Test
    public void theSortButtonOpensTheSortChoice() {
        MyBookListActivity screen = shownScreen();

        screen.findViewById(R.id.my_book_list_sort).performClick();
        ShadowLooper.idleMainLooper();

        ChoiceDialog choice = (ChoiceDialog) screen.getSupportFragmentManager().findFragmentByTag(ChoiceDialog.class.getName());
        assertNotNull(choice);
        // the sort choice shows its eight orders and its button, none of the other dialogs' radios or the page list's box
        assertEquals(8, ((ViewGroup) choice.rootView.findViewById(R.id.choice_dialog_radio_group)).getChildCount());
        assertNull(choice.rootView.findViewById(R.id.reader_opt2));
    }

    /** A pull on the list while downloads are still queued stops the spinner (BookListCallback.perform, the pull's
     *  handler, starts no sync then). */
    @Test
    public void aPullWhileDownloadsRunStopsTheSpinner() {
        MyBookListActivity screen = shownScreen();
        BookInfo2 download = new BookInfo2("b-1", unnamed.DefaultValues.STANDARD, false, false, unnamed.Book.INTERNAL,
                unnamed.ReadingDirection.PACKAGED, false);
        TaskManager.active.add(download);
        try {
            screen.swipeRefresh.setRefreshing(true);
            SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(screen.swipeRefresh, "mListener");
            pull.onRefresh();

            assertFalse(screen.swipeRefresh.isRefreshing());
        } finally {
            TaskManager.removeActive("b-1");
        }
    }

    /** The unread choice lists the unread books as grid cells (CheckedChangeListener kind 5 makes BookListAdapter
     *  kind 0, whose plain book cell is BookItemView, sized by the cover grid's metrics that the create computes): a
     *  book due in three days shows its days left in a cell with a width. On a phone (360 dp wide) the unread tab shows
     *  in the tab row beside the other three. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theUnreadChoiceShowsAnUnreadBooksDaysLeftInItsGridCell() {
        MyBookListActivity screen = shownScreen();
        View unread = screen.findViewById(R.id.my_book_list_unread);
        assertNotEquals(0, unread.getWidth());
        assertTrue(unread.getRight() <= ((View) unread.getParent()).getWidth());
        DownloadableBook book = new DownloadableBook("b-3");
        book.setExpiresDate(new Date(System.currentTimeMillis() + 3 * 86_400_000L + 60_000L));
        screen.bookList.add(book);

        unread.performClick();
        // the chosen tab reads in bold
        assertTrue(((TextView) unread).getTypeface().isBold());
        screen.recyclerView.measure(1080, 1920);
        screen.recyclerView.layout(0, 0, 1080, 1920);

        BookItemView cell = (BookItemView) screen.recyclerView.getChildAt(0);
        TextView daysLeft = cell.expiredLayout.findViewById(R.id.list_expired_text);
        assertEquals(String.format(screen.getString(R.string.shelf_book_expire_remain_days), 3), daysLeft.getText().toString());
        assertTrue(cell.getWidth() > 0);
    }

    /** The expired choice lists an expired book in the read and expired tabs' grid cell (CheckedChangeListener kind 5
     *  makes BookListAdapter kind 3, b9beeaca CheckedChangeListener 238, whose plain book cell is BookItemView2, where
     *  kinds 0 and 1 make BookItemView and BookListItemView). */
    @Test
    public void theExpiredChoiceMakesAnExpiredBooksGridCell() {
        MyBookListActivity screen = shownScreen();
        DownloadableBook book = new DownloadableBook("b-4");
        book.setExpiresDate(new Date(System.currentTimeMillis() - 86_400_000L));
        screen.bookList.add(book);

        screen.findViewById(R.id.radioTheme3).performClick();

        // the cell is made, not bound: its bind reads the book's count under hidden SQL
        unnamed.BookListAdapter rows = screen.listAdapter;
        ViewHolder2 cell = rows.onCreateViewHolder(screen.recyclerView, rows.getItemViewType(0));
        assertTrue(cell.itemView instanceof unnamed.BookItemView2);
    }

    /** After a load and a read-state tab (CheckedChangeListener kind 5 puts a new adapter on the list), the sort
     *  choice's answer (BaseBookListView.applySort, which orders the books the load read and tells the screen's
     *  adapter) redraws the shown list. */
    @Test
    public void aSortAfterATabChoiceRedrawsTheShownList() {
        MyBookListActivity screen = shownScreen();
        DownloadableBook book = publishersBook();
        book.setProgress(-1); // in no shelf: its row names no shelf (whose name is read by hidden SQL)
        screen.bookLoader.insert(book);
        new BookListLoadTask(screen).doInBackground(); // as the held load task runs
        screen.findViewById(R.id.my_book_list_unread).performClick();
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 1900);
        sortByPublisher(screen);
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 1900);

        assertEquals("Pub", ((HeaderBookListCell) screen.recyclerView.getChildAt(0)).titleView.getText().toString());
    }

    /** The reading-order choice (the sort choice's 2131296772, BookSorter.TITLE_IN_READING_ORDER) lists a book with no
     *  title under the "others" section row (BaseBookListView.applySort's grouping, with RegexLookup kind 1). */
    @Test
    public void aReadingOrderSortListsAnUntitledBookUnderTheOthersRow() {
        MyBookListActivity screen = shownScreen();
        DownloadableBook book = new DownloadableBook("b1");
        book.setDescription("b1"); // the key the section's rows group by (buildSearchTree)
        book.setProgress(-1); // in no shelf: its row names no shelf (whose name is read by hidden SQL)
        screen.bookLoader.insert(book);
        new BookListLoadTask(screen).doInBackground(); // as the held load task runs
        try {
            screen.applySort(BookSorter.TITLE_IN_READING_ORDER);
        } finally {
            BaseBookListView.currentSelection = null;
        }

        assertEquals(2, screen.books.size());
        assertEquals(screen.getString(2131886186), ((SymbolNode) screen.books.get(0)).value.getTitle());
        assertEquals("b1", ((SymbolNode) screen.books.get(1)).value.getBookId());
    }

    /** A series of the sorted list opened by its row's button (BackClickListener kind 7) stays open across a load in
     *  the same sort (BookListLoadTask's steps, whose sort, selectTab, opens it again), and a read-state tab chosen
     *  then lists the read books: the tab's rebuilt list holds no series row, so the tab's step for the open series
     *  (BookListAdapter.refreshForMode) finds none open. */
    @Test
    public void anOpenSeriesStaysOpenAcrossALoadAndATabChosenThenListsItsBooks() {
        MyBookListActivity screen = shownScreen();
        try {
            int openRows = openASeriesAndLoad(screen);
            assertEquals(openRows, screen.books.size());
            assertNotNull(screen.filterItem);

            screen.findViewById(R.id.radioTheme2).performClick();
        } finally {
            BaseBookListView.currentSelection = null;
        }

        assertEquals(1, screen.books.size());
        assertEquals("Series 1", ((SymbolNode) screen.books.get(0)).value.getTitle());
        // the chosen read filter's word is coloured apart from the all filter's (CheckedChangeListener's default kind)
        assertNotEquals(screen.allLabel.getCurrentTextColor(), screen.readLabel.getCurrentTextColor());
    }

    /** The publisher-sorted list of a two-book series (its second book read) and single books (title, label pairs) all
     *  of publisher "Pub", laid out, with the series opened by its card's button; answers the series' row. */
    private static SymbolNode openTheSeriesAmong(MyBookListActivity screen, String... titlesAndLabels) {
        return openTheSeriesOf(screen, new Integer[] {2, 1}, titlesAndLabels); // stored last volume first
    }

    /** As openTheSeriesAmong, the series' volumes "Series 0", "Series 1", ... numbered as given. */
    private static SymbolNode openTheSeriesOf(MyBookListActivity screen, Integer[] volumes, String... titlesAndLabels) {
        ArrayList<BookItem> books = new ArrayList<>();
        int n = volumes.length;
        for (int i = 0; i < n + titlesAndLabels.length / 2; i++) {
            String title = i < n ? "Series " + i : titlesAndLabels[2 * (i - n)];
            DownloadableBook book = new DownloadableBook("b" + i);
            book.setPublisher("Pub");
            book.setLabel(i < n ? "L" : titlesAndLabels[2 * (i - n) + 1]);
            book.setTitle(title);
            book.setDescription(title);
            if (i < n) {
                book.series = "Series";
                book.seriesId = 7;
                book.read = i == 1;
                book.setSeriesIndex(volumes[i]);
            }
            book.setProgress(-1); // in no shelf: its row names no shelf (whose name is read by hidden SQL)
            books.add(book);
            screen.bookList.add(book);
        }
        screen.allItems = books.toArray(new BookItem[0]); // as the held load task would read them
        screen.applySort(BookSorter.BY_PUBLISHER); // as the sort choice's publisher answer sorts
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 1900);
        SymbolNode series = null;
        for (Object row : screen.books) if (((SymbolNode) row).value instanceof BookGroup) series = (SymbolNode) row;
        screen.recyclerView.findViewHolderForAdapterPosition(screen.books.indexOf(series)).itemView
                .findViewById(R.id.custom_book_card_view_view_button).performClick();
        return series;
    }

    /** A series of the publisher-sorted list opened by its row's button, then the list's load (which opens it again
     *  through BookListAdapter.expandGroup); answers the rows shown once the series was opened. */
    private static int openASeriesAndLoad(MyBookListActivity screen) {
        openTheSeriesAmong(screen);
        int openRows = screen.books.size();

        screen.buildDisplayList(); // the load's background step, over the books set above
        // past the list's steps the load counts the stored books by hidden SQL
        assertThrows(SQLiteException.class, () -> new BookListLoadTask(screen).onPostExecute(null));
        return openRows;
    }

    /** A section header folded after the load opened its series again (the SecondaryHeaderBookListCell's tap,
     *  ClickDispatcher2) hides the series' books with it: the series' open (BookListAdapter.expandGroup) counts its
     *  rows into the section's. */
    @Test
    public void aSectionFoldedAfterALoadOpenedItsSeriesAgainHidesTheSeriesBooks() {
        MyBookListActivity screen = shownScreen();
        try {
            openASeriesAndLoad(screen);
            SymbolNode section = screen.filterItem.parent;
            screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
            screen.recyclerView.layout(0, 0, 1080, 1900);
            for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
                View row = screen.recyclerView.getChildAt(i);
                if (row instanceof SecondaryHeaderBookListCell
                        && ((SecondaryHeaderBookListCell) row).getBookListTree() == section) row.performClick();
            }

            assertEquals(screen.books.indexOf(section) + 1, screen.books.size());
        } finally {
            BaseBookListView.currentSelection = null;
        }
    }

    /** The message a sign-in's answer leaves for the list (BookListCallback.onToast keeps it) shows once the list's
     *  load ends, and only once; the ended load lets the next one start (refreshList). */
    @Test
    public void theMessageLeftForTheListShowsOnceItsLoadEndsAndTheNextLoadMayStart() {
        MyBookListActivity screen = shownScreen();
        assertTrue(screen.isLoading); // the create's load, held
        android.widget.Toast left = android.widget.Toast.makeText(screen, "left", android.widget.Toast.LENGTH_SHORT);
        screen.pendingToast = left; // as BookListCallback.onToast keeps it

        // past the list's steps the load counts the stored books by hidden SQL
        assertThrows(SQLiteException.class, () -> new BookListLoadTask(screen).onPostExecute(null));

        assertSame(left, org.robolectric.shadows.ShadowToast.getLatestToast());
        assertNull(screen.pendingToast);
        assertFalse(screen.isLoading);
    }

    /** The books' task that ByteWrapperBase kind 7 starts under BookTaskHandler kind 11: its loader (PathCleanupTask)
     *  takes each book's id once and, signed out, asks the server nothing; an answer other than success and
     *  restricted shows the failure message, the restricted one its own. */
    @Test
    public void theBooksTaskSignedOutAsksNothingAndAnAnswerOtherThanSuccessShowsTheFailureOrRestrictedMessage() {
        MyBookListActivity screen = shownScreen();
        ArrayList books = new ArrayList(java.util.Arrays.asList(new DownloadableBook("b1"), new DownloadableBook("b1"),
                new DownloadableBook("b2")));
        unnamed.PathCleanupTask loader = (unnamed.PathCleanupTask) new BookTaskHandler(screen, books, new ArrayList(),
                (byte) 11).onCreateLoader(1, null);
        assertEquals(java.util.Arrays.asList("b1", "b2"), java.util.Arrays.asList(loader.primaryPaths));
        // signed out, the task asks the server nothing and answers so
        assertEquals(unnamed.ResultCode.NO_CREDENTIALS, loader.execute());

        new BookTaskHandler(screen, new ArrayList(), new ArrayList(), (byte) 11)
                .onLoadFinished(null, unnamed.ResultCode.FAILED);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(2131886375),
                shown == null ? null : ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        new BookTaskHandler(screen, new ArrayList(), new ArrayList(), (byte) 11)
                .onLoadFinished(null, unnamed.ResultCode.RESTRICTED);
        shown = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(2131886376),
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }

    /** A load after the filter dialog's answer (BookListCallback kind 4, here with a category and no search word)
     *  still reads every stored book (BookListLoadTask's background step; the answer's filters apply to the shown
     *  rows only); the answer first shuts the shared executor down, as CoverFragment's load does
     *  (MultiTypeHandler.shutdown). */
    @Test
    public void aLoadAfterAFilterAnswerReadsEveryStoredBook() {
        MyBookListActivity screen = shownScreen();
        DownloadableBook book = new DownloadableBook("b1");
        book.setTitle("Alpha");
        book.setProgress(-1); // in no shelf: its row names no shelf (whose name is read by hidden SQL)
        screen.bookLoader.insert(book);
        HashMap selections = new HashMap();
        selections.put(CategoryFilter.class.getName(), FilterDialog.maskOf(2, 0));
        MultiTypeHandler.getInstance();
        java.util.concurrent.ThreadPoolExecutor earlier = MultiTypeHandler.executor;
        // as the dialog's apply hands its choices on (SelectionClickListener kind 1: a blank search word is "")
        new BookListCallback(screen, (byte) 4).onResult(selections, "", new ArrayList());
        assertTrue(earlier.isShutdown());
        ShadowLooper.idleMainLooper();

        new BookListLoadTask(screen).doInBackground(); // as the held load task runs

        assertNotNull(screen.findBook("b1"));
    }

    /** The sort choice's answer after the filter dialog's answer (BookListCallback kind 4, whose follow-up,
     *  BookListActionTask kind 9, rebuilds the rows with the chosen filters) orders the books the filter keeps: the
     *  publisher order's section row (the list's view type 0, a HeaderBookListCell) shows its publisher. */
    @Test
    public void aSortAfterAFilterAnswerOrdersTheBooksTheFilterKeeps() throws Exception {
        MyBookListActivity screen = shownScreen();
        DownloadableBook book = publishersBook();
        book.setProgress(-1); // in no shelf: its row names no shelf (whose name is read by hidden SQL)
        screen.bookLoader.insert(book);
        new BookListLoadTask(screen).doInBackground(); // as the held load task runs
        HashMap selections = new HashMap();
        selections.put(ActionFilter.class.getName(), ActionFilter.WITHOUT_ACTION.flag());
        ArrayList labels = new ArrayList();
        labels.add("without action");
        // as the dialog's apply hands its choices and their labels on (SelectionClickListener kind 1)
        new BookListCallback(screen, (byte) 4).onResult(selections, "", labels);
        finishTheSharedTasks(); // the follow-up runs on the shared executor
        ShadowLooper.idleMainLooper();

        sortByPublisher(screen);

        assertEquals("Pub", firstRowsTitle(screen));
    }

    /** The search word typed in the filter dialog (the search button, MyBookListClickListener kind 3) keeps, after
     *  the answer's reload (BookListCallback kind 4, BookListActionTask kind 9), only the books it names; a book in no
     *  series is passed over by the series match (filterBooks). */
    @Test
    public void theFilterDialogsSearchWordKeepsOnlyTheBooksItNames() throws InterruptedException {
        MyBookListActivity screen = shownScreen();
        // the keyboard the search button's task toggles is fetched under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(screen.getBaseContext()))
                .setSystemService("", screen.getSystemService(Context.INPUT_METHOD_SERVICE));
        for (String title : new String[]{"Alpha", "Beta"}) {
            DownloadableBook book = new DownloadableBook(title);
            book.setTitle(title);
            book.titleKana = title; // the reading that the search also reads; neither book is in a series
            book.setProgress(-1); // in no shelf: its row names no shelf (whose name is read by hidden SQL)
            screen.bookLoader.insert(book);
        }
        new BookListLoadTask(screen).doInBackground(); // as the held load task runs
        screen.findViewById(R.id.my_book_list_search).performClick();
        ShadowLooper.idleMainLooper();
        FilterDialog dialog = (FilterDialog) screen.getSupportFragmentManager().findFragmentByTag(FilterDialog.class.getName());
        // its views, as the dialog lays them out once the screen has started (whose start reads hidden keys)
        dialog.onCreateView(LayoutInflater.from(screen), null, null);

        dialog.searchInput.setText("Alp");
        dialog.applyButton.performClick();
        finishTheSharedTasks(); // the reload runs on the shared executor
        ShadowLooper.idleMainLooper();

        StringBuilder rows = new StringBuilder();
        for (Object row : screen.books) {
            rows.append(((SymbolNode) row).value.getTitle()).append(' ');
        }
        assertEquals("Alpha ", rows.toString());
    }

    /** Scrolled down to its end, the publisher-sorted list pins the section header of the rows at its top, the
     *  last publisher's, and under it the header of its label's section (StickyLayoutManager: the header positions
     *  are rebuilt when the sorted rows change, and the pinned headers follow each scroll). */
    @Test
    public void theScrolledListPinsTheHeaderOfTheSectionAtItsTop() {
        MyBookListActivity screen = laidOutListOfThreePublishers();

        screen.recyclerView.scrollBy(0, 10_000);

        HeaderBookListCell header = screen.findViewById(R.id.header_cell);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("P2", header.titleView.getText().toString());
        // the label section's header, bound once the publisher's is laid out, is pinned under it, not over it
        ShadowLooper.idleMainLooper();
        SecondaryHeaderBookListCell label = screen.findViewById(R.id.secondary_header_cell);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertTrue(label.getTop() >= header.getBottom());
    }

    /** Scrolled back to its top, where its first row is wholly shown, the list pins no header over its own first
     *  header row (the first commit's Q0() there is LinearLayoutManager's findFirstCompletelyVisibleItemPosition). */
    @Test
    public void theListScrolledBackToItsTopPinsNoHeader() {
        MyBookListActivity screen = laidOutListOfThreePublishers();
        screen.recyclerView.scrollBy(0, 10_000);

        screen.recyclerView.scrollBy(0, -10_000);

        assertEquals(View.GONE, screen.findViewById(R.id.header_cell).getVisibility());
    }

    /** A download started from the list (MultiDownloadTask kind 10) shows its short notice, which closes itself after
     *  a second (DialogDismissThread kind 6), not two. */
    @Test
    public void theDownloadsNoticeClosesItselfAfterASecond() throws InterruptedException {
        MyBookListActivity screen = shownScreen();
        // the notice's inflater is fetched under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(screen.getBaseContext()))
                .setSystemService("", screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        screen.startDownload(new DownloadableBook("b1"));
        ShadowLooper.idleMainLooper();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // a small notice over the list (LoadingDialogStyle): it floats, with no title band above its words
        assertTrue(notice.getWindow().isFloating());
        assertTrue(notice.getWindow().hasFeature(android.view.Window.FEATURE_NO_TITLE));
        // its words read over the list dimmed behind it (the theme's dim; gravity 17 stands it at the screen's centre)
        TextView words = notice.findViewById(R.id.multi_download_task_message_view);
        int[] at = new int[2];
        words.getLocationInWindow(at);
        View list = screen.getWindow().getDecorView();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        list.draw(new android.graphics.Canvas(drawn));
        int behind = ColorUtils.compositeColors(Math.round(notice.getWindow().getAttributes().dimAmount * 255) << 24,
                drawn.getPixel(list.getWidth() / 2, list.getHeight() / 2));
        drawn.eraseColor(0);
        notice.getWindow().getDecorView().draw(new android.graphics.Canvas(drawn));
        behind = ColorUtils.compositeColors(drawn.getPixel(at[0], at[1]), behind);
        assertTrue(ColorUtils.calculateContrast(words.getCurrentTextColor(), behind) >= 4.5);

        // the notice's timer, a thread of the program's own, is given a second and a half
        long end = System.currentTimeMillis() + 1500;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("unnamed.")) {
                thread.join(Math.max(1, end - System.currentTimeMillis()));
            }
        }
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());
    }

    /** On a mobile network, a downloaded book's open first asks (BaseReaderActivity.showConfirmDialog); once either
     * button has answered (ClickHandler4 clears the flag), the next open goes straight on.
     * The question shows its title, closes at a touch outside, and sets no close mark, so none shows. */
    @Test
    public void theMobileNetworkQuestionIsAskedOnlyOnceWithNoCloseMark() {
        MyBookListActivity screen = shownScreen();
        // the connectivity service and the dialog's inflater are asked for under hidden names
        ShadowContextImpl base = (ShadowContextImpl) Shadow.extract(screen.getBaseContext());
        base.setSystemService("", screen.getSystemService(Context.CONNECTIVITY_SERVICE));
        base.setSystemService("cqh}f`J\u007fy~u{oyo", LayoutInflater.from(screen));
        DownloadableBook book = publishersBook();
        book.downloaded = true;

        // the go-ahead of the download question (the first commit hands it to CommonUtils.showPermissionDialog)
        new MyBookListAction(screen, book, (byte) 1).refresh();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        // a question that sets no close mark (only ContinuationsBookPresenter's shows and fills it)
        assertEquals(View.GONE,
                question.findViewById(jp.galnorex.kreader.android.epub.bookshelf.R.id.button_close).getVisibility());
        // nor a neutral button (it sets only its positive and negative, which their setters show and fill)
        assertEquals(View.GONE,
                question.findViewById(jp.galnorex.kreader.android.epub.bookshelf.R.id.button_neutral).getVisibility());
        assertEquals(screen.getString(2131886892), ((TextView) question.findViewById(
                jp.galnorex.kreader.android.epub.bookshelf.R.id.button_positive)).getText().toString());
        // its title (AlertDialogBuilder.setTitle), and a touch outside closes it (buildDialog)
        assertEquals(screen.getString(2131886938), ((TextView) question.findViewById(
                jp.galnorex.kreader.android.epub.bookshelf.R.id.dialog_title)).getText().toString());
        assertTrue(((ShadowDialog) Shadow.extract(question)).isCancelableOnTouchOutside());
        question.findViewById(jp.galnorex.kreader.android.epub.bookshelf.R.id.button_negative).performClick();

        new MyBookListAction(screen, book, (byte) 1).refresh();
        assertSame(question, ShadowDialog.getLatestDialog());
    }

    /** Thirty books of three publishers, sorted by publisher and laid out 300 pixels high. */
    private MyBookListActivity laidOutListOfThreePublishers() {
        MyBookListActivity screen = shownScreen();
        BookItem[] books = new BookItem[30];
        for (int i = 0; i < books.length; i++) {
            DownloadableBook book = new DownloadableBook("b" + i);
            book.setTitle("T" + i);
            book.setDescription("T" + i);
            book.setPublisher("P" + (i / 10));
            book.setLabel("L");
            book.setProgress(-1); // in no shelf: its row names no shelf (whose name is read by hidden SQL)
            books[i] = book;
        }
        screen.allItems = books; // as the held load task would read them
        sortByPublisher(screen);
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 300);
        return screen;
    }

    // As the sort choice's publisher answer sorts (CheckedChangeListener kind 0, BookListCallback kind 5): its radios
    // are bound when its dialog is created, past the screen's start, which stops at a hidden-key preference.
    private static void sortByPublisher(MyBookListActivity screen) {
        try {
            screen.applySort(BookSorter.BY_PUBLISHER);
        } finally {
            BaseBookListView.currentSelection = null;
        }
    }

    // The first row's title, the row bound by the list's adapter itself: laying the list out binds the book's row too,
    // read by hidden SQL.
    private static String firstRowsTitle(MyBookListActivity screen) {
        ViewHolder2 row = screen.listAdapter.onCreateViewHolder(new FrameLayout(screen), screen.listAdapter.getItemViewType(0));
        screen.listAdapter.onBindViewHolder(row, 0);
        return ((HeaderBookListCell) row.itemView).titleView.getText().toString();
    }

    // A book of the publisher "Pub"; its description is the key the section's title rows group by (buildSearchTree).
    private static DownloadableBook publishersBook() {
        DownloadableBook book = new DownloadableBook("b1");
        book.setTitle("Alpha");
        book.setDescription("Alpha");
        book.setPublisher("Pub");
        book.setLabel("L");
        return book;
    }

    /** A series opened (its card's button, BookListItemView2.toggleNode) from a part-filled last grid row of its
     *  section (two columns here) shows its books right under its row, above the next section's header
     *  (BookListAdapter.computeInsertIndex's last-row branch). */
    @Test
    public void aSeriesOpenedFromAPartFilledLastRowShowsItsBooksAboveTheNextSection() {
        MyBookListActivity screen = shownScreen();
        try {
            SymbolNode series = openTheSeriesAmong(screen, "A", "L", "B", "L", "D", "M");
            int last = screen.books.indexOf(series.children.get(series.children.size() - 1));
            assertEquals("M", ((SymbolNode) screen.books.get(last + 1)).value.getTitle());
        } finally {
            BaseBookListView.currentSelection = null;
        }
    }

    /** A series opened from its section's second grid row (not the first card) shows its books under that row, past
     *  every card of the section (BookListAdapter.computeInsertIndex's row step). */
    @Test
    public void aSeriesOpenedFromItsSectionsSecondRowShowsItsBooksUnderThatRow() {
        MyBookListActivity screen = shownScreen();
        try {
            SymbolNode series = openTheSeriesAmong(screen, "A", "L", "B", "L", "C", "L");
            assertEquals(6, screen.books.indexOf(series.children.get(0))); // past the two headers and the four cards
            // the series' books in volume order (b9beeaca TitleComparator kind 3's group index)
            assertEquals(Integer.valueOf(1), ((SymbolNode) screen.books.get(7)).value.getSeriesIndex());
        } finally {
            BaseBookListView.currentSelection = null;
        }
    }

    /** An opened series shows its volumes with no number first, by title, then the numbered ones (b9beeaca
     *  TitleComparator kind 3's missing index, then kind 4's title order). */
    @Test
    public void anOpenedSeriesShowsItsUnnumberedVolumesFirstByTitle() {
        MyBookListActivity screen = shownScreen();
        try {
            SymbolNode series = openTheSeriesOf(screen, new Integer[] {null, 1, null});
            // the unnumbered volumes stored out of title order: their titles swapped, the series closed and opened
            ((DownloadableBook) screen.allItems[0]).setTitle("Series 2");
            ((DownloadableBook) screen.allItems[2]).setTitle("Series 0");
            for (int tap = 0; tap < 2; tap++) {
                screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
                screen.recyclerView.layout(0, 0, 1080, 1900);
                screen.recyclerView.findViewHolderForAdapterPosition(screen.books.indexOf(series)).itemView
                        .findViewById(R.id.custom_book_card_view_view_button).performClick();
            }
            int first = screen.books.indexOf(series.children.get(0)) + 1; // past its node's sibling, no volume
            assertEquals("Series 0", ((SymbolNode) screen.books.get(first)).value.getTitle());
            assertEquals("Series 2", ((SymbolNode) screen.books.get(first + 1)).value.getTitle());
            assertEquals("Series 1", ((SymbolNode) screen.books.get(first + 2)).value.getTitle());
        } finally {
            BaseBookListView.currentSelection = null;
        }
    }

    private MyBookListActivity shownScreen() {
        // the database's name is hidden: its helper opens a file of the test's folder
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
        // the load task's queries are hidden, so it is held
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        return Robolectric.buildActivity(MyBookListActivity.class).create().visible().get();
    }
}
