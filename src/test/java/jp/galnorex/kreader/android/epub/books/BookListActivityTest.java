package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.SoftKeyboard;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ChoiceDialog2;
import unnamed.PrefKeys;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import unnamed.ActivityAction2;
import unnamed.AppDatabase;
import unnamed.Book;
import unnamed.BookInfo2;
import unnamed.BookRecord;
import unnamed.BookItem;
import unnamed.DownloadableBook;
import unnamed.BookRepository2;
import unnamed.BookSorter;
import unnamed.DatabaseUpgradeHelper;
import unnamed.BookListAdapter4;
import unnamed.BookTreeNode;
import unnamed.DefaultValues;
import unnamed.ReadingDirection;
import unnamed.TaskManager;
import unnamed.CopyTask;
import unnamed.ShelfActionHandler;
import unnamed.EditorActionHandler;
import unnamed.EditTextTouchListener;
import unnamed.ItemRow;
import unnamed.LoadThread;
import unnamed.BookListAdapter6;
import unnamed.BookListCallbacks;
import unnamed.BookListCallbacks2;
import unnamed.DatabaseInitTask;
import unnamed.LoginTask;
import unnamed.BookListLoader2;
import unnamed.ShelfTarget;

/** The book list's tree row, mode buttons, filters and search bar: groups open and close, modes free each other, filters keep, the bar folds;
 * a row's cancel button stops its download, and for a book not yet on the device asks first; a book with a stored key reaches the detail screen; the background loads leave the list's
 * views to the main thread; the change-shelf menu's shelf choice opens the shelf chooser and its other choices act. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheFilter() {
        BookListActivity.currentFilter = null;
        BookListActivity.filterTypeCodes = null;
        DatabaseUpgradeHelper.instance = null;
        ShadowPausedAsyncTask.reset();
        // the dialog DialogHelper shows stays in its static slot, which a later test's dialog would dismiss on a
        // window of this test's
        unnamed.DialogHelper.currentDialog = null;
        unnamed.BookshelfSyncManager.databaseHelper = null;
        unnamed.FeatureFlags.pending = false;
        unnamed.BaseReaderActivity.launchPending = false;
        TaskManager.active.clear();
        unnamed.AsyncBookTask.progressDialog = null;
    }

    @Test
    public void aTapOnAGroupRowOpensThenClosesTheGroup() {
        // the screen is not created (its create opens a database under a hidden name): its layout and list are set
        // by hand
        BookListActivity activity = laidOutScreen();
        BookListAdapter4 adapter = new BookListAdapter4(activity);
        activity.listAdapter = adapter;
        adapter.model.expanded = true;
        BookTreeNode group = adapter.findItem("group");
        // its row of two books, one of them left out of the list, which a signed-out list counts all the same
        DownloadableBook excluded = new DownloadableBook("b2");
        excluded.excluded = true;
        group.bindBookRow(new BookItem[]{new DownloadableBook("b1"), excluded});

        View row = adapter.getView(0, null, new ListView(activity));
        assertEquals(activity.getString(2131886199, "2"),
                ((TextView) row.findViewById(2131296301)).getText().toString());
        row.performClick();
        assertTrue(group.expanded);
        // the opened group's book row joins the list under it (BookTreeNode.visibleCount), and goes again once closed
        assertEquals(2, adapter.getCount());
        row.performClick();
        assertFalse(group.expanded);
        assertEquals(1, adapter.getCount());
    }

    @Test
    public void theRefreshChoicesFirstAnswerOpensTheBookListAfresh() {
        // the screen is not created (its create opens a database under a hidden name)
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        try {
            // the choice that a book that cannot be opened brings up (BookListCallback3.onToast), its first answer
            activity.showSortDialog();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            ((android.widget.RadioGroup) dialog.findViewById(2131296393)).check(2131296267);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            assertTrue(BookListActivity.firstLaunch);
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MyBookListActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        } finally {
            BookListActivity.firstLaunch = false;
        }
    }

    /** The same choice's second answer asks again; its OK syncs the list with the server (ClickDispatcher3 kind 9,
     *  DensityUtils.run), which a user with no session is refused (BookLoader2's UNAUTHORIZED: handleClose); the list
     *  then forgets where its sync stood and syncs afresh (AppActionHandler kind 17: prepareReload, startSync), as
     *  BookListActivityListener2.onReload does. */
    @Test
    public void theRefreshChoicesSecondAnswerConfirmedAndRefusedSyncsTheListAfresh() {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // the list's actions shown, so that a startSync starts a sync
        PrefKeys.setThemeType(activity, unnamed.ThemeType.DARK);
        unnamed.AppSettings.setSyncCursor(activity, "page-3");
        // the sync store that the list's sync opens (under a hidden database name)
        unnamed.BookshelfSyncManager.databaseHelper = new unnamed.SyncStore();
        java.util.List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        activity.showSortDialog();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((RadioGroup) dialog.findViewById(2131296393)).check(2131296306);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // the sync with the server (BookLoader2), run with no session stored
        assertEquals(1, started.size());
        started.remove(0).run();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertNull(unnamed.AppSettings.getSyncCursor(activity));
        assertTrue(activity.isEditing);
    }

    @Test
    public void theOpenAllAndCloseAllButtonsOpenAndCloseEveryGroupOfTheTree() {
        BookListActivity activity = laidOutScreen();
        // two closed groups, set by hand: the screen is not created (its create opens a database under a hidden
        // name), and the sort that builds the tree (applySortMode) opens every group itself while no open state is
        // stored
        BookListAdapter4 adapter = new BookListAdapter4(activity);
        activity.listAdapter = adapter;
        adapter.model.expanded = true;
        BookTreeNode first = adapter.findItem("first");
        first.bindBookRow(new BookItem[0]);
        BookTreeNode second = adapter.findItem("second");
        second.bindBookRow(new BookItem[0]);
        // the tree list is on screen (the plain list's Covers only button is hidden) and the list is sorted by author
        activity.findViewById(2131296552).setVisibility(View.GONE);
        BookListActivity.currentFilter = BookSorter.BY_AUTHOR;
        ArrayList<View> buttons = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(buttons, "Open all", View.FIND_VIEWS_WITH_TEXT);

        buttons.get(0).performClick();

        assertTrue(first.expanded);
        assertTrue(second.expanded);
        assertEquals(View.VISIBLE, activity.findViewById(2131296518).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131296261).getVisibility());

        buttons.clear();
        activity.getWindow().getDecorView().findViewsWithText(buttons, "Close all", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();

        assertFalse(first.expanded);
        assertFalse(second.expanded);
        assertEquals(View.VISIBLE, activity.findViewById(2131296264).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131296518).getVisibility());
    }

    /** The three view buttons each stand in the view their own step hides (onThumbnailOff/On/OnlyButtonClicked
     *  show one of 2131296550/1/2 and hide the other two), so each mode shows the one button that leads on. */
    @Test
    public void eachViewModeShowsOnlyTheButtonThatLeadsOn() {
        BookListActivity activity = sortedByCategory(new DownloadableBook("alone"));
        activity.listAdapter = new BookListAdapter4(activity); // as the create sets it
        View list = theButton(activity, "List");
        View thumbnails = theButton(activity, "Thumbnails");
        View coversOnly = theButton(activity, "Covers only");

        list.performClick();
        assertNotEquals(View.VISIBLE, list.getVisibility());
        assertNotEquals(View.VISIBLE, thumbnails.getVisibility());
        assertEquals(View.VISIBLE, coversOnly.getVisibility());

        coversOnly.performClick();
        assertEquals(View.VISIBLE, thumbnails.getVisibility());
        assertNotEquals(View.VISIBLE, list.getVisibility());
        assertNotEquals(View.VISIBLE, coversOnly.getVisibility());

        thumbnails.performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertNotEquals(View.VISIBLE, thumbnails.getVisibility());
        assertNotEquals(View.VISIBLE, coversOnly.getVisibility());
    }

    /** The list's Sort button (onChangeSortOrderClicked) opens the order choice under its title, its current order's
     *  row marked; a finger's tap on another order's row takes that order and closes the choice. */
    @Test
    public void theSortButtonOpensTheOrderChoiceUnderItsTitle() {
        BookListActivity activity = filteringScreen();
        activity.pullToRefreshList = activity.findViewById(R.id.pull_to_refresh_list);
        // the dialog asks for its inflater under a hidden name (""); the create, which stops on a hidden name first,
        // lists the orders
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        BookListActivity.currentFilter = BookSorter.DEFAULT;
        BookListActivity.filterTypeCodes = new ArrayList(java.util.Arrays.asList(BookSorter.DEFAULT.id, BookSorter.BY_AUTHOR.id));
        ArrayList<View> buttons = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(buttons, "Sort", View.FIND_VIEWS_WITH_TEXT);

        buttons.stream().filter(b -> b.getId() == View.NO_ID).findFirst().get().performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> titles = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(titles, "Dialog title indefinite text", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        assertEquals(2, ((ListView) dialog.findViewById(R.id.place_choice_list)).getAdapter().getCount());
        // each order's row reads its name (BookSorter.labelId): the author order's
        assertEquals("Sort by author", ((ListView) dialog.findViewById(R.id.place_choice_list)).getAdapter().getItem(1));
        // the current order's row, checked by the create's setItemChecked, shows its mark (text_list_row)
        ListView orders = dialog.findViewById(R.id.place_choice_list);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(orders.getChildAt(0) instanceof android.widget.Checkable
                && ((android.widget.Checkable) orders.getChildAt(0)).isChecked());
        // a finger's tap on the author order's row reaches its listener (ItemClickHandler kind 0), which takes the
        // order and closes the choice; it folds the search through the keyboard service, fetched under a hidden
        // name handed back as it stands, and moves the bars the create finds
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("bb}{{O|wg|zr", activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        activity.headerView = activity.findViewById(2131297985);
        activity.footerView = activity.findViewById(2131297880);
        // and starts reading the books again from their store (held here: the reload's end opens the design database
        // under its hidden name)
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(db);
        ArrayList<Runnable> reloads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(reloads::add);
        long now = android.os.SystemClock.uptimeMillis();
        int y = orders.getChildAt(1).getTop() + 10;
        orders.dispatchTouchEvent(
                android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        orders.dispatchTouchEvent(
                android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(android.view.ViewConfiguration.getPressedStateDuration(),
                TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        assertEquals(BookSorter.BY_AUTHOR, BookListActivity.currentFilter);
        assertEquals(1, reloads.size());
    }

    @Test
    public void theAllSelectButtonChoosesEveryBookOfThePlainListAndGivesWayToAllDeselect() {
        DownloadableBook inSeries = new DownloadableBook("inSeries");
        inSeries.seriesId = 7;
        DownloadableBook alone = new DownloadableBook("alone");
        // stored books carry a date, which the eighth order's tie-break reads
        inSeries.date = alone.date = new java.util.Date(0);
        // the plain list's two groups, as the List button builds them; nothing chosen
        BookListActivity activity = theListButtonTappedSortedByCategory(inSeries, alone);

        activity.findViewById(2131296365).performClick();

        assertEquals(2, activity.bookMap.size());
        assertTrue(activity.bookMap.containsValue(inSeries));
        assertTrue(activity.bookMap.containsValue(alone));
        assertTrue(activity.findViewById(R.id.btnDownload).isEnabled());
        assertEquals(View.GONE, activity.findViewById(2131296365).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(2131296363).getVisibility());
    }

    @Test
    public void aBookChosenOnTheTreeSortedByAuthorIsTheOnlyChoice() {
        DownloadableBook book = new DownloadableBook("alpha");
        book.setTitle("Alpha");
        BookListActivity activity = filteringScreen(book);
        activity.listAdapter = new BookListAdapter4(activity);
        // the grouped (tree) list is shown while the plain list is hidden (isAvailableMode); nothing chosen
        activity.findViewById(R.id.listlayout).setVisibility(View.GONE);
        activity.bookMap = new java.util.LinkedHashMap();
        activity.applySortMode(BookSorter.BY_AUTHOR);

        activity.addBook(book);

        assertEquals(java.util.Arrays.asList(book), new ArrayList<>(activity.bookMap.values()));
        // the tree's all-deselect clears every node of the tree (BookTreeNode.setSelectedRecursive), the book's too
        activity.findViewById(2131296363).performClick();
        assertTrue(activity.bookMap.isEmpty());
    }

    @Test
    public void theListButtonSortedByCategoryPutsTheSeriesBooksNewFirstInAGroupBeforeTheOthers() {
        DownloadableBook second = new DownloadableBook("second");
        DownloadableBook first = new DownloadableBook("first");
        for (DownloadableBook book : new DownloadableBook[]{second, first}) {
            book.seriesId = 7;
            book.setSortKey("saga");
        }
        second.setSeriesIndex(2);
        second.setNew(true);
        first.setSeriesIndex(1);
        DownloadableBook alone = new DownloadableBook("alone");
        DownloadableBook newer = new DownloadableBook("newer");
        alone.date = new java.util.Date(0);
        newer.date = new java.util.Date(1000);

        BookListActivity activity = theListButtonTappedSortedByCategory(first, alone, second, newer);

        // the eighth order's own comparator, as the tree's case 7 sorts: the new volume before the older one
        assertEquals(java.util.Arrays.asList(second, first), activity.childItems.get(0));
        // two old books with no reading tie there and go to the volume order (kind 6): the newer first
        assertEquals(java.util.Arrays.asList(newer, alone), activity.childItems.get(1));
    }

    @Test
    @Config(shadows = {BookListActivityTest.CategoriesUnderAHiddenTable.class, BookListActivityTest.GroupsUnderAHiddenQuery.class})
    public void theListButtonSortedByTitleReloadsTheStoredBooksAndGroupsThemByCategory() {
        DownloadableBook stored = new DownloadableBook("stored");
        stored.setTitle("stored");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        BookListActivity activity = aGroupedListOn(db);
        activity.bookStore.insert(stored);

        // sorted by title (the default order), the List button reloads the books from the store and groups them
        // under the categories: with no category stored, the first group (id -1) and the list's closing group
        tapTheListButton(activity);

        db.close();
        assertEquals(2, activity.groupList.size());
        assertEquals(1, activity.downloadedBooks.length);
        assertEquals("stored", activity.downloadedBooks[0].getBookId());
    }

    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class)
    public void theSyncsEndShowsTheBookItStoredOnTheGroupedList() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        BookListActivity activity = aGroupedListOn(db);
        // the list sorted by series, with no group drawn yet; the book the sync stores
        BookListActivity.currentFilter = BookSorter.BY_CATEGORY;
        DownloadableBook synced = new DownloadableBook("synced");
        synced.setTitle("synced");
        activity.bookStore.insert(synced);

        // the sync started when the list's load ended (LoginTask.start) goes through
        new BookListCallbacks2(activity).onComplete3();

        db.close();
        // the books off any series, and the list's closing group
        assertEquals(2, activity.bookAdapter.getGroupCount());
        assertEquals("synced", ((BookItem) activity.bookAdapter.getChild(0, 0)).getBookId());
    }

    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class)
    public void aBookTheAccountsListImportStoredShowsOnTheList() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        BookListActivity activity = aGroupedListOn(db);
        // the account's book list as ImportTask stores it (its array under a hidden key, "")
        new unnamed.ImportTask(new unnamed.ImportState()).parseJson(new org.json.JSONObject().put("",
                new org.json.JSONArray().put(new org.json.JSONObject().put("book_id", "b1"))), activity.bookStore, activity, false);

        activity.refreshBookLists();

        db.close();
        assertEquals("b1", activity.downloadedBooks[0].getBookId());
    }

    @Test
    public void theGalnoRexButtonGivesBackTheNicoNicoButton() {
        BookListActivity activity = laidOutScreen();
        // the repository the create would open, on a database file of the test's own
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(db);
        View galnoRex = activity.findViewById(2131296312);
        View nicoNico = activity.findViewById(2131296470);
        // the list's reload that the mode buttons start (DatabaseInitTask) is held: it would finish in a later test
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        nicoNico.performClick();
        assertFalse(nicoNico.isEnabled());
        galnoRex.performClick();
        assertTrue(nicoNico.isEnabled());
        assertFalse(galnoRex.isEnabled());
    }

    /** The list opens in display mode 1 (the screen's own start), whose mode button is the one switched off, as each
     * mode button leaves its own. It opens with no book chosen, offering its All select (2131296365) alone: each
     * first-commit line that sets the pair shows one of the two (showEditMode and onAllDeselectButtonClicked show this
     * one), never both. The search's close button 2131297007 and its filter and sort groups (2131297863, 2131297194)
     * start hidden, as BookListClickListener kind 8 alone shows them and kind 9 folds them; so does the search panel
     * 2131297334, which kind 8 shows with them and whose showing handleBackPress takes for an open search. */
    @Test
    public void theListOpensWithTheFirstModesButtonSwitchedOff() {
        BookListActivity activity = laidOutScreen();

        assertEquals(1, activity.displayMode);
        assertFalse(activity.findViewById(2131296312).isEnabled());
        assertTrue(activity.findViewById(2131296470).isEnabled());
        assertTrue(activity.findViewById(2131296448).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(2131296365).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131296363).getVisibility());
        for (int id : new int[] {2131297007, 2131297863, 2131297194}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(2131297334).getVisibility());
    }

    /** On a phone the footer's three buttons (bindListeners gives them BookListClickListener kinds 7, 8 and 9) each
     *  show their whole label; the close button (kind 9) shows in place of kind 8's once it opens the search. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheFootersButtonsShowTheirWholeLabels() {
        ActivityController<BookListActivity> controller = withTheListLayout();
        BookListActivity activity = controller.get();
        activity.bindListeners();
        // as the create sets them
        activity.searchInput = activity.findViewById(2131297984);
        activity.footerView = activity.findViewById(2131297880);
        activity.pullToRefreshList = activity.findViewById(2131296292);
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();

        View footer = activity.findViewById(2131297880);
        for (int id : new int[] {2131297881, 2131297749, 2131297007}) {
            if (id == 2131297007) {
                footer.findViewById(2131297749).performClick(); // kind 8 opens the search, showing the close button
                shadowOf(Looper.getMainLooper()).idle();
            }
            jp.galnorex.kreader.android.epub.viewer.EpubViewerActivityTest.assertShowsItsWholeLabel(
                    (TextView) footer.findViewById(id));
        }
    }

    /** The screen's saved state (a process restore) comes back onto its layout, where the plain list and the grouped
     *  list that the create finds side by side (2131296293 and 2131296292) keep their states apart. */
    @Test
    public void theSavedStateComesBackOntoBothLists() {
        BookListActivity.currentFilter = BookSorter.DEFAULT;
        android.os.Bundle saved = new android.os.Bundle();
        createdWithTheListLayout().saveInstanceState(saved);

        createdWithTheListLayout().restoreInstanceState(saved);
    }

    /** A recreate keeps the chosen filter: the save puts the filter's key into the saved state and the next create
     *  takes it from there ahead of the preferences' one (both keys hidden, so one slot ""). */
    @Test
    public void aRecreateKeepsTheChosenFilter() {
        BookListActivity.currentFilter = BookSorter.BY_SERIES;
        android.os.Bundle saved = new android.os.Bundle();
        ActivityController<BookListActivity> before = createdWithTheListLayout();
        before.saveInstanceState(saved);
        BookListActivity.currentFilter = null;
        // the base's create reads a flag where the first create left a number (hidden file and key)
        before.get().getSharedPreferences("", 0).edit().clear().commit();

        ActivityController<BookListActivity> controller = Robolectric.buildActivity(BookListActivity.class);
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext()))
                .setSystemService("", controller.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        unnamed.BookshelfSyncManager.databaseHelper = new unnamed.SyncStore();
        try {
            controller.create(saved);
        } catch (RuntimeException e) {
            // the create stops later, past the filter, on a hidden name
        }

        assertEquals(BookSorter.BY_SERIES, BookListActivity.currentFilter);
    }

    /** The start restores the list's saved state (onStart's step after the base's start, restoreSavedState): its keys
     * are hidden (""), so none can be read, and the screen takes the restore's own defaults, panel 2131296468 hidden and
     * display mode 1 with its button off. */
    @Test
    public void theStartRestoresTheListsSavedState() {
        ActivityController<BookListActivity> controller = createdWithTheListLayout();
        BookListActivity activity = controller.get();
        activity.bindListeners();
        activity.searchInput = activity.findViewById(2131297984);
        // the base's start reads a flag where the create left a number (hidden file and key), and asks for a service
        // under a hidden name unless the notice was shown
        activity.getSharedPreferences("", 0).edit().clear().commit();
        activity.getSharedPreferences(PrefKeys.NOTICE_PREFS, 0).edit().putBoolean(PrefKeys.NOTICE_SHOWN, true).commit();
        // the start's list reload is held
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        controller.start();

        assertEquals(View.GONE, activity.findViewById(2131296468).getVisibility());
        assertEquals(1, activity.displayMode);
        assertFalse(activity.findViewById(2131296312).isEnabled());
    }

    @Test
    public void theUnreadFilterKeepsTheUnreadBooks() {
        DownloadableBook unread = new DownloadableBook("unread");
        DownloadableBook read = new DownloadableBook("read");
        read.read = true;
        BookListActivity activity = filteringScreen(unread, read);

        activity.findViewById(2131297865).performClick();

        assertArrayEquals(new BookItem[]{unread}, activity.filteredItems);
    }

    /** Reading is a book left at a saved place (the first commit's reset clears that place to make a book unread). */
    @Test
    public void theReadingFilterKeepsTheBookLeftAtASavedPlace() {
        DownloadableBook opened = new DownloadableBook("opened");
        opened.setLastLocation("content://opened/page-2"); // left on its second page of 300: 0%
        DownloadableBook neverOpened = new DownloadableBook("neverOpened");
        neverOpened.progress = -1; // the sync's "no progress on the server"
        BookListActivity activity = filteringScreen(opened, neverOpened);

        activity.findViewById(2131297864).performClick();

        assertArrayEquals(new BookItem[]{opened}, activity.filteredItems);
    }

    @Test
    public void theFootersUnreadDownloadedButtonKeepsTheUnreadDownloadedBooks() {
        DownloadableBook here = new DownloadableBook("here");
        here.localPath = "here.epub";
        DownloadableBook notHere = new DownloadableBook("notHere");
        DownloadableBook read = new DownloadableBook("read");
        read.localPath = "read.epub";
        read.read = true;
        BookListActivity activity = filteringScreen(here, notHere, read);

        activity.findViewById(2131297881).performClick();

        assertArrayEquals(new BookItem[]{here}, activity.filteredItems);
    }

    @Test
    public void theSearchBarsCloseButtonFoldsTheSortAndFilterAway() {
        BookListActivity activity = filteringScreen();

        activity.findViewById(2131297007).performClick();

        // the views prepareSearchView folds by number, in its order
        assertEquals(View.GONE, activity.findViewById(2131297334).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131297007).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(2131297749).getVisibility());
    }

    /** Back while the search's sort and filter panel (2131297334) shows leaves the search and keeps the list; the next
     * back leaves the list (ActivityAction2 kind 1, whose twin kind 3 reads the same panel on the design list). */
    @Test
    public void backFirstLeavesTheSearchPanelThenTheList() {
        BookListActivity activity = filteringScreen();
        // prepareSearchView asks for the keyboard service under the name it writes, still encoded
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("bb}{{O|wg|zr", activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        // as the create registers it
        activity.getOnBackPressedDispatcher().addCallback(new ActivityAction2(activity, (byte) 1));
        // as the create sets them
        activity.footerView = activity.findViewById(2131297880);
        activity.pullToRefreshList = activity.findViewById(2131296292);
        activity.findViewById(2131297749).performClick(); // the search bar's button that opens the panel (kind 8)

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, activity.findViewById(2131297334).getVisibility());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A touch on the search's panel (2131297334), beside the field, leaves the search as back does (ListTouchHandler
     * kind 1, whose twin, BookshelfTouchListener's default kind, takes the same steps on the shelf screens). */
    @Test
    public void aTouchOnTheSearchPanelLeavesTheSearch() {
        BookListActivity activity = filteringScreen();
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("bb}{{O|wg|zr", activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        // as the create sets them
        activity.findViewById(2131297334).setOnTouchListener(new unnamed.ListTouchHandler(activity, (byte) 1));
        activity.footerView = activity.findViewById(2131297880);
        activity.pullToRefreshList = activity.findViewById(2131296292);
        activity.findViewById(2131297749).performClick(); // the search bar's button that opens the panel (kind 8)
        activity.searchInput.setText("moon");

        long now = android.os.SystemClock.uptimeMillis();
        activity.findViewById(2131297334).dispatchTouchEvent(
                android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));

        assertEquals(View.GONE, activity.findViewById(2131297334).getVisibility());
        assertEquals("", activity.searchInput.getText().toString());
    }

    @Test
    public void aRowsCancelButtonsOkStopsTheDownloadAndDeletesItsPartFile() throws Exception {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        DownloadableBook book = new DownloadableBook("b-6");
        try {
            View row = aDownloadingBooksRow(activity, book);
            assertEquals("b-6", ((TextView) row.findViewById(R.id.subtitle_view)).getText().toString());
            row.findViewById(R.id.cancel_button).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertFalse(new File(new File(activity.getFilesDir(), "b-6"), "b-6").exists());
        } finally {
            TaskManager.removeActive("b-6");
        }
    }

    /** A tap on a row's cover shows that book's cover full screen, as the detail screen's cover does. */
    @Test
    public void aRowsCoverShowsTheBooksCoverFullScreen() throws Exception {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        DownloadableBook book = new DownloadableBook("b-7");
        try {
            aDownloadingBooksRow(activity, book).findViewById(R.id.thumbnail).performClick();

            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown.isShowing());
            android.view.ViewGroup content = shown.findViewById(android.R.id.content);
            assertEquals(book, ((unnamed.CoverImageView) content.getChildAt(0)).book);
        } finally {
            TaskManager.removeActive("b-7");
        }
    }

    @Test
    public void aDownloadableBooksCancelAsksWhetherToStopAndItsStopAnswerStopsTheDownload() throws Exception {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        DownloadableBook book = new DownloadableBook("b-8");
        book.setRemoteUrl("http://127.0.0.1/b-8"); // downloadable, not yet on the device (canDownload)
        try {
            theCancelAnswered(activity, book, 2131298002);

            assertFalse(new File(new File(activity.getFilesDir(), "b-8"), "b-8").exists());
        } finally {
            TaskManager.removeActive("b-8");
        }
    }

    /** An updated book's cancel asks too; its go-on answer opens the book (openBook), and one not restricted, though
     *  on the device, takes the licence path (BookTask mode 4), which refuses here (CopyTask kind 14's notice): no
     *  content is loaded. */
    @Test
    @Config(application = BookDetailViewActivityTest.OwnFiles.class)
    public void anUpdatedBooksCancelGoOnAnswerTakesTheLicencePathWhichRefuses() throws Exception {
        // the book database (a hidden name) in a file of its own, so that a content load started in error gets past it
        DatabaseUpgradeHelper.getInstance(RuntimeEnvironment.getApplication());
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        DownloadableBook book = new DownloadableBook("b-9");
        book.setUpdateFlag(1);
        book.setDownloaded(true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            theCancelAnswered(activity, book, 2131297287);

            assertEquals(activity.getString(R.string.dialog_begin_loading),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        } finally {
            TaskManager.removeActive("b-9");
        }
    }

    /** The search also finds a book by its title's reading typed in hiragana, the step the additional list's and the
     * shelf's searches take (reading against the katakana query, between the title and the katakana title). */
    @Test
    public void theKeyboardsActionKeyOnTheSearchFieldSearchesForWhatWasTyped() {
        DownloadableBook book = new DownloadableBook("b1");
        book.setTitle("月");
        book.setTitleKana("ツキ");
        BookListActivity activity = filteringScreen(book);
        activity.searchInput.setOnEditorActionListener(new EditorActionHandler(activity, (byte) 1));
        // the handler hides the keyboard through a service fetched under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        activity.filterRadioGroup.setVisibility(View.VISIBLE); // as the search button (kind 8) does
        activity.searchInput.setText("つき");

        SoftKeyboard.pressActionKey(activity.searchInput);

        assertEquals("つき", activity.currentQuery);
        // the views prepareSearchView folds by number, in its order
        assertEquals(View.GONE, activity.findViewById(2131297334).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131297990).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131297863).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131297007).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(2131297749).getVisibility());
        // matchesQuery2's reading step
        assertArrayEquals(new BookItem[] {book}, activity.filteredItems);
    }

    @Test
    public void aTapOnTheSearchFieldAfterASearchGivesItTheFocusForAnotherQuery() {
        BookListActivity activity = filteringScreen();
        // as the create sets them
        activity.searchInput.setOnEditorActionListener(new EditorActionHandler(activity, (byte) 1));
        activity.searchInput.setOnTouchListener(
                new EditTextTouchListener(activity, activity.searchInput, activity.searchInput, (byte) 0));
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        activity.searchInput.setText("moon");
        // the search key takes the field's focus away (prepareSearchView's steps)
        SoftKeyboard.pressActionKey(activity.searchInput);
        activity.searchInput.layout(0, 0, 400, 60);

        long now = android.os.SystemClock.uptimeMillis();
        activity.searchInput.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.searchInput.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 10, 10, 0));

        assertTrue(activity.searchInput.hasFocus());
    }

    @Test
    public void aFingerScrollingThePlainListFoldsItsPullRow() {
        ActivityController<BookListActivity> controller = withTheListLayout();
        BookListActivity activity = controller.get();
        controller.visible();
        // the plain list with its pull row, its scroll and touch listeners and the bars, as the create sets them
        activity.bookListView = activity.findViewById(2131296293);
        activity.pullToRefreshList = activity.findViewById(R.id.pull_to_refresh_list);
        ListView list = (ListView) activity.bookListView.getRefreshableView();
        withItsPullRows(activity, list);
        activity.loadState = unnamed.LoadState.RESET;
        String[] titles = new String[40];
        java.util.Arrays.fill(titles, "book");
        list.setAdapter(new android.widget.ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, titles));
        activity.bookListView.setOnScrollListener(new unnamed.ScrollDispatcher(activity, (byte) 3));
        list.setOnTouchListener(new unnamed.ListTouchHandler(activity, (byte) 0));
        laidOut(list);

        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, 250, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, 100, 50, 0));

        // while the finger scrolls the list, its pull row's arrow and label fold away (handleListScroll)
        assertEquals(View.INVISIBLE, activity.bottomArrow.getVisibility());
        assertEquals(View.INVISIBLE, activity.statusText.getVisibility());
    }

    @Test
    public void aSectionPickedInTheJumpListStandsAtTheTopOfTheTreeList() {
        BookListActivity activity = filteringScreen();
        // the tree list shown (isAvailableMode) with the pull row the create puts above it, and the bars and labels
        // that the jump hides
        activity.findViewById(2131296552).setVisibility(View.GONE);
        ListView list = (ListView) ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                activity.findViewById(2131296293)).getRefreshableView();
        withItsPullRows(activity, list);
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(activity);
        // twenty closed sections, each with a closed part that holds a row of one book
        BookListAdapter4 adapter = new BookListAdapter4(activity);
        activity.listAdapter = adapter;
        adapter.model.expanded = true;
        for (int i = 0; i < 20; i++) {
            adapter.findItem("section " + i).addChild("part " + i).bindBookRow(new BookItem[]{new DownloadableBook("book " + i)});
        }
        list.setAdapter(adapter);
        // the jump list asks for its inflater under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", inflater);

        activity.onSectionJumpButtonClicked(null);
        ListView jumpList = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listview);
        // prepareSearchView asks for the keyboard service under the name it writes, still encoded
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("bb}{{O|wg|zr", activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        // the jump list holds each section and then its part: section 5 is its eleventh row
        jumpList.performItemClick(null, 10, 10);
        laidOut(list);

        // the picked section is opened, and the list stands at its own row, not at its part below it
        assertEquals("section 5", ((BookTreeNode) list.getItemAtPosition(list.getFirstVisiblePosition())).value);
    }

    /** The jump list's rows take the colours R.color.on (a section that holds books) and R.color.off (none): each
     *  row's words read on the dialog drawn behind them. The screen is created, so the dialog is the theme's. */
    @Test
    @Config(application = jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivityTest.OwnFile.class)
    public void theJumpListsRowsReadOnTheirDialog() {
        // the jump list asks for its inflater under the create's hidden name too
        BookListActivity activity = createdOnItsTheme();
        BookListAdapter4 adapter = new BookListAdapter4(activity);
        activity.listAdapter = adapter;
        adapter.model.expanded = true;
        adapter.findItem("with a book").bindBookRow(new BookItem[]{new DownloadableBook("book")});
        adapter.findItem("empty");

        activity.onSectionJumpButtonClicked(null);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View window = dialog.getWindow().getDecorView();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(drawn));
        ListView rows = dialog.findViewById(R.id.listview);
        for (int i = 0; i < 2; i++) {
            TextView row = (TextView) rows.getChildAt(i);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            int behind = drawn.getPixel(at[0] + row.getWidth() - 2, at[1] + row.getHeight() / 2);
            assertTrue(row.getText() + " on its dialog",
                    androidx.core.graphics.ColorUtils.calculateContrast(row.getCurrentTextColor(), behind) >= 4.5);
        }
    }

    /** A section picked in the plain list's jump list leaves the search first, as the tree list's jump does
     * (ItemClickDispatcher kind 1, whose twin ItemClickHandler kind 1 takes the same three steps). */
    @Test
    public void aSectionPickedInThePlainListsJumpListLeavesTheSearch() {
        BookListActivity activity = theListButtonTappedSortedByCategory(new DownloadableBook("alone"));
        // as the create sets them
        activity.headerView = activity.findViewById(2131297985);
        activity.footerView = activity.findViewById(2131297880);
        ShadowContextImpl context = Shadow.extract(activity.getBaseContext());
        // the jump list's inflater and prepareSearchView's keyboard service, under the names the code gives
        context.setSystemService("", android.view.LayoutInflater.from(activity));
        context.setSystemService("bb}{{O|wg|zr", activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        activity.findViewById(2131297749).performClick(); // the search bar's button that opens the panel (kind 8)

        activity.onSectionJumpButtonClicked(null);
        ((ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listview)).performItemClick(null, 0, 0);

        assertEquals(View.GONE, activity.findViewById(2131297334).getVisibility());
    }

    @Test
    public void theHeadersBadgeButtonStaysHiddenWithoutABadge() {
        BookListActivity activity = filteringScreen();

        // no account, so no badge: updateButtonVisibility shows the badge button only for one
        activity.updateButtonVisibility();

        assertEquals(View.GONE, activity.findViewById(R.id.btn_header_badge).getVisibility());
    }

    @Test
    public void aFailedDownloadOfTheChosenBooksFreesTheDownloadButton() {
        BookListActivity activity = filteringScreen();
        // as onMultiDownloadButton starts the download and holds its button
        CopyTask task = new CopyTask(new ShelfActionHandler(activity, (byte) 26), activity, activity.bookAdapter, (byte) 28);
        activity.findViewById(2131296701).setEnabled(false);

        task.onFailure();

        assertTrue(activity.findViewById(2131296701).isEnabled());
    }

    @Test
    public void aChosenBookThatNeedsNoVerificationGoesToTheDownloadQueue() {
        BookListActivity activity = filteringScreen();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(activity, db);
        // a stored book with no store address, chosen on the list (as onMultiDownloadButton finds them)
        DownloadableBook book = new DownloadableBook("b-28");
        activity.bookStore.insert(book);
        activity.bookMap = new java.util.LinkedHashMap();
        activity.bookMap.put("b-28", book);
        activity.bookAdapter = new BookListAdapter6(activity, new ArrayList(), new String[0], new int[0], new ArrayList(), activity);
        CopyTask task = new CopyTask(new ShelfActionHandler(activity, (byte) 26), activity, activity.bookAdapter, (byte) 28);
        // the queue hands its work to WorkManager; here it runs nothing
        try {
            androidx.work.WorkManager.getInstance(activity);
        } catch (IllegalStateException notYet) {
            androidx.work.WorkManager.initialize(activity.getApplicationContext(),
                    new androidx.work.Configuration.Builder().setExecutor(command -> { }).build());
        }

        try {
            task.onSuccess();

            assertTrue(TaskManager.isQueued("b-28") || TaskManager.isActive("b-28"));
            // the storage question's step first (checkExternalStorage, as a single book's open asks it): with no
            // external storage mounted (its state's name is hidden) the book goes to the app's own storage
            ArrayList queued = new ArrayList(TaskManager.queued);
            queued.addAll(TaskManager.active);
            assertEquals(Book.INTERNAL, ((BookInfo2) queued.get(0)).bookType);
        } finally {
            TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
        }
    }

    @Test
    public void theShelfOrderPutsEachBookUnderItsOwnShelf() {
        // a book on shelf 7 whose own row number is 9, and a book on no shelf (-1) whose row number is 7
        DownloadableBook shelved = new DownloadableBook("shelved");
        shelved.setId(9L);
        shelved.setShelf(7);
        DownloadableBook loose = new DownloadableBook("loose");
        loose.setId(7L);
        loose.setShelf(-1);
        BookListActivity activity = filteringScreen(shelved, loose);
        activity.listAdapter = new BookListAdapter4(activity);
        // the grouped (tree) list is shown while the plain list is hidden (isAvailableMode)
        activity.findViewById(R.id.listlayout).setVisibility(View.GONE);
        // the shelf rows as loadBookEntries reads them: the no-shelf entry first
        BookRecord none = new BookRecord();
        none.id = -1L;
        none.name = "none";
        BookRecord shelf = new BookRecord();
        shelf.id = 7L;
        shelf.name = "shelf";
        activity.bookRecords = new BookRecord[]{none, shelf};

        activity.applySortMode(BookSorter.DEFAULT);

        // the shelf's node (the second group) holds one row of its books
        BookTreeNode shelfNode = (BookTreeNode) activity.listAdapter.model.children.get(1);
        assertEquals("shelf", shelfNode.value);
        assertArrayEquals(new Object[]{shelved}, (Object[]) ((BookTreeNode) shelfNode.children.get(0)).value);
    }

    @Test
    public void thePublisherOrderPutsTheBooksOfOnePublisherUnderOneNode() {
        DownloadableBook first = new DownloadableBook("first");
        DownloadableBook second = new DownloadableBook("second");
        for (DownloadableBook each : new DownloadableBook[]{first, second}) {
            each.setTitle(each.getKey());
            each.setPublisher("P");
            each.setLabel("L");
        }
        BookListActivity activity = filteringScreen(first, second);
        activity.listAdapter = new BookListAdapter4(activity);
        // the grouped (tree) list is shown while the plain list is hidden (isAvailableMode)
        activity.findViewById(R.id.listlayout).setVisibility(View.GONE);
        // chosen before the books are loaded, the order is tried again a second later (b9beeaca BookListActivity.11
        // 1310, MultiTaskRunnable2 kind 8)
        activity.downloadedBooks = null;
        activity.applySortMode(BookSorter.BY_PUBLISHER);
        activity.downloadedBooks = new BookItem[]{first, second};
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // the sort button names the order taken
        assertEquals(activity.getString(BookSorter.BY_PUBLISHER.labelId()),
                ((TextView) activity.findViewById(2131296532)).getText().toString());
        assertEquals(1, activity.listAdapter.model.children.size());
        BookTreeNode publisherNode = (BookTreeNode) activity.listAdapter.model.children.get(0);
        assertEquals("P", publisherNode.value);
        // under it, the node of their label
        assertEquals("L", ((BookTreeNode) publisherNode.children.get(0)).value);
    }

    // The orders' own comparators (the first commit's BookListComparator kinds, BookListActivity.comparators) as
    // applySortMode sorts the shown books with them in place; ties go to the first title comparator (the books' own
    // order) or, for two undated books, the second (their sort name).
    @Test
    public void theAuthorOrderSortsTheBooksByTheirAuthorsAndTiesByTheirOwnOrder() {
        DownloadableBook beta = aBook("beta", 1);
        beta.authors = new String[]{"Beta"};
        DownloadableBook alphaSecond = aBook("alphaSecond", 2);
        alphaSecond.authors = new String[]{"Alpha"};
        DownloadableBook alphaFirst = aBook("alphaFirst", 1);
        alphaFirst.authors = new String[]{"Alpha"};

        assertEquals(java.util.Arrays.asList(alphaFirst, alphaSecond, beta),
                sortedOnTheTree(BookSorter.BY_AUTHOR, beta, alphaSecond, alphaFirst));
    }

    @Test
    public void thePurchaseDateOrderSortsTheBooksByTitleReadingFromLastToFirst() {
        DownloadableBook a = aBook("a", 1);
        a.setTitleKana("a");
        DownloadableBook bSecond = aBook("bSecond", 2);
        bSecond.setTitleKana("b");
        DownloadableBook bFirst = aBook("bFirst", 1);
        bFirst.setTitleKana("b");

        assertEquals(java.util.Arrays.asList(bFirst, bSecond, a),
                sortedOnTheTree(BookSorter.BY_PURCHASE_DATE, a, bSecond, bFirst));
    }

    @Test
    public void theReadDateOrderPutsTheNewestFirstAndTheUndatedLastByTheirSortName() {
        DownloadableBook old = aBook("old", 1);
        old.dateText = "then";
        old.date = new java.util.Date(1000L);
        DownloadableBook newer = aBook("newer", 2);
        newer.dateText = "now";
        newer.date = new java.util.Date(2000L);
        DownloadableBook undatedB = aBook("undatedB", 3);
        undatedB.setSortKey("b");
        DownloadableBook undatedA = aBook("undatedA", 4);
        undatedA.setSortKey("a");

        assertEquals(java.util.Arrays.asList(newer, old, undatedA, undatedB),
                sortedOnTheTree(BookSorter.BY_READ_DATE, undatedB, old, undatedA, newer));
    }

    @Test
    public void theSeriesOrderPutsTheVolumesByNumberThenRatingThenTheirOwnOrder() {
        DownloadableBook second = aBook("second", 1);
        second.setSeriesIndex(2);
        DownloadableBook first = aBook("first", 2);
        first.setSeriesIndex(1);
        DownloadableBook rated = aBook("rated", 3);
        rated.setSeriesIndex(3);
        rated.setRating(4.0);
        DownloadableBook ratedLess = aBook("ratedLess", 4);
        ratedLess.setSeriesIndex(3);
        ratedLess.setRating(3.0);
        DownloadableBook unratedLater = aBook("unratedLater", 6);
        unratedLater.setSeriesIndex(4);
        DownloadableBook unrated = aBook("unrated", 5);
        unrated.setSeriesIndex(4);
        for (DownloadableBook each : new DownloadableBook[]{second, first, rated, ratedLess, unratedLater, unrated}) {
            each.series = "saga";
            each.setSortKey("saga");
        }

        assertEquals(java.util.Arrays.asList(first, second, ratedLess, rated, unrated, unratedLater),
                sortedOnTheTree(BookSorter.BY_SERIES, unratedLater, rated, second, unrated, ratedLess, first));
    }

    @Test
    public void thePublisherOrderPutsTheBooksWithNoSeriesFirstThenTheSeriesByNameAndTiesByTheirOwnOrder() {
        DownloadableBook loose = aBook("loose", 9);
        DownloadableBook zSaga = aBook("zSaga", 1);
        zSaga.series = "z";
        DownloadableBook aSagaSecond = aBook("aSagaSecond", 2);
        aSagaSecond.series = "a";
        DownloadableBook aSagaFirst = aBook("aSagaFirst", 1);
        aSagaFirst.series = "a";

        assertEquals(java.util.Arrays.asList(loose, aSagaFirst, aSagaSecond, zSaga),
                sortedOnTheTree(BookSorter.BY_PUBLISHER, zSaga, aSagaSecond, loose, aSagaFirst));
    }

    @Test
    public void aBookWithAStoredKeyReachesTheDetailScreenThroughTheParcel() {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        DownloadableBook book = new DownloadableBook("keyed");
        // the key that a stored book is read back with (SqliteRecordStore)
        ItemRow row = new ItemRow();
        row.value = "v";
        book.setItemKey(row);

        activity.openDetail(book);

        // the system hands the detail screen its intent as a parcel
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(sent);
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent received = Intent.CREATOR.createFromParcel(parcel);
            received.setExtrasClassLoader(BookItem.class.getClassLoader());
            String key = received.getExtras().keySet().iterator().next();
            assertEquals("v", ((BookItem) received.getSerializableExtra(key)).getItemKey().value);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void aTapOnABookNotYetFetchedHandsItToItsFetchStepNotToTheViewer() {
        BookListActivity activity = onTheTestsDatabase();
        DownloadableBook book = new DownloadableBook("unfetched");
        book.setTitle("unfetched");
        book.setSynced(true);
        book.downloadUrl = "https://books.example/unfetched";

        // what the row's download button does with its book
        activity.showBookOptions(book);

        // the book has no file yet: no viewer is started on it, its record is written by the fetch step
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.bookStore.findBook("unfetched"));
    }

    @Test
    public void theLinkedBooksLoadEndHandsItToItsFetchStep() {
        BookListActivity activity = onTheTestsDatabase();
        DownloadableBook book = new DownloadableBook("unfetched");
        book.setTitle("unfetched");
        book.setSynced(true);
        book.downloadUrl = "https://books.example/unfetched";
        // a sample, which is not streamed
        book.preview = true;
        // offline the load's end tells so in a toast and fetches nothing
        new unnamed.MultiHandler(activity, book, (byte) 6).onLoaded((String) null);
        assertEquals(activity.getString(2131886821), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(activity.bookStore.findBook("unfetched"));
        // the network check asks for the connectivity service by a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("",
                activity.getSystemService(Context.CONNECTIVITY_SERVICE));

        // the end of the load that a link's start runs for a book not yet on the device (as AsyncLoader2 ends it)
        new unnamed.MultiHandler(activity, book, (byte) 6).onLoaded((String) null);

        // the book goes to its fetch step, which writes its record
        assertNotNull(activity.bookStore.findBook("unfetched"));
    }

    /** A book whose download runs, handed to its fetch step (loadBookContent: AsyncBookTask with BookListCallbacks),
     *  whose fetch fails (no login token here) tells of the failure in a toast (BookListCallbacks.onError). */
    @Test
    public void aRunningDownloadsFailedFetchTellsSo() {
        BookListActivity activity = onTheTestsDatabase();
        DatabaseUpgradeHelper.instance = activity.dbHelper;
        DownloadableBook book = new DownloadableBook("b-31");
        TaskManager.active.add(new BookInfo2("b-31", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        activity.loadBookContent(book);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(2131886673), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theResumesLoadThreadLeavesTheSortButtonToTheMainThread() throws Exception {
        ActivityController<BookListActivity> controller = withTheListLayout();
        BookListActivity activity = controller.get();
        activity.bindListeners();
        activity.searchInput = activity.findViewById(2131297984);
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(db);
        BookListActivity.currentFilter = BookSorter.BY_SERIES;
        Throwable[] failure = new Throwable[1];
        // as onResume starts it: the books are read off the main thread, then the lists are redrawn
        Thread thread = new LoadThread(activity, new Handler(Looper.getMainLooper()), false, (byte) 0);
        thread.setUncaughtExceptionHandler((t, e) -> failure[0] = e);

        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();

        db.close();
        assertNull(failure[0]);
        assertEquals("Sort by series", ((TextView) activity.findViewById(2131296532)).getText().toString());
    }

    @Test
    public void theChosenShelvesStepLeavesTheListsRedrawToTheMainThread() throws Exception {
        ActivityController<BookListActivity> controller = withTheListLayout();
        BookListActivity activity = controller.get();
        // the grouped list and its adapter, as the create sets them
        activity.bookAdapter = new BookListAdapter6(activity, new ArrayList(), new String[0], new int[0], new ArrayList(), activity);
        ((ExpandableListView) ((PullToRefreshExpandableListView) activity.findViewById(2131296292)).getRefreshableView())
                .setAdapter(activity.bookAdapter);
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(db);
        // as onActivityResult starts it with the shelf screen's answer
        BookListLoader2 task = new BookListLoader2(activity, new HashMap(), ShelfTarget.DEFAULT, "{}");

        task.execute(new Void[0]);

        // the background step stores the shelves and ends without touching the list's views
        task.get(10, TimeUnit.SECONDS);
        db.close();
    }

    @Test
    public void theChosenShelvesStepUpdatesAChosenBookInItsStoredRow() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        BookListActivity activity = aGroupedListOn(db);
        activity.bookStore.insert(new DownloadableBook("b-7"));
        BookItem chosen = activity.bookStore.findBook("b-7");
        long rowId = chosen.getId();
        activity.downloadedBooks = new BookItem[]{chosen};
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        // as onActivityResult starts it with the shelf screen's answer for the chosen book
        BookListLoader2 task = new BookListLoader2(activity, new HashMap(), ShelfTarget.DEFAULT, "{\"b-7\":\"\"}");
        task.onPreExecute();
        task.onPostExecute(task.doInBackground(new Void[0]));

        // the book keeps its row, as the list's reload stores its books (reloadBooks' update)
        assertEquals(rowId, activity.bookStore.findBook("b-7").getId());
        db.close();
    }


    @Test
    public void aRefreshingRemoveOfAStoredBookOnAConnectedDeviceReadsItsSyncState() {
        BookListActivity activity = aStoredBookChosen("b-9");
        // the list's adapter as the create sets it
        activity.expandableList = (ExpandableListView) activity.pullToRefreshList.getRefreshableView();
        activity.bookAdapter = new BookListAdapter6(activity, new ArrayList(), new String[0], new int[0],
                new ArrayList(), activity);
        java.util.List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);

        activity.removeSelectedBooks(true);

        // the list's reload after the books are gone through
        assertEquals(1, started.size());
    }

    @Test
    public void theMultiRemoveButtonAsksBeforeRemovingAChosenStoredBook() {
        BookListActivity activity = aStoredBookChosen("b-3");

        activity.findViewById(R.id.multi_delete).performClick();

        // not dirty, pending or shared (isDirty, isPending, isShared): the plain remove question (buildConfirmDialog)
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(2131886455), shadowOf(dialog).getMessage().toString());
    }

    @Test
    @Config(shadows = {BookListActivityTest.CategoriesUnderAHiddenTable.class, BookListActivityTest.GroupsUnderAHiddenQuery.class})
    public void theMultiRemovesOkTakesAChosenStoredBooksFileOffTheDevice() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        BookListActivity activity = aGroupedListOn(db);
        File file = folder.newFile("b-5.epub");
        DownloadableBook stored = new DownloadableBook("b-5");
        stored.setTitle("b-5");
        stored.setLocalPath(file.getPath());
        activity.bookStore.insert(stored);
        BookItem chosen = activity.bookStore.findBook("b-5");
        activity.bookMap.put(chosen.getKey() + "," + chosen.getId(), chosen);
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        activity.findViewById(R.id.multi_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the file is gone, the row keeps no path to it, and the downloaded books the list reloaded leave it out
        assertFalse(file.exists());
        assertNull(activity.bookStore.findBook("b-5").getLocalPath());
        assertEquals(0, activity.cachedBooks.length);
        db.close();
    }

    @Test
    public void theChangeShelfMenusAlwaysShownChoiceOpensTheShelfChooser() {
        BookListActivity activity = filteringScreen();
        activity.pullToRefreshList = activity.findViewById(R.id.pull_to_refresh_list);
        activity.bookMap = new java.util.LinkedHashMap();
        DownloadableBook loose = new DownloadableBook("b1");
        loose.setShelf(-1);
        activity.bookMap.put(loose.getKey() + "," + loose.getId(), loose);

        activity.findViewById(R.id.multi_change_bookshelf).performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // the one choice a list of books on no shelf is given
        assertEquals(1, menu.getListView().getCount());
        menu.getListView().setItemChecked(0, true);
        menu.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertFalse(menu.isShowing());
        // under the request code onActivityResult moves the books by
        org.robolectric.shadows.ShadowActivity.IntentForResult asked =
                shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(Integer.valueOf(20001), asked == null ? null : asked.requestCode);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SelectingBookshelfListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theChangeShelfMenusChoicesForShelvedBooksAreActedOn() {
        BookListActivity activity = filteringScreen();
        activity.pullToRefreshList = activity.findViewById(R.id.pull_to_refresh_list);
        activity.bookMap = new java.util.LinkedHashMap();
        DownloadableBook shelved = new DownloadableBook("b1");
        shelved.setShelf(7);
        activity.bookMap.put(shelved.getKey() + "," + shelved.getId(), shelved);
        java.util.List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);

        // the second choice asks first
        activity.findViewById(R.id.multi_change_bookshelf).performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(3, menu.getListView().getCount());
        menu.getListView().setItemChecked(1, true);
        menu.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(ShadowAlertDialog.getLatestDialog() != menu && ShadowAlertDialog.getLatestDialog().isShowing());
        // its OK asks for the purchases (BookLoader2 kind 0): a reader with no account is refused, and the list's
        // sync starts afresh (BookListActivityListener2.handleClose)
        PrefKeys.setThemeType(activity, unnamed.ThemeType.DARK);
        unnamed.BookshelfSyncManager.databaseHelper = new unnamed.SyncStore();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        started.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isEditing);
        started.clear();

        // the third sends the chosen books' ids (BookLoader2 kind 10)
        activity.findViewById(R.id.multi_change_bookshelf).performClick();
        menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        menu.getListView().setItemChecked(2, true);
        menu.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, started.size());
    }

    /** A list started to wait for its books (by the screen's own, undecoded, extra) says what it waits for. */
    @Test
    public void theStartsWaitNoticeShowsItsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class).putExtra("", true);
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class, intent).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_book_list);

        try {
            activity.onStart();
        } catch (RuntimeException e) {
            // the base's onStart reads the hidden preference slot, after the notice is shown
        }

        ProgressDialog notice = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getText(R.string.book_list_text_3).toString(), shadowOf(notice).getMessage().toString());
    }

    @Test
    public void aStoredBooksNewStateReachesTheOtherList() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 store = new BookRepository2(db);
        DownloadableBook bought = new DownloadableBook("b1");
        bought.setTitle("Alpha");
        // as the download worker stores it
        store.updateBook(bought, null);
        // the screen's lists are set by hand
        BookListActivity activity = laidOutScreen();
        activity.bookStore = store;
        activity.cachedBooks = store.getAllBooks();
        activity.rearrangedBooks = store.getAllBooks();
        activity.downloadedBooks = activity.cachedBooks;
        BookItem downloaded = store.findBook("b1");
        downloaded.setPath("b1.epub");

        activity.updateBookInLists(downloaded);

        assertEquals("b1.epub", activity.rearrangedBooks[0].getPath());
    }

    /** The plain list shows its loaded books (refreshBookLists), so a book's state that the download service sends reaches the list of downloaded books behind it (b9beeaca BookListActivity.5 66-75). */
    @Test
    @Config(shadows = BookListActivityTest.GroupsUnderAHiddenQuery.class)
    public void aBooksStateFromTheServiceReachesTheDownloadedBooksBehindTheShownList() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        BookListActivity activity = aGroupedListOn(db);
        DownloadableBook bought = new DownloadableBook("b1");
        bought.setLocalPath("b1.epub");
        activity.bookStore.updateBook(bought, null);
        activity.refreshBookLists();
        // the service's copy of the book, as StoreCommandReceiver hands it on
        DownloadableBook sent = (DownloadableBook) activity.bookStore.findBook("b1");
        sent.downloadProgress = 40;

        try {
            activity.onCollectionChanged(sent);
        } catch (NullPointerException e) {
            // past the lists, the base screen asks for a system service under a hidden name (AppHelper.isTopActivityOwnClass)
        }

        db.close();
        assertEquals(40, ((DownloadableBook) activity.cachedBooks[0]).downloadProgress);
    }

    /** The start's load on a first launch (onStart sets the flag from its preference, then calls loadBooks): the database setup starts, and the flag is cleared so that the next start only refreshes the list. */
    @Test
    public void aFirstLaunchsLoadStartsTheDatabaseSetupAndClearsTheFlag() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookListActivity activity = laidOutScreen();
        activity.bookStore = new BookRepository2(db);
        BookListActivity.firstLaunch = true;
        try {
            // the database setup is held (its end opens a database under a hidden name)
            ArrayList<Runnable> started = new ArrayList<>();
            ShadowPausedAsyncTask.overrideExecutor(started::add);
            activity.loadBooks();
            assertFalse(BookListActivity.firstLaunch);
            assertEquals(1, started.size());
        } finally {
            BookListActivity.firstLaunch = false;
        }
    }

    /** A first launch's database setup (the create's first-launch branch: DatabaseInitTask with BookListCallbacks) ends with the sync off: the login of the link the list was opened with (loginTask) starts once, and the setup is not started again. */
    @Test
    public void theFirstLaunchsSetupEndStartsTheLinksLoginOnce() {
        java.util.List<Runnable> started = new ArrayList<>();
        BookListActivity activity = theLinksLoginWaitingBehindItsSetup(false, started, BookListCallbacks::new);

        started.remove(0).run();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(android.os.AsyncTask.Status.FINISHED, activity.initTask.getStatus());
        assertEquals(android.os.AsyncTask.Status.RUNNING, activity.loginTask.getStatus());
        assertEquals(1, started.size());
    }

    /** A start with the link's login waiting and no other load (the create's last branch: DatabaseInitTask with ToastHandler kind 0) ends its database setup with the sync off: the login starts, and the setup is not started again. */
    @Test
    public void theSetupBeforeTheLinksLoginEndsByStartingTheLogin() {
        java.util.List<Runnable> started = new ArrayList<>();
        BookListActivity activity = theLinksLoginWaitingBehindItsSetup(false, started,
                screen -> new unnamed.ToastHandler(screen, (byte) 0));

        started.remove(0).run();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(android.os.AsyncTask.Status.RUNNING, activity.loginTask.getStatus());
        assertEquals(1, started.size());
    }

    /** The same start with the sync on (ToastHandler kind 0 syncs first, then AppActionHandler kind 15 goes on): the sync's end starts the link's login that waits in the list, not the database setup that has just ended; the sync, refused (no session: ItemSyncHandler answers UNAUTHORIZED, handleClose), starts over, its stored cursor and time gone. */
    @Test
    public void theSetupBeforeTheLinksLoginStartsTheLoginAfterTheSync() {
        java.util.List<Runnable> started = new ArrayList<>();
        BookListActivity activity = theLinksLoginWaitingBehindItsSetup(true, started,
                screen -> new unnamed.ToastHandler(screen, (byte) 0));
        unnamed.AppSettings.setSyncCursor(activity, "page-3");
        unnamed.AppSettings.setSyncTime(activity, 1234L);

        started.remove(0).run();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        started.remove(0).run();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(android.os.AsyncTask.Status.RUNNING, activity.loginTask.getStatus());
        assertEquals(1, started.size());
        assertNull(unnamed.AppSettings.getSyncCursor(activity));
        assertEquals(0L, unnamed.AppSettings.getSyncTime(activity));
    }

    /** The link's login behind its setup with the sync on (the create's login branch: DatabaseInitTask with TaggedHolder kind 7, going on as ActivityState kind 7, whose sync answers ViewHolderAdapter kind 15): the sync, refused (handleClose), starts the login with the sync's stored cursor gone, as its twins do, and once the login has answered no loading dialog is left over the list. */
    @Test
    public void theLinksLoginAfterARefusedSyncLeavesNoLoadingDialog() {
        java.util.List<Runnable> started = new ArrayList<>();
        BookListActivity activity = theLinksLoginWaitingBehindItsSetup(true, started, screen -> {
            // the login answers the list (TaggedHolder kind 7's answer), as the create makes it
            screen.loginTask = new LoginTask(screen, "code", new unnamed.TaggedHolder(screen, "token", (byte) 7),
                    new Handler(Looper.getMainLooper()));
            return new unnamed.TaggedHolder(screen, screen.loginTask, (byte) 7);
        });
        unnamed.AppSettings.setSyncCursor(activity, "page-3");

        // the setup, the refused sync, then the login
        for (int i = 0; i < 3; i++) {
            started.remove(0).run();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }

        assertEquals(android.os.AsyncTask.Status.FINISHED, activity.loginTask.getStatus());
        assertTrue(activity.progressDialog == null || !activity.progressDialog.isShowing());
        assertNull(unnamed.AppSettings.getSyncCursor(activity));
    }

    /** A pull on the tree list as the create sets it (the first commit's ExpandableRefreshCallback, the twin of the sort
     *  dialog's TaggedHandler kind 16 on the same list: DatabaseInitTask with BookListToastHandler kind 2) with the sync
     *  on, after the start's setup has run: the pull's setup starts the sync, whose end (CancelListener kind 18) starts
     *  neither that setup again nor another sync, as the pull ends with the sync off. */
    @Test
    public void aPullWithTheSyncOnEndsWithNoTaskRunAgain() {
        unnamed.BookshelfSyncManager.databaseHelper = new unnamed.SyncStore();
        BookListActivity activity = createdWithTheListLayout().get();
        // the create's values under hidden names ("") stand where the setup reads its flag
        activity.getSharedPreferences("", 0).edit().clear().commit();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(activity, db);
        unnamed.ReaderSettings2 settings = new unnamed.ReaderSettings2();
        settings.syncEnabled = true;
        ((ApplicationStatus) activity.getApplication()).settingsStore = settings;
        unnamed.AppSettings.updateLoginState(activity, false);
        // the list's actions shown, so that a startSync would start a sync
        PrefKeys.setThemeType(activity, unnamed.ThemeType.DARK);
        java.util.List<Runnable> started = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        // the create's setup, ended
        activity.initTask = new DatabaseInitTask(activity.bookStore, null, activity, new unnamed.BookListListener(activity));
        activity.initTask.executeOnSerialExecutor(new Void[0]);
        // its progress shows while it runs and goes with its end
        assertTrue(activity.initTask.progressDialog != null && activity.initTask.progressDialog.isShowing());
        started.remove(0).run();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(activity.initTask.progressDialog.isShowing());
        activity.pullToRefreshList.startRefresh();

        started.remove(0).run();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, started.size());
        started.remove(0).run();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(started.isEmpty());
        assertFalse(activity.isEditing);
    }

    /** The tree list's pull shows its header refreshing (TaggedHandler kind 16's startRefresh); a book removed meanwhile
     *  (the store's notice, onBookRemoved) changes the rows, and notifyAdapters' j() puts the header away. */
    @Test
    public void aBookRemovedWhileThePullShowsPutsTheHeaderAway() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        BookListActivity activity = aGroupedListOn(db);
        activity.pullToRefreshList.startRefresh();

        activity.onBookRemoved("b-1");

        assertFalse(activity.pullToRefreshList.isRefreshing());
        assertEquals(-activity.pullToRefreshList.headerHeight,
                ((android.view.ViewGroup.MarginLayoutParams) activity.pullToRefreshList.header.getLayoutParams()).topMargin);
        db.close();
    }

    /** The edit mode (showEditMode) gives the three mode buttons its dark text colour 2131099900: the modes that
     *  stay to be chosen (enabled) read on their buttons. The screen is created, so its buttons are the theme's. */
    @Test
    @Config(application = jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivityTest.OwnFile.class)
    public void inTheEditModeTheModeButtonsWordsReadOnThem() {
        BookListActivity activity = createdOnItsTheme();

        activity.showEditMode();

        com.google.android.material.button.MaterialButton mode = activity.findViewById(2131296470);
        int background = mode.getBackgroundTintList().getColorForState(mode.getDrawableState(), 0);
        assertTrue("the word on its button", androidx.core.graphics.ColorUtils.calculateContrast(mode.getCurrentTextColor(),
                androidx.core.graphics.ColorUtils.compositeColors(background, 0xFFFFFFFF)) >= 4.5);
        // the chosen mode's button, disabled (as the layout and onGalnoRexClicked leave it), looks unlike the others
        View chosen = activity.findViewById(R.id.rbt_btn_download);
        assertNotEquals(background, chosen.getBackgroundTintList().getColorForState(chosen.getDrawableState(), 0));
    }

    /** With no network (the connectivity service's name is hidden) the list's multi-download button
     *  (onMultiDownloadButton, its android:onClick) tells so in a toast. */
    @Test
    public void theMultiDownloadButtonWithoutNetworkTellsSo() {
        BookListActivity activity = laidOutScreen();

        activity.findViewById(R.id.multi_download).performClick();

        assertEquals(activity.getString(2131886821), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A launch action handed to the list (BaseReaderActivity.launchPending set) ends the downloads under way, as the
     *  shelf list's launch step does (hasItems, then completeActive). */
    @Test
    @Config(application = jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivityTest.OwnFile.class)
    public void aLaunchActionEndsTheDownloadsUnderWay() {
        // the action is the intent's one string extra (its key is hidden, "")
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class).putExtra("", "x");
        ActivityController<BookListActivity> controller = Robolectric.buildActivity(BookListActivity.class, intent);
        // the create asks for its inflater under a hidden name (""); the shelf sync's store has hidden SQL
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext()))
                .setSystemService("", controller.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        unnamed.BookshelfSyncManager.databaseHelper = new unnamed.SyncStore();
        unnamed.BaseReaderActivity.launchPending = true;
        TaskManager.active.add(new BookInfo2("b-30", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        try {
            controller.create();
        } catch (RuntimeException e) {
            // past the launch step the create reads a uri handed on under a hidden key
        }

        assertTrue(TaskManager.active.isEmpty());
    }

    /** The offline refresh's load (BookshelfAsyncTask kind 3) waits out the pause since the last review request that
     *  the book list's load and the shelf list keep (PrefKeys.getLastReportTime): one made just now stops it before
     *  its report. */
    @Test
    @Config(shadows = {BookListActivityTest.CategoriesUnderAHiddenTable.class, BookListActivityTest.GroupsUnderAHiddenQuery.class})
    public void anOfflineRefreshAsksForNoReviewRightAfterTheListsLoadDid() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        BookListActivity activity = aGroupedListOn(db);
        activity.headerView = activity.findViewById(2131297985);
        activity.autoLoadEnabled = false;
        // enough books for the review's usage check: 500, five of them opened now
        db.beginTransaction();
        for (int i = 0; i < 500; i++) {
            DownloadableBook book = new DownloadableBook("b" + i);
            book.setOpenedDate(new java.util.Date(i < 5 ? System.currentTimeMillis() : 0L));
            activity.bookStore.insert(book);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        // offline (the refresh's own network check asks for a hidden service name, so it is offline too)
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        PrefKeys.setLastReportTime(activity, System.currentTimeMillis());

        // past the pause the report's details are gathered, where the property key is hidden ("") and throws
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.onRefreshRequested();
        shadowOf(Looper.getMainLooper()).idle();

        db.close();
        assertFalse(activity.isDarkTheme);
    }

    // As the create makes them: the link's login (loginTask), then the database setup that runs first (initTask,
    // ending in the given callback), started on a held executor whose tasks are added to started. The reader
    // settings have the sync on or off (their store's keys are hidden), and the user is signed out (the setup's end
    // then reads no designs, whose store has a hidden name).
    private BookListActivity theLinksLoginWaitingBehindItsSetup(boolean syncEnabled, java.util.List<Runnable> started,
            java.util.function.Function<BookListActivity, unnamed.ToastCallback> end) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookListActivity activity = laidOutScreen();
        activity.bookStore = new BookRepository2(db);
        unnamed.ReaderSettings2 settings = new unnamed.ReaderSettings2();
        settings.syncEnabled = syncEnabled;
        ((ApplicationStatus) activity.getApplication()).settingsStore = settings;
        unnamed.AppSettings.updateLoginState(activity, false);
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        activity.loginTask = new LoginTask(activity, "code", null, new Handler(Looper.getMainLooper()));
        activity.initTask = new DatabaseInitTask(activity.bookStore, null, activity, end.apply(activity));
        activity.initTask.executeOnSerialExecutor(new Void[0]);
        return activity;
    }

    // the database's name is hidden: its helper opens a file of the test's folder
    private BookListActivity onTheTestsDatabase() {
        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(new android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.dbHelper = helper;
        activity.database = helper.getWritableDatabase();
        activity.bookStore = new BookRepository2(activity, activity.database);
        return activity;
    }

    // the screen is not created (its create opens a database under a hidden name): its theme and layout are set by hand
    // the screen with its layout set by hand (the create stops on hidden names) and no action bar over it
    private static ActivityController<BookListActivity> withTheListLayout() {
        ActivityController<BookListActivity> controller = Robolectric.buildActivity(BookListActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        controller.get().setContentView(R.layout.activity_book_list);
        return controller;
    }

    private static ActivityController<BookListActivity> createdWithTheListLayout() {
        ActivityController<BookListActivity> controller = withTheListLayout();
        try {
            controller.create();
        } catch (RuntimeException e) {
            // the create stops on a database under a hidden name after the base's create: its layout is set by hand
        }
        controller.get().setContentView(R.layout.activity_book_list);
        return controller;
    }

    // the screen created on its theme: the create asks for its inflater under a hidden name (""), and the shelf sync's
    // store has hidden SQL
    private static BookListActivity createdOnItsTheme() {
        ActivityController<BookListActivity> controller = Robolectric.buildActivity(BookListActivity.class);
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext()))
                .setSystemService("", controller.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        unnamed.BookshelfSyncManager.databaseHelper = new unnamed.SyncStore();
        try {
            controller.create();
        } catch (RuntimeException e) {
            // past the layout the create reads a flag from the hidden keys' one slot, which holds another type
        }
        return controller.get();
    }

    private static BookListActivity laidOutScreen() {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_book_list);
        return activity;
    }

    // the list's pull rows and the bars, as the create sets them: the empty frame and the list's own header row
    private static void withItsPullRows(BookListActivity activity, ListView list) {
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(activity);
        activity.emptyView = inflater.inflate(2131492934, null, false);
        activity.headerView2 = inflater.inflate(2131492934, list, false);
        list.addHeaderView(activity.headerView2);
        activity.coverImage = (android.widget.ImageView) activity.emptyView.findViewById(2131297834);
        activity.countText = (TextView) activity.emptyView.findViewById(2131297837);
        activity.progressBar = (android.widget.ProgressBar) activity.emptyView.findViewById(2131297835);
        activity.bottomArrow = (android.widget.ImageView) activity.headerView2.findViewById(2131297834);
        activity.statusText = (TextView) activity.headerView2.findViewById(2131297837);
        activity.bottomProgress = (android.widget.ProgressBar) activity.headerView2.findViewById(2131297835);
        activity.headerView = activity.findViewById(2131297985);
        activity.footerView = activity.findViewById(2131297880);
    }

    private static void laidOut(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 300);
    }

    // the book's row in the plain list, as the list draws it, while its download runs (TaskManager.processItem's
    // active entry) with its part file
    // The cancel of the book's downloading row with the confirm setting on: the two-choice question
    // (CommonUtils2.showConfirmDialog with BookListCallback2), the given choice (stop or go on), then its confirm button.
    private static void theCancelAnswered(BookListActivity activity, DownloadableBook book, int choice) throws Exception {
        PrefKeys.prefs(activity, PrefKeys.APP_PREFS).edit().putBoolean(PrefKeys.CONFIRM_ENABLED, true).commit();
        aDownloadingBooksRow(activity, book).findViewById(R.id.cancel_button).performClick();
        ChoiceDialog2 question = (ChoiceDialog2) ShadowDialog.getLatestDialog();
        ((RadioGroup) question.findViewById(2131297174)).check(choice);
        question.confirmView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View aDownloadingBooksRow(BookListActivity activity, DownloadableBook book) throws Exception {
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_book_list);
        activity.bookMap = new java.util.LinkedHashMap();
        BookListActivity.currentFilter = BookSorter.DEFAULT;
        book.setTitle("A title"); // not its key: the row holds the key, by which its buttons find the book
        activity.downloadedBooks = new BookItem[]{book};
        // the plain list's adapter asks for its inflater under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        ArrayList children = new ArrayList();
        children.add(java.util.Collections.singletonList(book));
        BookListAdapter6 adapter = new BookListAdapter6(activity, new ArrayList(), new String[0], new int[0],
                children, activity);
        TaskManager.active.add(new BookInfo2(book.getBookId(), DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.PACKAGED, false));
        File part = new File(new File(activity.getFilesDir(), book.getBookId()), book.getBookId());
        part.getParentFile().mkdirs();
        part.createNewFile();
        return adapter.getChildView(0, 0, true, null, new ExpandableListView(activity));
    }

    // the list sorted by category, and its List button tapped: the plain list's groups are built (rebuildGroups)
    private static BookListActivity theListButtonTappedSortedByCategory(BookItem... books) {
        BookListActivity activity = sortedByCategory(books);
        tapTheListButton(activity);
        return activity;
    }

    private static BookListActivity sortedByCategory(BookItem... books) {
        BookListActivity activity = filteringScreen(books);
        // as the create sets them
        activity.pullToRefreshList = activity.findViewById(R.id.pull_to_refresh_list);
        activity.expandableList = (ExpandableListView) activity.pullToRefreshList.getRefreshableView();
        activity.groupList = new ArrayList();
        activity.childItems = new ArrayList();
        activity.bookMap = new java.util.LinkedHashMap();
        BookListActivity.currentFilter = BookSorter.BY_CATEGORY;
        return activity;
    }

    private static View theButton(BookListActivity activity, String text) {
        ArrayList<View> buttons = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(buttons, text, View.FIND_VIEWS_WITH_TEXT);
        buttons.removeIf(button -> !((TextView) button).getText().toString().equals(text));
        return buttons.get(0);
    }

    private static void tapTheListButton(BookListActivity activity) {
        theButton(activity, "List").performClick();
    }

    // a book in a repository on a database file of the test's own, chosen on the list
    private BookListActivity aStoredBookChosen(String key) {
        BookListActivity activity = laidOutScreen();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(activity, db);
        // the list as the create sets it
        activity.pullToRefreshList = activity.findViewById(R.id.pull_to_refresh_list);
        DownloadableBook stored = new DownloadableBook(key);
        stored.setTitle(key);
        // stored as changed here and not yet sent (sync state 1)
        activity.bookStore.insert(stored);
        // the chosen book as the repository reads it back
        BookItem chosen = activity.bookStore.findBook(key);
        activity.bookMap = new java.util.LinkedHashMap();
        activity.bookMap.put(chosen.getKey() + "," + chosen.getId(), chosen);
        return activity;
    }

    // as the create sets them: the grouped list with its adapter, the book store and the category store (whose table
    // has a hidden name, answered by the test's shadows), on the given database
    private static BookListActivity aGroupedListOn(SQLiteDatabase db) {
        BookListActivity activity = filteringScreen();
        activity.pullToRefreshList = activity.findViewById(R.id.pull_to_refresh_list);
        activity.expandableList = (ExpandableListView) activity.pullToRefreshList.getRefreshableView();
        activity.groupList = new ArrayList();
        activity.childItems = new ArrayList();
        activity.bookMap = new java.util.LinkedHashMap();
        activity.bookAdapter = new BookListAdapter6(activity, activity.groupList, new String[0], new int[0],
                activity.childItems, activity);
        activity.expandableList.setAdapter(activity.bookAdapter);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(activity, db);
        activity.appDatabase = new AppDatabase(db);
        return activity;
    }

    private static DownloadableBook aBook(String key, int order) {
        DownloadableBook book = new DownloadableBook(key);
        book.setTitle(key);
        book.setOrder(order);
        return book;
    }

    // the books as the grouped (tree) list shows them after the order's sort
    private static java.util.List<BookItem> sortedOnTheTree(BookSorter order, BookItem... books) {
        BookListActivity activity = filteringScreen(books);
        activity.listAdapter = new BookListAdapter4(activity);
        // the grouped (tree) list is shown while the plain list is hidden (isAvailableMode)
        activity.findViewById(R.id.listlayout).setVisibility(View.GONE);
        activity.applySortMode(order);
        return java.util.Arrays.asList(activity.getVisibleItems());
    }

    private static BookListActivity filteringScreen(BookItem... books) {
        BookListActivity activity = laidOutScreen();
        activity.bindListeners();
        // as the create sets them
        activity.searchInput = activity.findViewById(2131297984);
        BookListActivity.currentFilter = BookSorter.DEFAULT;
        activity.downloadedBooks = books;
        return activity;
    }

    // the category store's table and its group query have hidden names (""): they answer no rows, as empty tables
    // would
    @Implements(SQLiteQueryBuilder.class)
    public static class CategoriesUnderAHiddenTable {
        @RealObject
        SQLiteQueryBuilder builder;

        @Implementation
        protected Cursor query(SQLiteDatabase db, String[] projectionIn, String selection, String[] selectionArgs,
                String groupBy, String having, String sortOrder) {
            if (builder.getTables().isEmpty()) {
                return new MatrixCursor(new String[0]);
            }
            return reflector(QueryBuilder.class, builder).query(db, projectionIn, selection, selectionArgs, groupBy,
                    having, sortOrder);
        }
    }

    @Implements(SQLiteDatabase.class)
    public static class GroupsUnderAHiddenQuery {
        @RealObject
        SQLiteDatabase database;

        @Implementation
        protected Cursor rawQuery(String sql, String[] selectionArgs) {
            if (sql.isEmpty()) {
                return new MatrixCursor(new String[0]);
            }
            return reflector(Database.class, database).rawQuery(sql, selectionArgs);
        }
    }

    @ForType(SQLiteQueryBuilder.class)
    interface QueryBuilder {
        @Direct
        Cursor query(SQLiteDatabase db, String[] projectionIn, String selection, String[] selectionArgs,
                String groupBy, String having, String sortOrder);
    }

    @ForType(SQLiteDatabase.class)
    interface Database {
        @Direct
        Cursor rawQuery(String sql, String[] selectionArgs);
    }
}
