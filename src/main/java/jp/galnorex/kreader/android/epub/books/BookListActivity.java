/*
 * Runs the book list screen over one SQLite database. Book rows from BookRepository2 are merged
 * with the shelf groups from AppDatabase, narrowed by the search text and two radio groups, and
 * grouped by the current BookSorter into one of two lists: the expandable list (bookAdapter over
 * groupList and childItems) or the tree list (listAdapter's BookTreeNode model), whichever
 * isAvailableMode selects. onCreate wires both lists and picks a startup task from the intent
 * extras, onStart restores state, and onPause saves it to the package preferences. Selected books
 * live in bookMap, keyed "key,id", and drive the bulk buttons. Static fields such as currentFilter
 * and firstLaunch are shared across instances.
 */
package jp.galnorex.kreader.android.epub.books;

import unnamed.CallbackHandler;
import unnamed.ActionBarConfig;

import androidx.loader.app.LoaderManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionClickListener5;
import unnamed.ActivityAction2;
import unnamed.ActivityCallback;
import unnamed.ActivityCleaner;
import unnamed.ActivityHooks;
import unnamed.ActivityState;
import unnamed.ActivityTask2;
import unnamed.ActivityTask;
import unnamed.AndroidUtils;
import unnamed.ApiTarget;
import unnamed.ApkEntryHelper;
import unnamed.AppConstants2;
import unnamed.AppController;
import unnamed.AppDataResetter;
import unnamed.AppDatabase;
import unnamed.AppSettings;
import unnamed.AppState;
import unnamed.AsyncBookTask;
import unnamed.AsyncJob;
import unnamed.MultiDownloadTask;
import unnamed.AsyncLoader2;
import unnamed.Attachment;
import unnamed.BadgeType;
import unnamed.BaseReaderActivity;
import unnamed.Book;
import unnamed.BookActionHandler;
import unnamed.BookActionTask;
import unnamed.BookAsyncTask;
import unnamed.BookAuthor;
import unnamed.BookGroup2;
import unnamed.BookInfo2;
import unnamed.BookItem;
import unnamed.BookListAction;
import unnamed.BookListListener;
import unnamed.BookListCallback3;
import unnamed.BookListActionRunnable;
import unnamed.BookListActivityListener;
import unnamed.BookListAdapter4;
import unnamed.BookListAdapter6;
import unnamed.BookListCallback2;
import unnamed.BookListCallback;
import unnamed.BookListCallbacks;
import unnamed.BookListClickListener;
import unnamed.BookListComparator;
import unnamed.BookListDialogClickListener2;
import unnamed.BookListLoadTask;
import unnamed.BookListLoader2;
import unnamed.BookListLoader;
import unnamed.BookListToastHandler;
import unnamed.BookLoader2;
import unnamed.BookRecord;
import unnamed.BookRepository2;
import unnamed.BookRepository;
import unnamed.BookStatus;
import unnamed.BookSyncTask2;
import unnamed.BookTaskHandler;
import unnamed.BookTreeNode;
import unnamed.BookshelfAsyncTask;
import unnamed.ByteBox;
import unnamed.BookListActivityListener2;
import unnamed.BookshelfSyncManager;
import unnamed.DialogClickListener9;
import unnamed.ButtonEnableTask;
import unnamed.Callback9;
import unnamed.CancelListener2;
import unnamed.CheckedChangeHandler;
import unnamed.CollectionUtils;
import unnamed.CommonUtils2;
import unnamed.CommonUtils;
import unnamed.ContentSyncTask;
import unnamed.CopyTask;
import unnamed.DatabaseInitTask;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DefaultValues;
import unnamed.DelayedShowRunnable;
import unnamed.DeviceUtil;
import unnamed.DialogClickHandler2;
import unnamed.DialogClickListener6;
import unnamed.DialogHelper;
import unnamed.DialogUtil;
import unnamed.DialogUtils;
import unnamed.DownloadableBook;
import unnamed.DownloadedBook;
import unnamed.EditTextTouchListener;
import unnamed.EditorActionHandler;
import unnamed.EntryStore;
import unnamed.EventCategory;
import unnamed.EventParams;
import unnamed.BookCache2;
import unnamed.ExtraKey;
import unnamed.FeatureFlags;
import unnamed.FocusChangeHandler;
import unnamed.FooterLayoutListener;
import unnamed.HistoryItem;
import unnamed.ItemClickDispatcher;
import unnamed.ItemClickHandler;
import unnamed.ItemStatus;
import unnamed.JsonUtils;
import unnamed.KanaTextUtils;
import unnamed.KeyDismissListener;
import unnamed.LifecycleCallbacks;
import unnamed.BookSorter;
import unnamed.LoadState;
import unnamed.LoadThread;
import unnamed.BookListCallbacks2;
import unnamed.LoginTask;
import unnamed.MultiCallback;
import unnamed.MultiHandler;
import unnamed.MultiTaskRunnable2;
import unnamed.PageCacheUtils;
import unnamed.PageDao;
import unnamed.PageStore;
import unnamed.ParcelWriter;
import unnamed.PayloadEntry;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ProgressDialogTask;
import unnamed.PullMode;
import unnamed.ReadState;
import unnamed.ReadingSettings;
import unnamed.BookListCallback4;
import unnamed.RegexLookup;
import unnamed.RequestBuilder;
import unnamed.ScrollDispatcher;
import unnamed.SdkHelper;
import unnamed.SectionAdapter;
import unnamed.SelectableListAdapter;
import unnamed.ShareUtils;
import unnamed.ShelfActionHandler;
import unnamed.ShelfTarget;
import unnamed.ShelfUpdater;
import unnamed.SignedBundleReader;
import unnamed.StartupTask;
import unnamed.StorageUtils2;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils2;
import unnamed.ApiException2;
import unnamed.SyncStore;
import unnamed.TaggedHandler;
import unnamed.TaggedHolder;
import unnamed.TaskManager;
import unnamed.TaskWrapper;
import unnamed.SearchClearWatcher;
import unnamed.TitleComparator2;
import unnamed.ToastHandler;
import unnamed.ListTouchHandler;
import unnamed.ViewHelpers;
import unnamed.ViewMode2;
import unnamed.ViewModelUtil;
import unnamed.ViewState;

import util001.framework.init.BA;
import util001.framework.init.InitConstants;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    /**
     * Ids of the sorters offered by onChangeSortOrderClicked, rebuilt by every onCreate with all
     * eight BookSorter constants in the order DEFAULT to BY_CATEGORY. Each entry is used there as
     * an index into BookSorter.values(), so an id must be a valid ordinal of that enum. The row
     * position in the dialog equals the position in this list.
     */
    public static ArrayList filterTypeCodes;
    /**
     * The active grouping, shared by every instance. onCreate sets it from the saved instance
     * state or the preferences, onStart reloads it from the preferences, and applySortMode
     * replaces it. Its ordinal selects the branch in applySortMode and rebuildGroups, and
     * saveContext and onSaveInstanceState store its key.
     */
    public static BookSorter currentFilter;
    /**
     * Set by onStart when a stored flag reads true, which is also its default. Cleared at the end
     * of onCreate, by loadBooks, and by onCreate when a link names a direct host. While set,
     * loadBooks runs a one-off DatabaseInitTask with a ToastHandler instead of refreshBookList,
     * and onCreate picks the BookListCallbacks startup task.
     */
    public static boolean firstLaunch;
    public static boolean syncRequested;
    /**
     * Cleared in every onStart. While true, shouldShowActions answers false, which stops startSync
     * and changes the branch taken in finishStartup.
     */
    public static boolean debugEnabled;
    /**
     * Single-entry arrays handed, with groupList and childItems, to BookListAdapter6 in onCreate.
     */
    public static final String[] mainMenuTitles;
    public static final int[] layoutIds;
    /**
     * Codes of four ReadState constants, walked by restoreSavedState after it has picked the read
     * state.
     */
    public static final Integer[] sectionIds;
    /**
     * Read from the launching intent's offline extra in onCreate and passed to syncWith in
     * openBook2. openBook2 sets it back to false only after syncWith returns without
     * ApiException2, so being static it also reaches a later instance until then.
     */
    public static boolean offlineMode;
    public static boolean reloadRequested;
    /**
     * First filter group. Its checked id selects a read-state test in filterItems, and any choice
     * other than 2131297861 makes isFilterActive true. bindListeners assigns it, so it stays null
     * until onCreate reaches that call.
     */
    public RadioGroup filterRadioGroup;
    /**
     * Second filter group, also read by filterItems. 2131297193 keeps books that have a local path
     * and 2131297195 those without one. 2131297192 lets every book through and is the neutral
     * choice for isFilterActive.
     */
    public RadioGroup sortGroup;
    /**
     * Search field. Its text is reset to savedQuery whenever search is left: in onPause, in
     * handleBackPress and in prepareSearchView.
     */
    public EditText searchInput;
    /**
     * A pending toast, shown once when loader 0 or 99 finishes and then dropped.
     */
    public Toast toast;
    /**
     * Resized to the number of header buttons by relayoutButtons when columnLayoutEnabled.
     * relayoutButtons stops before starting its measuring thread while this is null or empty.
     * onDestroy drops it.
     */
    public int[] selectedPositions;
    /**
     * Row that holds the lists. Its weight sum is 9 in normal mode and 11 while showEditMode is
     * active.
     */
    public LinearLayout bookListLayout;
    /**
     * Created once by showLoadingDialog and shown again on later calls. onStart may replace it
     * with a dialog built from resource 2131886328. dismissProgressDialog hides it only while it
     * is showing.
     */
    public ProgressDialog2 progressDialog;
    /**
     * Shelf group store. loadBookEntries reads the shelf records through it, and mergeBooks reads
     * each group's member list from it.
     */
    public AppDatabase appDatabase;
    public int lastPosition;
    public int pageIndex;
    /**
     * Top bar slid by showEditBar. Its top margin follows the offset computed in handleListScroll,
     * between 0 and minus its own height.
     */
    public View headerView;
    /**
     * Bottom bar moved by showSearchBar with the same offset as headerView. fixLastChildHeight
     * also uses its height to size the list's last row.
     */
    public View footerView;
    /**
     * Adapter of the flat PullToRefreshListView. Its BookTreeNode model holds the grouped tree
     * built by applySortMode, and it is used whenever isAvailableMode is true.
     */
    public BookListAdapter4 listAdapter;
    /**
     * Adapter of the expandable list. It reads groupList and childItems by index and is used
     * whenever isAvailableMode is false.
     */
    public BookListAdapter6 bookAdapter;
    /**
     * Book store on the shared database. openBook2 builds a new one when the database has been
     * closed.
     */
    public BookRepository2 bookStore;
    public boolean hasLoaded;
    /**
     * Login prepared by onCreate from a link's code and token. When it is set and no startup task
     * was chosen, onCreate runs a DatabaseInitTask with a ToastHandler instead of finishStartup.
     */
    public LoginTask loginTask;
    /**
     * Row tops from the previous scroll callback, keyed by adapter position. handleListScroll
     * swaps in a fresh map at each call and compares the old and new tops to measure how far the
     * rows moved.
     */
    public SparseArray viewCache;
    public PageStore pageStore;
    public EntryStore entryStore;
    /**
     * Header of the expandable list, inflated in onCreate. coverImage, countText and progressBar
     * are the pull-indicator views inside it.
     */
    public View emptyView;
    public ItemClickDispatcher itemClickDispatcher;
    /**
     * Hidden by updateView whenever it is set.
     */
    public View loadingView;
    /**
     * Last BookshelfSyncManager started, either by syncBook or by an intent path in onCreate.
     */
    public BookshelfSyncManager syncManager;
    public boolean pullRefreshing;
    /**
     * Startup task chosen by onCreate from the intent extras and firstLaunch. It runs on the
     * serial executor, or not at all under some link conditions, and onDestroy cancels it with
     * interruption.
     */
    public DatabaseInitTask initTask;
    public ImageView bottomArrow;
    /**
     * Selected books keyed by the book key, a comma and the row id, in insertion order. addBook
     * and removeBook keep the bulk buttons in step with it, hasBook answers from it, and every
     * bulk action walks its values. The three mode buttons replace it with an empty map.
     */
    public LinkedHashMap bookMap;
    /**
     * 150 ms linear turns of the pull arrows, from 0 to -180 degrees and back, both held at their
     * end state by fillAfter. setLoadState starts rotateDown only when rotateUp is the view's
     * current animation, so an arrow turns back only after it has flipped.
     */
    public RotateAnimation rotateUp;
    public RotateAnimation rotateDown;
    /**
     * Text of the flat list's pull indicator in headerView2. setLoadState writes the same texts
     * here and into countText.
     */
    public TextView statusText;
    public ProgressBar bottomProgress;
    public ImageView coverImage;
    public TextView countText;
    public ProgressBar progressBar;
    /**
     * One map per expandable-list group. childItems holds that group's books at the same index, so
     * both lists must grow and shrink together, as rebuildGroups and addGroup make them do.
     */
    public ArrayList groupList;
    public ArrayList childItems;
    public DatabaseUpgradeHelper dbHelper;
    public SQLiteDatabase database;
    public PullToRefreshExpandableListView pullToRefreshList;
    public PullToRefreshListView bookListView;
    public ExpandableListView expandableList;
    /**
     * Text that filterItems matches. Null or empty means no search, as hasSearchQuery tests.
     */
    public String currentQuery;
    /**
     * Query put back into the field and into currentQuery when search ends. restoreSavedState
     * loads it from the preferences.
     */
    public String savedQuery;
    /**
     * Chooses which fields a search compares: BY_QUERY, BY_TITLE, ALL_FIELDS, or matchesQuery2 for
     * anything else, null included. saveContext stores its id.
     */
    public ReadState currentSelection;
    /**
     * Indexed by BookSorter ordinal in applySortMode and rebuildGroups, so entry i must be the
     * comparator of the sorter with ordinal i. The eight entries cover ordinals 0 to 7.
     */
    public final Comparator[] comparators = new Comparator[]{
            new TitleComparator2((byte) 4),
            new TitleComparator2((byte) 6),
            new BookListComparator(this, (byte) 0),
            new BookListComparator(this, (byte) 1),
            new BookListComparator(this, (byte) 3),
            new BookListComparator(this, (byte) 5),
            new BookListComparator(this, (byte) 2),
            new BookListComparator(this, (byte) 4),
    };
    /**
     * Shelf records from loadBookEntries, with the synthetic record (id -1) at index 0. It starts
     * empty, so loops over it do nothing before the first load.
     */
    public BookRecord[] bookRecords = new BookRecord[0];
    /**
     * The list shown before search and filter. refreshBookLists and applyFilter point it at
     * rearrangedBooks or cachedBooks as the same array object, which updateBookInLists relies on
     * when it compares references. filterItems reads it, and findBookByName searches it.
     */
    public BookItem[] downloadedBooks = new BookItem[0];
    /**
     * Result of filterItems. When no search or filter is active and that result is empty, it is
     * downloadedBooks again. getVisibleItems returns it while a search or filter is active.
     */
    public BookItem[] filteredItems = new BookItem[0];
    /**
     * All books from loadAllBooks after mergeBooks without countOnly, so a grouped book appears
     * once per group as a separate copy.
     */
    public BookItem[] cachedBooks = new BookItem[0];
    public BookItem[] availableBooks = new BookItem[0];
    /**
     * Books of the current display mode, or only the addable ones on the adding screen. They are
     * merged with countOnly, so each book appears once and carries its group count.
     */
    public BookItem[] rearrangedBooks = new BookItem[0];
    public BookItem[] sampleBooks = new BookItem[0];
    /**
     * Final and set true in the constructor, so onClickTreeItem always opens the detail of a
     * tapped book row outside edit mode.
     */
    public final boolean autoSync;
    /**
     * Set by startSync and cleared by finishSync and by loader 99. While true, shouldShowActions
     * is false, so a second startSync returns at once and reportSyncFailure posts nothing.
     */
    public boolean isEditing;
    public int selectedTab;
    public int scrollState;
    /**
     * Set on every onStart. While true, relayoutButtons resets each header button to wrap_content
     * and hides it before measuring.
     */
    public boolean columnLayoutEnabled;
    /**
     * Header buttons that share the header row. updateButtonVisibility rebuilds it, and
     * relayoutButtons lays it out when it holds two or more.
     */
    public final ArrayList buttonList;
    /**
     * Set by openBook and by intent paths before a book is opened. openBook2 clears it in every
     * branch, and refreshes the adapters itself only when it was false.
     */
    public boolean autoOpenBook;
    public boolean headerEnabled;
    /**
     * While true, saveContext also stores the first visible position and that row's top. An intent
     * path in onCreate sets it and the open path of onNewIntent clears it.
     */
    public boolean isRefreshing;
    /**
     * Main-thread handler created with the activity. onCreate posts BookListActionRunnable kind 2
     * through it after 300 ms.
     */
    public final Handler uiHandler;
    // Lays out the header tab buttons for the width that ActivityTask kind 0 measures off the main thread.
    public final CallbackHandler tabHandler;
    public BookListAdapter4 searchAdapter;
    /**
     * Storage reset prompt, built once by onStart and shown again on later starts while it is not
     * showing.
     */
    public AlertDialog alertDialog;
    /**
     * Set by onMultiRemoveBookButton when a selected book is dirty. Together with isSelectionMode
     * it picks the preface message shown before the remove dialog.
     */
    public boolean dirty;
    /**
     * Registered in onResume and onActivityResult, unregistered in onPause.
     */
    public final StoreCommandReceiver broadcastReceiver;
    /**
     * Set by onNewIntent just before restoreSelectedBooks. That method returns at once while this
     * is false and clears it when done.
     */
    public boolean hasSelection;
    /**
     * URI from the launching intent or from onNewIntent. Its host decides which link flow runs,
     * and its query parameters supply the code, token and book id.
     */
    public Uri coverUri;
    /**
     * Display mode 1, 2 or 3, set by the three mode buttons and by restoreSavedState and passed to
     * loadBooksByStatus. onCreate reads a different stored value into a local of the same name,
     * which shadows this field there.
     */
    public int displayMode;
    /**
     * Set by onMultiRemoveBookButton when a selected book is pending. It rules out local and full
     * removal.
     */
    public boolean isSelectionMode;
    /**
     * Removal flags recomputed by onMultiRemoveBookButton. Each starts true, and any selected book
     * that rules the option out clears it.
     */
    public boolean canRemoveLocal;
    /**
     * True when at least one selected book gets no dialog from
     * StringDecoder.buildPermissionDialog. It decides between the confirm dialog and the
     * single-choice dialog.
     */
    public boolean isEditMode;
    // Whether the list could sync when the screen last started; a screen made after that skips the startup tasks.
    public static boolean hasInitialized;
    public boolean canRemoveRemote;
    public boolean canRemoveAll;
    /**
     * Set by handleListScroll while the list rests at its very top in RESET state.
     * fixLastChildHeight only acts while it is true, and handleListScroll does not slide the bars
     * then.
     */
    public boolean atTop;
    /**
     * Set when a selected plain book is locked. onMultiRemoveBookButton then shows only a warning.
     */
    public boolean hasProtectedBooks;
    /**
     * While true, handleListScroll hides the pull indicators and slides the header and footer
     * along with the content.
     */
    public boolean headerShown;
    /**
     * Cleared by fixLastChildHeight and by two intent paths in onCreate.
     */
    public boolean isOffline;
    public boolean hasLoadedBooks;
    /**
     * While true, the first loadFromIntent builds a StartupTask. It is cleared then, and also by
     * link logins and intent extras that take over startup.
     */
    public boolean autoLoadEnabled;
    /**
     * Number of selected plain books, those neither dirty, pending nor shared, counted by
     * onMultiRemoveBookButton. A count of 0 selects createRemoveBuilder.
     */
    public int cachedCount;
    /**
     * onRefreshRequested starts the offline shelf task only while this is false.
     */
    public boolean isDarkTheme;
    public final BookListCallbacks bookCallback;
    /**
     * Running sum, in pixels, of how far rows moved between scroll callbacks. It becomes more
     * negative as content moves up.
     */
    public int cumulativeOffset;
    /**
     * Value of cumulativeOffset at the previous callback, so the difference between the two is the
     * movement since then.
     */
    public int lastScrollPosition;
    /**
     * Last state given to setLoadState. onCreate sets RESET, and handleListScroll only detects the
     * top position while the state is RESET.
     */
    public LoadState loadState;
    /**
     * Filter result over the downloaded list, computed by refreshBookLists. It falls back to
     * cachedBooks when it is empty and no search or filter is active.
     */
    public BookItem[] filteredDownloadedBooks = new BookItem[0];
    public BookItem[] filteredAvailableBooks = new BookItem[0];
    /**
     * Set by updateButtonVisibility. It is true when more than one header button is shown or, on
     * spacious tablets, when the stored visibility is VISIBLE.
     */
    public static boolean isSortDisabled;
    /**
     * Set when an activity result arrives with request code 20000 (any result) or with 20001 and
     * RESULT_OK.
     */
    public static boolean reloadNeeded;
    /**
     * Raised by the onCreate paths that handle the intent themselves. One path lowers it again
     * before setting the sync flag.
     */
    public static boolean handledByIntent;
    /**
     * Header of the flat list, inflated from the same layout as emptyView. bottomArrow, statusText
     * and bottomProgress are its views.
     */
    public View headerView2;
    /**
     * Set by onMultiRemoveBookButton when a selected plain book needsRefresh, which leads to the
     * single-choice dialog. Several intent paths in onCreate clear it.
     */
    public boolean isRefreshing3;

    /**
     * True only when every selected book is a HistoryItem, or none is selected. A dedicated
     * message whose OK runs BookListAction kind 1 is then offered.
     */
    public boolean allBooksSelectable;
    public boolean isEditing2;

    static {
        // mainMenuTitles gets one string from ClientStreamTracer$1.equals and layoutIds one layout
        // id. sectionIds lists the codes of UNREAD, READING, FINISHED and UNKNOWN in that order.
        mainMenuTitles = new String[]{ClientStreamTracer$1.equals("", -97)};
        layoutIds = new int[]{2131296302};
        sectionIds = new Integer[]{
                ReadState.UNREAD.code,
                ReadState.READING.code,
                ReadState.FINISHED.code,
                ReadState.UNKNOWN.code
        };
        offlineMode = false;
        reloadRequested = false;
    }

    /**
     * Sets the per-instance defaults. The removal flags start permissive, displayMode starts at 1
     * and autoLoadEnabled at true, and the handlers and the receiver are given this activity. No
     * views are touched until onCreate.
     */
    public BookListActivity() {
        autoSync = true;
        isEditing = false;
        selectedTab = 0;
        scrollState = 0;
        columnLayoutEnabled = true;
        buttonList = new ArrayList();
        autoOpenBook = false;
        headerEnabled = true;
        isRefreshing = true;
        uiHandler = new Handler();
        tabHandler = new CallbackHandler(this, (byte) 1);
        searchAdapter = null;
        alertDialog = null;
        dirty = false;
        broadcastReceiver = new StoreCommandReceiver(this);
        hasSelection = false;
        coverUri = null;
        displayMode = 1;
        isSelectionMode = false;
        canRemoveLocal = true;
        Collections.synchronizedList(new ArrayList());
        isEditMode = false;
        canRemoveRemote = true;
        canRemoveAll = true;
        atTop = true;
        hasProtectedBooks = false;
        headerShown = false;
        isOffline = false;
        hasLoadedBooks = false;
        autoLoadEnabled = true;
        cachedCount = 0;
        isDarkTheme = false;
        bookCallback = new BookListCallbacks(this);
    }

    /**
     * Linear scan that keeps, in the order of items, those whose shelf id equals the record's id;
     * no match gives an empty list. The synthetic record from loadBookEntries has id -1, so it
     * collects books with shelf id -1, which onMultiChangeBookshelfButton treats as not on a
     * shelf. Example: items with shelf ids 5, -1, 5 and a record with id 5 give the first and
     * third item.
     */
    public static ArrayList filterBooksByGroup(BookItem[] items, BookRecord record) {
        ArrayList list = new ArrayList();

        int i;

        for (i = 0; i < items.length; ++i) {
            BookItem item = items[i];

            if (item.getShelfId() == record.id) {
                list.add(item);
            }
        }

        return list;
    }

    /**
     * Copies the displayed fields onto target in place, so the array slot keeps the same object
     * and anything holding that object sees the new state. updateBookInLists depends on this.
     */
    public static void copyBookState(BookItem source, BookItem target) {
        target.setTitle(source.getTitle());
        target.setAuthor(source.getAuthor());
        target.setPath(source.getPath());
        target.setCoverUrl(source.getCoverUrl());
        target.setStatus(source.getStatus());
        target.setPublisher(source.getPublisher());
        target.setPreview(source.isPreview());
        target.setDateText(source.getDateText());
        // download details are only carried over when both sides are downloadable
        if(target instanceof DownloadableBook && source instanceof DownloadableBook) {
        	((DownloadableBook) target).downloadUrl = ((DownloadableBook) source).downloadUrl;
        	((DownloadableBook) target).downloadSize = ((DownloadableBook) source).downloadSize;
        	((DownloadableBook) target).downloadProgress = ((DownloadableBook) source).downloadProgress;
        }
    }

    /**
     * Removes a fixed set of keys from the preferences named after the package; one key goes only
     * when ParcelWriter.isAvailable. commit writes synchronously, so launchMyBooks and the
     * thumbnail buttons continue with the cleared values. Keys that are absent are simply ignored.
     */
    public static void clearPreferences(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
        editor.remove(ClientStreamTracer$1.equals("", -85));
        editor.remove("");
        editor.remove(ClientStreamTracer$1.equals("", 1947));
        editor.remove(ClientStreamTracer$1.equals("", 175));
        editor.remove(ClientStreamTracer$1.equals("", 50));
        editor.remove(ClientStreamTracer$1.equals("", 297));
        editor.remove(ClientStreamTracer$1.equals("", 2183));

        if(ParcelWriter.isAvailable(context)) {
	        editor.remove(ClientStreamTracer$1.equals("", -54));
        }
        editor.commit();
    }

    /**
     * Removes a second fixed set of keys from the same package preferences; clearSessionKey calls
     * it. As in clearPreferences, absent keys are ignored and commit blocks until the write is
     * done.
     */
    public static void resetPreferences(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
        editor.remove(StringDecoder.decode(405, ""));
        editor.remove("");
        editor.remove(StringDecoder.decode(105, ""));
        editor.remove(StringDecoder.decode(2565, ""));
        editor.remove(StringDecoder.decode(175, ""));
        editor.remove(StringDecoder.decode(125, ""));
        editor.remove(StringDecoder.decode(6, ""));
        editor.remove(StringDecoder.decode(2013, ""));
        editor.commit();
    }

    /**
     * Builds a group map for the expandable adapter. One key holds "-1" (String.valueOf of -1L)
     * and another the given name. rebuildGroups uses it for the category groups, which have no
     * shelf record to supply an id.
     */
    public static HashMap buildRequestParams(String value) {
        HashMap map = new HashMap();
        map.put(StringDecoder.decode(189, ""), String.valueOf(Long.valueOf(-1L)));
        map.put(StringDecoder.decode(-18, ""), value);
        return map;
    }

    /**
     * Climbs two parents from a row button to the row root and reads its title view 2131296282.
     * The button must sit exactly two levels below that root, or the cast or the lookup fails.
     * Callers pass the text to findBookByName, which compares it with book keys.
     */
    public static String getTitleText(View view) {
        ViewGroup row = (ViewGroup) ((View) view.getParent()).getParent();
        return (String) ((TextView) row.findViewById(2131296282)).getText();
    }

    /**
     * Returns the stored sort key. It falls back to the default key when the entry is missing, or
     * when it was stored under another type and getString throws ClassCastException.
     */
    public static String getStoredValue(SharedPreferences prefs) {
        try {
            return prefs.getString(StringDecoder.decode(2401, ""), BookSorter.DEFAULT.key);
        } catch (ClassCastException e) {
            return BookSorter.DEFAULT.key;
        }
    }

    /**
     * Date used by the read-date grouping. A non-preview book whose date text is null or empty has
     * no date and lands in the undated group. Otherwise the stored date is used when its
     * milliseconds are positive; at 0 or below the timestamp is wrapped instead. Example: a date
     * at epoch 0 with timestamp 1000 gives new Date(1000).
     */
    public static Date getBookDate(BookItem book) {
        if ((!book.isPreview()) && KanaTextUtils.isNullOrEmpty(book.getDateText())) {
            return null;
        }
        return (book.getDate().getTime() > 0 ? book.getDate() : new Date(book.getTimestamp()));
    }

    /**
     * Depth-first walk that invalidates every leaf view below parent. The ViewGroups themselves
     * are only recursed into, never invalidated, and a childless parent does nothing.
     */
    public static void invalidateAllChildren(ViewGroup parent) {
        int count = parent.getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = parent.getChildAt(i);

            if (child instanceof ViewGroup) {
                invalidateAllChildren((ViewGroup) child);
                continue;
            }

            child.invalidate();
        }
    }

    /**
     * Clears the preferences, then opens MyBookListActivity. Without a URI it passes a true
     * boolean extra; with one it passes the URI under another key. isRelaunch only chooses between
     * the two intent flag sets, and the same pair is used in both branches.
     */
    public static void launchMyBooks(Context from, boolean isRelaunch, Uri targetUri) {
        BookListActivity.clearPreferences(from);
        Intent intent = new Intent();
        if (targetUri == null) {
            // the decoded extra key stays empty unless the seed check says otherwise
            int seed = StringDecoder.seed();
            String key = seed * 3 % seed != 0 ? StringDecoder.decode(22, "") : "";
            intent.putExtra(StringDecoder.decode(165, key), true);
            if (isRelaunch) {
                intent.setFlags(872415232);
            } else {
                intent.setFlags(872480768);
            }
        } else {
            int seed = StringDecoder.seed();
            String key = (seed << 1) % seed != 0 ? StringDecoder.decode(51, "") : "";
            intent.putExtra(StringDecoder.decode(289, key), targetUri);
            if (isRelaunch) {
                intent.setFlags(872415232);
            } else {
                intent.setFlags(872480768);
            }
        }
        intent.setClass(from, MyBookListActivity.class);
        from.startActivity(intent);
    }

    @Override
    public final void dispatch() {
    }

    /**
     * Reloads the list through a DatabaseInitTask that reports to a new BookListListener. It runs
     * through execute, while the first-launch path of loadBooks uses the serial executor.
     */
    public final void refreshBookList() {
        new DatabaseInitTask(bookStore, null, this, new BookListListener(this), true, true).execute(new Void[0]);
    }

    /**
     * Runs the first-launch load at most once: the flag is cleared before the task starts, so a
     * second call in the same launch takes the refreshBookList path.
     */
    public final void loadBooks() {
        if (!firstLaunch) {
            refreshBookList();
            return;
        }
        firstLaunch = false;
        new DatabaseInitTask(this.bookStore, null, this, new ToastHandler(this, (byte) 1)).executeOnSerialExecutor(new Void[0]);
    }

    /**
     * Loaders 0 and 99 deliver the last sync time, which is stored on bookStore before
     * LoginTask.start runs with BookListCallbacks2. Loader 99 also removes two preference keys and
     * clears isEditing. destroyLoader at the end frees the id, so a later initLoader with 0 or 99
     * builds a new loader instead of delivering this result again.
     */
    @Override
    public final void onLoadFinished(ActivityTask2 loader, Object map) {
        Time time = ((Time) map);
        int id = loader.getId();
        // only the tasks 0 and 99 are handled here
        if (id != 0 && id != 99) {
            return;
        }
        bookStore.setLastSyncTime(time);
        LoginTask.start(this, true, new BookListCallbacks2(this));
        if (loader.getId() == 99) {
            SharedPreferences.Editor editor = this.getSharedPreferences(this.getPackageName(), 0).edit();
            int seed = StringDecoder.seed();
            String key = seed * 5 % seed != 0 ? StringDecoder.decode(33, "") : "";
            editor.remove(StringDecoder.decode(105, key));
            editor.remove("");
            editor.commit();
            this.isEditing = false;
            int seed2 = StringDecoder.seed();
            String key2 = seed2 * 3 % seed2 != 0 ? StringDecoder.decode(58, "") : "";
            StringDecoder.decode(1749, key2);
        }
        // The pending toast is shown once and dropped, so a later loader result does not show it a
        // second time.
        if ((this.toast != null)) {
            this.toast.show();
            this.toast = null;
        }
        int seed = StringDecoder.seed();
        String key = seed * 5 % seed != 0 ? StringDecoder.decode(112, BA.decodeKey) : "";
        StringDecoder.decode(5, key);
        LoaderManager.getInstance(this).destroyLoader(loader.getId());
    }

    /**
     * Shows the bottom bar with its top margin set to the offset, which is 0 or negative. When the
     * bar was already visible its height is known and the last row is sized at once. When it was
     * GONE, the sizing waits for the next global layout through FooterLayoutListener. The list
     * passed is the tree list or the expandable list, chosen by isAvailableMode.
     */
    public final void showSearchBar(int headerViewVisibility) {
        if (footerView.getVisibility() != View.GONE) {
            if (!this.isAvailableMode()) {
                this.fixLastChildHeight((ListView) pullToRefreshList.getRefreshableView());
            } else {
                this.fixLastChildHeight(((ListView) ((PullToRefreshListView) findViewById(R.id.PullToRefreshListView)).getRefreshableView()));
            }
        } else {
            final ViewTreeObserver observer = footerView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new FooterLayoutListener(this, observer, (byte) 0));
        }
        footerView.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) footerView.getLayoutParams();
        params.setMargins(0, headerViewVisibility, 0, 0);
        footerView.setLayoutParams(params);
    }

    /**
     * Shows the loading dialog before checking the id, so the dialog also appears for ids other
     * than 0 and 99, which get null. Both known ids get a BookListLoader whose result reaches
     * onLoadFinished.
     */
    @Override
    public final ActivityTask2 onCreateLoader(int id, Bundle args) {
        showLoadingDialog();
        if (id != 0 && id != 99) {
            return null;
        }
        int seed = ClientStreamTracer$1.equals();
        String key = seed * 5 % seed != 0 ? StringDecoder.decode(20, "") : "";
        ClientStreamTracer$1.equals(key, -37);
        return new BookListLoader(this);
    }

    /**
     * Shows the top bar with its top margin set to the offset. 0 puts the bar in place, and minus
     * its height slides it fully above the list.
     */
    public final void showEditBar(int rearrangeBarVisibility) {
        headerView.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerView.getLayoutParams();
        params.setMargins(0, rearrangeBarVisibility, 0, 0);
        headerView.setLayoutParams(params);
    }

    /**
     * Back handling. With the search panel 2131297334 visible, it restores savedQuery, refreshes,
     * leaves search and returns false. Otherwise, outside edit mode it returns true and changes
     * nothing; in edit mode (isHeaderHidden) it ends rearranging as the finish button does and
     * returns false.
     */
    public boolean handleBackPress() {
        int visibility = findViewById(2131297334).getVisibility();
        if ((visibility != View.VISIBLE)) {
            if (!isHeaderHidden()) {
                return true;
            }
            onFinishRearrangeClicked(null);
            return false;
        } else {
            searchInput.setText(savedQuery);
            currentQuery = savedQuery;
            notifyDataChanged();
            prepareSearchView();
            return false;
        }
    }

    /**
     * Refreshes the rows and drops the selection, which also lays out the header buttons again.
     */
    @Override
    public final void onStop2() {
        notifyAdapters();
        resetSelection();
    }

    /**
     * Clears the base session key, then removes this screen's own stored keys.
     */
    @Override
    public final void clearSessionKey() {
        super.clearSessionKey();
        resetPreferences(this);
    }

    public final void openDetail(BookItem book) {
        // Opens the detail screen of a book row; history entries are ignored. When
        // buildPermissionDialog yields a dialog, it is shown instead of the detail until the
        // book's notice has been shown. The book goes into the intent as a DownloadableBook or,
        // when isPayload, as a PayloadEntry under another key, so its runtime type must match that
        // cast.
        if (book instanceof HistoryItem) {
            // history entries are not opened here
        } else {
            AlertDialog.Builder builder = StringDecoder.buildPermissionDialog(book, this);
            if (builder != null) {
                boolean noticeShown = book.isNoticeShown();
                if (!noticeShown) {
                    builder.show();
                    return;
                }
            }
            Intent intent = new Intent(this, BookDetailViewActivity.class);
            boolean isPayload = book.isPayload();
            int seed = StringDecoder.seed();
            if (!isPayload) {
                intent.putExtra(StringDecoder.decode(5, seed * 5 % seed != 0 ? StringDecoder.decode(32, "\ud83d\udeb9") : "LDhgb"), (DownloadableBook) book);
            } else {
                intent.putExtra(StringDecoder.decode(285, seed * 5 % seed != 0 ? StringDecoder.decode(1, "pufvq\u007f") : "T\\poj"), (PayloadEntry) book);
            }
            startActivity(intent);
        }
    }

    // The list row's cancel button (first commit: piece 2's openDetail, merged away under the detail opener's name);
    // the checks and dialogs as DownloadStatusActivity.onCancelButton and BookDetailViewActivity.onCancelButton.
    public final void cancelDownload(BookItem book) {
        // No active task for the id finishes the item at once, and a completed task is left alone.
        // Otherwise, when PrefKeys asks for confirmation, a downloadable book that can still
        // download, or a complete updatable book, gets CommonUtils2's confirm dialog; the two
        // BookListCallback2 constructors take their arguments in different orders. Everything else
        // gets ActivityCleaner's dialog with DialogClickHandler2 kind 6. target is SAMPLE for a
        // partial book and DEFAULT otherwise.
        String bookId = book.getBookId();
        DefaultValues target = book.isPartial() ? DefaultValues.SAMPLE : DefaultValues.DEFAULT;
        if (!TaskManager.isActive(bookId)) {
            TaskManager.finishItem(this, bookId, true);
            return;
        }
        if (TaskManager.isCompleted(bookId)) {
            return;
        }
        if (book instanceof DownloadableBook && ((DownloadableBook) book).canDownload(this) && PrefKeys.shouldConfirm(this)) {
            CommonUtils2.showConfirmDialog(this, new BookListCallback2(this, book, target, bookId));
            return;
        }
        if (!book.isPartial() && book.isUpdatable() && PrefKeys.shouldConfirm(this)) {
            CommonUtils2.showConfirmDialog(this, new BookListCallback2(this, bookId, target, book));
            return;
        }
        ActivityCleaner.showConfirmDialog(this, new DialogClickHandler2(this, bookId, target, (byte) 6));
    }

    @Override
    public final void onStart2() {
    }

    /**
     * Builds the radio dialog from layout 2131493018 with nothing checked, and it cannot be
     * cancelled. getButton returns null until the dialog is shown, so the positive listener,
     * BookListDialogClickListener2 kind 1, is attached after show().
     */
    public final void showSortDialog() {
        View view = View.inflate(this, 2131493018, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        builder.setPositiveButton(2131887352, null);
        builder.setNegativeButton(2131886491, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        ((RadioGroup) dialog.findViewById(2131296393)).clearCheck();
        // replaces the default handler so the dialog is not dismissed automatically
        dialog.getButton(-1).setOnClickListener(new BookListDialogClickListener2(this, dialog, (byte) 1));
    }

    /**
     * Full refresh of whichever list is in use: it notifies the adapter, invalidates the visible
     * rows and calls j() on the pull-to-refresh view. It returns early when that adapter has not
     * been created yet.
     */
    public final void notifyAdapters() {
        if (this.isAvailableMode()) {
            BaseAdapter stateFilter = this.listAdapter;
            if (stateFilter == null) {
                return;
            }
            stateFilter.notifyDataSetChanged();
            ((ListView) ((PullToRefreshListView) this.findViewById(R.id.PullToRefreshListView)).getRefreshableView()).invalidateViews();
            ((PullToRefreshListView) this.findViewById(R.id.PullToRefreshListView)).j();
        } else {
            BaseExpandableListAdapter adapter = this.bookAdapter;
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
            this.expandableList.invalidateViews();
            this.pullToRefreshList.j();
        }
    }

    /**
     * Lighter than notifyAdapters: only the adapter in use is notified, with no row invalidation
     * and no call on the pull-to-refresh view.
     */
    public final void notifyDataChanged() {
        if (this.isAvailableMode()) {
            BaseAdapter adapter = this.listAdapter;
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        } else {
            BaseExpandableListAdapter adapter = this.bookAdapter;
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts a shelf sync for one book. Offline, a toast is shown and nothing else happens. After
     * the event is tracked, a permission dialog is shown instead unless the book suppresses it,
     * and a book that is already syncing is ignored. Otherwise a BookshelfSyncManager kind 4 is
     * dispatched, the same way whether or not bookStore holds the book.
     */
    public final void syncBook(BookItem book) {
        if (!CommonUtils.isNetworkConnected(this)) {
            Toast.makeText(this, 2131886821, 0).show();
            return;
        }
        DialogUtil.trackEvent(this, getText(2131886981), getClass().getName(), getText(2131886958));
        AlertDialog.Builder builder = StringDecoder.buildPermissionDialog(book, this);
        if (builder != null && !book.isDialogSuppressed()) {
            builder.show();
            return;
        }
        if (book.isSyncing()) {
            return;
        }
        syncManager = new BookshelfSyncManager((byte) 4, this, book, false);
        String bookId = book.getBookId();
        if (!bookStore.hasBook(bookId)) {
            syncManager.dispatchAction();
            return;
        }
        String prefix = PrefKeys.prefix;
        syncManager.dispatchAction();
    }

    /**
     * Appends one group with an empty name and no children, keeping groupList and childItems the
     * same length. rebuildGroups calls it last, and the section-jump dialog lists only size - 1
     * groups, so this trailing group is not offered there.
     */
    public final void addGroup() {
        HashMap map = new HashMap<>(1);
        int seed = StringDecoder.seed();
        String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 108) : "";
        map.put(StringDecoder.decode(4, key), "");
        groupList.add(map);
        childItems.add(new ArrayList());
    }

    /**
     * Scroll callback for either list. The previous row tops are kept in a local before viewCache
     * is replaced, so the two callbacks can be compared. An empty list returns before any
     * measuring.
     */
    public final void handleListScroll(ListView listView, int firstVisible, int visibleCount, int totalCount) {
        final SparseArray viewCache = this.viewCache;
        this.viewCache = new SparseArray();
        if (totalCount == 0) {
            return;
        }
        final int lastIndex = totalCount - 1;
        // The list counts as at the top when position 0 is first, the pull state is RESET, every
        // row fits on screen, and the first row is flush or the last row has height.
        // BookListActionRunnable kind 0 is then posted, and the bars are not slid.
        if (firstVisible == 0 && this.loadState == LoadState.RESET && totalCount == firstVisible + visibleCount && (listView.getChildAt(0).getTop() == 0 || listView.getChildAt(lastIndex).getHeight() > 0)) {
            this.atTop = true;
            new Handler().post(new BookListActionRunnable(this, (byte) 0));
        }
        else {
            this.atTop = false;
        }
        if (this.headerShown) {
            this.coverImage.setVisibility(4);
            this.progressBar.setVisibility(8);
            this.countText.setVisibility(4);
            this.bottomArrow.setVisibility(4);
            this.bottomProgress.setVisibility(8);
            this.statusText.setVisibility(4);
            // remember the top of every visible row to measure the scroll distance next time
            for (int i = 0; i < visibleCount; ++i) {
                final View child = listView.getChildAt(i);
                if (child != null) {
                    this.viewCache.put(firstVisible + i, listView.getChildAt(i).getTop());
                }
            }
            // Movement is summed only over positions present in both callbacks. Example: position
            // 5 had top 100 and now has 80, adding -20 to cumulativeOffset. Positions that
            // scrolled in or out add nothing.
            if (viewCache != null) {
                for (int j = 0; j < viewCache.size(); ++j) {
                    final int key = viewCache.keyAt(j);
                    final int intValue = (int)viewCache.get(key);
                    final Object value = this.viewCache.get(key);
                    if (value != null) {
                        this.cumulativeOffset += (int)value - intValue;
                    }
                }
            }
            // delta is the movement since the last callback; it is positive when content moved up.
            // A positive delta slides the header up by that much but never past its own height,
            // and a negative one slides it back down but never below 0. Example: header at 0 with
            // delta 20 gives -20; header at -20 with delta -30 gives min(10, 0) = 0.
            int delta = this.lastScrollPosition - this.cumulativeOffset;
            final int headerTop = this.headerView.getTop();
            int offset;
            if (delta <= 0) {
                offset = Math.min(headerTop - delta, 0);
            }
            else {
                offset = Math.max(headerTop - delta, -this.headerView.getHeight());
            }
            if (this.atTop) {
                this.lastScrollPosition = this.cumulativeOffset;
                return;
            }
            this.showEditBar(offset);
            this.showSearchBar(offset);
            this.lastScrollPosition = this.cumulativeOffset;
            return;
        }
        // Outside header mode, reaching position 0 only posts BookListActionRunnable kind 1.
        if (firstVisible == 0) {
            new Handler().post(new BookListActionRunnable(this, (byte) 1));
        }
    }

    /**
     * True in edit mode: showEditMode hides 2131296716 (GONE, 8), and onFinishRearrangeClicked
     * shows it again.
     */
    public final boolean isHeaderHidden() {
        return this.findViewById(2131296716).getVisibility() == 8;
    }

    // The thumbnail views show the tree list (listAdapter); the plain list, where only its Covers only button
    // (2131296552) shows, the expandable one.
    public final boolean isAvailableMode() {
        return findViewById(2131296552).getVisibility() != View.VISIBLE;
    }

    // No book is selected any more.
    public final void resetSelection() {
        this.bookMap.clear();
        updateButtonVisibility();
    }

    public boolean addBook(final BookItem bookItem) {
        // Books are keyed by "key,id", as hasBook asks. A duplicate key replaces the stored item yet returns
        // false, so the buttons are not touched again.
        if (this.bookMap.put(bookItem.getKey() + "," + bookItem.getId(), bookItem) != null) {
            return false;
        }
        // The first selected book enables the three bulk buttons. After that, 2131296465 is
        // enabled only while the selection holds a book that is neither null nor a HistoryItem.
        // Example: selecting one history item alone enables the bulk buttons but leaves 2131296465
        // disabled.
        if (this.bookMap.size() == 1) {
            this.setButtonsEnabled(true);
        }
        final Iterator<BookItem> iterator = this.bookMap.values().iterator();
        int n = 0;
        while (true) {
            while (iterator.hasNext()) {
                final BookItem bookItem2 = iterator.next();
                if (null == bookItem2 || bookItem2 instanceof HistoryItem) {
                    continue;
                }
                if (n == 0) {
                    n = 1;
                }
            }
            this.findViewById(2131296465).setEnabled(n != 0);
            return true;
        }
    }

    /**
     * Download or read button of a row. A permission dialog is shown instead unless the book is
     * locked. Otherwise a book that is not downloading goes to openBook2, and a downloading one is
     * left alone.
     */
    public final void showBookOptions(final BookItem bookItem) {
        DialogUtil.trackEvent(this, this.getText(2131886988), this.getClass().getName(), this.getText(2131886959));
        final AlertDialog.Builder builder = StringDecoder.buildPermissionDialog(bookItem, this);
        if (builder != null && !bookItem.isLocked()) {
            builder.show();
            return;
        }
        if (!bookItem.isDownloading()) {
            this.openBook2(bookItem);
        }
    }

    /**
     * Rebuilds a selection handed over by an intent and downloads it. It only runs after
     * onNewIntent has set hasSelection.
     */
    public final void restoreSelectedBooks(final Intent intent) {
        if (!this.hasSelection) {
            return;
        }
        final BookItem[] books = this.bookStore.getAllBooks();
        // pick the encoded extra key depending on the runtime check
        final int equals = ClientStreamTracer$1.equals();
        final String key;
        if (equals * 5 % equals != 0) {
            key = ClientStreamTracer$1.equals("2155b8<beg;>168060`=l?>:6n>7&+p$&v,. x*", 116);
        }
        else {
            key = "emtjiiflKedgX{ft]{``\\r";
        }
        final String[] stringArrayExtra = intent.getStringArrayExtra(ClientStreamTracer$1.equals(key, 3233));
        // For each id in the string-array extra, the first book with that id is taken, so the list
        // follows the extra's order and unknown ids drop out. If nothing matches, a message is
        // shown and hasSelection is cleared.
        final ArrayList list = new ArrayList();
        final int length = stringArrayExtra.length;
        for (int n = 0; n < length; ++n) {
            final String s = stringArrayExtra[n];
            for (final BookItem bookItem : books) {
                if (s.equals(bookItem.getBookId())) {
                    list.add(bookItem);
                    break;
                }
            }
        }
        if (list.size() <= 0) {
            new AlertDialog.Builder(this).setMessage(2131886642).setPositiveButton(2131887352, null).show();
            this.hasSelection = false;
            return;
        }
        // The matched books go to the adapter, then a MultiDownloadTask with CopyTask kind 28
        // processes them. 2131296701 is disabled and hasSelection cleared, so the next intent
        // starts fresh.
        this.bookAdapter.forwardBooks(list);
        this.notifyAdapters();
        final ShelfActionHandler handler = new ShelfActionHandler(this, (byte) 26);
        final BookListAdapter6 adapter = this.bookAdapter;
        new MultiDownloadTask(this, new CopyTask(handler, this, adapter, (byte) 28), (byte) 9).execute(new Void[0]);
        this.findViewById(2131296701).setEnabled(false);
        this.hasSelection = false;
    }

    /**
     * Expands every group through setGroupExpanded, so marked and empty groups follow that
     * method's rules, then scrolls to the first row. Does nothing before the adapter exists.
     */
    public final void expandAllGroups() {
        if (this.bookAdapter != null) {
            for (int i = 0; i < this.bookAdapter.groups.size(); ++i) {
                this.setGroupExpanded(i, true);
            }
            this.expandableList.setSelection(0);
        }
    }

    /**
     * Starts a content sync when shouldShowActions allows it. Setting isEditing makes
     * shouldShowActions false, so a second call before finishSync returns at once. Logged out, a
     * BookAsyncTask runs; logged in, ContentSyncTask gets the user id and token read through
     * PageDao on the shared database.
     */
    public void startSync() {
        if (!this.shouldShowActions()) {
            return;
        }
        final int equals = ClientStreamTracer$1.equals();
        final String s;
        if ((equals << 1) % equals != 0) {
            s = ClientStreamTracer$1.equals("653an73o`ch:dmd=1gf91=b62l8;m7l=u#(+,'%", 112);
        }
        else {
            s = "}|#+()$dssgzseo-}{qcf";
        }
        ClientStreamTracer$1.equals(s, -2);
        this.isEditing = true;
        this.showLoadingDialog();
        if (!PrefKeys.isLoggedIn(this.getApplicationContext())) {
            new BookAsyncTask(this, new BookListCallbacks2(this)).execute(new Void[0]);
        }
        else {
            final PageDao pageDao = new PageDao(this.database);
            final String userId = pageDao.getFirstString();
            final String token = pageDao.getSummary().value;
            new ContentSyncTask(this, userId, token, this.database, new BookListActivityListener(this)).execute(new Void[0]);
        }
    }

    /**
     * A group whose map holds a certain key is never touched. Otherwise a group without children
     * is collapsed whatever expand says, and the others follow expand. groupPosition must be a
     * valid index into both groupList and childItems.
     */
    public final void setGroupExpanded(final int groupPosition, final boolean expand) {
        final Map map = (Map) this.groupList.get(groupPosition);
        final int equals = ClientStreamTracer$1.equals();
        final String key;
        if ((equals << 2) % equals == 0) {
            key = BA.ta;
        }
        else {
            key = ClientStreamTracer$1.equals(">'#< $;$$*7(*/", 15);
        }
        if (!map.containsKey(ClientStreamTracer$1.equals(key, 77))) {
            if (((List) this.childItems.get(groupPosition)).isEmpty()) {
                this.expandableList.collapseGroup(groupPosition);
            }
            else if (expand) {
                this.expandableList.expandGroup(groupPosition);
            }
            else {
                this.expandableList.collapseGroup(groupPosition);
            }
        }
    }

    /**
     * Remove dialog offered by onMultiRemoveBookButton when local removal is still allowed. OK
     * runs BookListAction kind 6, and cancel only closes the dialog.
     */
    public final AlertDialog.Builder createConfirmDialog() {
        return new AlertDialog.Builder(this).setTitle(2131886390).setMessage(2131886386).setNegativeButton(2131886491, null).setPositiveButton(2131887352, new BookListAction(this, (byte) 6));
    }

    /**
     * Drives both pull indicators from the state's ordinal, so reordering the LoadState constants
     * changes the branch taken. 0 sets text 2131888075 and stops the arrows. 1 shows the arrows
     * with that text and turns them back if flipped. 2 flips them with text 2131888077. 3 and 4
     * swap the arrows for progress bars with text 2131888076. 5 only makes the views visible, and
     * other ordinals change the field alone.
     */
    public final void setLoadState(final LoadState loadState) {
        this.loadState = loadState;
        switch (loadState.ordinal()) {
            case 0: {
                this.countText.setText(2131888075);
                this.coverImage.clearAnimation();
                this.statusText.setText(2131888075);
                this.bottomArrow.clearAnimation();
                break;
            }
            case 1: {
                this.coverImage.setVisibility(0);
                this.progressBar.setVisibility(8);
                this.countText.setVisibility(0);
                this.countText.setText(2131888075);
                if (this.rotateUp == this.coverImage.getAnimation()) {
                    this.coverImage.startAnimation(this.rotateDown);
                }
                this.bottomArrow.setVisibility(0);
                this.bottomProgress.setVisibility(8);
                this.statusText.setVisibility(0);
                this.statusText.setText(2131888075);
                if (this.rotateUp == this.bottomArrow.getAnimation()) {
                    this.bottomArrow.startAnimation(this.rotateDown);
                }
                break;
            }
            case 2: {
                this.coverImage.setVisibility(0);
                this.progressBar.setVisibility(8);
                this.countText.setVisibility(0);
                this.countText.setText(2131888077);
                this.coverImage.startAnimation(this.rotateUp);
                this.bottomArrow.setVisibility(0);
                this.bottomProgress.setVisibility(8);
                this.statusText.setVisibility(0);
                this.statusText.setText(2131888077);
                this.bottomArrow.startAnimation(this.rotateUp);
                break;
            }
            case 3:
            case 4: {
                this.coverImage.setVisibility(4);
                this.progressBar.setVisibility(0);
                this.countText.setVisibility(0);
                this.countText.setText(2131888076);
                this.coverImage.clearAnimation();
                this.bottomArrow.setVisibility(4);
                this.bottomProgress.setVisibility(0);
                this.statusText.setVisibility(0);
                this.statusText.setText(2131888076);
                this.bottomArrow.clearAnimation();
                break;
            }
            case 5: {
                this.coverImage.setVisibility(0);
                this.progressBar.setVisibility(8);
                this.countText.setVisibility(0);
                this.bottomArrow.setVisibility(0);
                this.bottomProgress.setVisibility(8);
                this.statusText.setVisibility(0);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Removal choice dialog that cannot be cancelled and has nothing preselected (-1).
     * singleChoice true offers only the first option, false offers both. The positive listener,
     * BookListDialogClickListener2 kind 0, is attached after show(), as getButton needs a shown
     * dialog.
     */
    public final void showSingleChoiceDialog(boolean singleChoice) {
        Resources res = this.getResources();
        CharSequence[] items = {
                res.getString(2131886595),
                res.getString(2131886150)
        };
        CharSequence[] downloadOnly = {
                res.getString(2131886595)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(2131886393);
        builder.setCancelable(false);

        CharSequence[] choices = singleChoice ? downloadOnly : items;
        builder.setSingleChoiceItems(choices, -1, null);

        builder.setPositiveButton(2131887352, null);
        builder.setNegativeButton(2131886491, null);

        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new BookListDialogClickListener2(this, dialog, (byte) 0));
    }

    /**
     * End of startup. ShelfUpdater runs first in every case. When shouldShowActions allows, a
     * sync-enabled setting loads books with BookLoader2 and otherwise startSync runs. When it does
     * not allow, the list reloads through a DatabaseInitTask with BookListToastHandler kind 1.
     */
    public final void finishStartup() {
        ShelfUpdater.update(this, true, new BookListToastHandler(this, (byte) 0));

        if(shouldShowActions()) {
            if(((ApplicationStatus) this.getApplicationContext()).getSettingsStore().syncEnabled)
                BookLoader2.load(this, this.bookStore, AppSettings.getLocalPrefs(this), new BookListActivityListener2(this));
            else
                this.startSync();
        }
        else
            new DatabaseInitTask(this.bookStore, null, this, new BookListToastHandler(this, (byte) 1), true, true)
                .execute(new Void[0]);

    }

    /**
     * Delete dialog used by onMultiRemoveBookButton when every removal kind is allowed; OK runs
     * BookListAction kind 5.
     */
    public final AlertDialog.Builder createDeleteBuilder() {
        return (new AlertDialog.Builder(this))
                .setTitle(2131886378)
                .setMessage(2131886377)
                .setNegativeButton(2131886491, null)
                .setPositiveButton(2131887352, new BookListAction(this, (byte) 5));
    }

    // After the link login or the book list's sync has been started (ActivityState's onToast): the loading indicator
    // goes, as MyBookListActivity's twin (MyBookToastCallback) hides its own right after starting.
    public final void updateView() {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the arrays from the store. filterItems reads downloadedBooks, which is only
     * reassigned at the end, so both filtered arrays here are computed from the list that the
     * previous call, or applyFilter, left in downloadedBooks.
     */
    public final void refreshBookLists() {
        this.cachedBooks = this.bookStore.loadAllBooks();
        this.cachedBooks = this.mergeBooks(this.cachedBooks, false);
        this.filteredDownloadedBooks = this.filterItems();
        // With no search and no filter, an empty result stands for the whole list, so the full
        // merged list takes its place.
        if(!this.hasSearchQuery() && !this.isFilterActive() && this.filteredDownloadedBooks.length == 0)
            this.filteredDownloadedBooks = this.cachedBooks;
        // The adding screen loads only addable books into rearrangedBooks. It displays the
        // downloaded list rather than the available one.
        if(!(this instanceof AddingBookListActivity)) {
            // rearrangedBooks holds the books for displayMode and the stored status setting,
            // merged with countOnly so each book appears once with its group count. The normal
            // screen then shows it.
            this.rearrangedBooks = this.bookStore.loadBooksByStatus(this.displayMode, AppSettings.getSortOrder(this));
            this.rearrangedBooks = this.mergeBooks(this.rearrangedBooks, true);
            this.filteredAvailableBooks = this.filterItems();
            if(!this.hasSearchQuery() && !this.isFilterActive() && this.filteredItems != null && this.filteredItems.length == 0) {
                this.filteredAvailableBooks = this.rearrangedBooks;
            }
            this.downloadedBooks = this.rearrangedBooks;
            this.filteredItems = this.filteredAvailableBooks;
        } else {
            this.rearrangedBooks = this.bookStore.loadBooksByStatus(null, BookStatus.ADDABLE);
            this.rearrangedBooks = this.mergeBooks(this.rearrangedBooks, true);
            this.filteredAvailableBooks = this.filterItems();
            this.downloadedBooks = this.cachedBooks;
            this.filteredItems = this.filteredDownloadedBooks;
        }

    }

    /**
     * Rebuilds bookEntries with a synthetic entry (id -1, a fixed name) always at index 0,
     * followed by the adapter's records. For example, 3 records give an array of length 4 whose
     * real items sit at 1..3, so position-based code must subtract one.
     */
    public final void loadBookEntries() {
        BookRecord specialEntry = new BookRecord();
        specialEntry.id = -1L;
        specialEntry.name = this.getString(2131886362);
        // Every remainder test of this kind picks its literal branch unless the multiplication
        // overflows int; a seed of 0 would throw ArithmeticException.
        int seed = ClientStreamTracer$1.equals();
        String prefsName = (seed << 1) % seed != 0
                ? ClientStreamTracer$1.equals("$''p|#,*rqut,)j`7c2o`aj;`8:kkerszs~w$v,", 66)
                : "8436-7emtfwVcs|`dl";
        SharedPreferences prefs = this.getSharedPreferences(ClientStreamTracer$1.equals(prefsName, 122), 0);
        seed = ClientStreamTracer$1.equals();
        String sortKey = (seed << 2) % seed == 0 ? BA.encodedSortKey : StringDecoder.decode(69, "mbil`");
        // The stored sort order picks one of four orderings for getItemsFor: 0, 1 and 2 each have
        // their own, and any other value uses the last. A missing entry falls back to
        // ReadingSettings.DEFAULT's value.
        int sortOrder = prefs.getInt(ClientStreamTracer$1.equals(sortKey, 629), ReadingSettings.DEFAULT.value);
        BookRecord[] bookRecords;
        if(sortOrder == 0) {
            seed = ClientStreamTracer$1.equals();
            String order = seed * 5 % seed != 0
                    ? ClientStreamTracer$1.equals("sr$|#{,(~$)t%{yu p!r|y(|w|)gdh2bfcm<kkj", 53)
                    : BA.encodedOrderFirst;
            bookRecords = this.appDatabase.getItemsFor(ClientStreamTracer$1.equals(order, 92));
        } else if(sortOrder == 1) {
            seed = ClientStreamTracer$1.equals();
            String order = (seed << 1) % seed == 0 ? BA.encodedOrderSecond : StringDecoder.decode(53, "darjmc");
            bookRecords = this.appDatabase.getItemsFor(ClientStreamTracer$1.equals(order, 1887));
        } else if(sortOrder == 2) {
            seed = ClientStreamTracer$1.equals();
            String order = (seed << 1) % seed != 0
                    ? ClientStreamTracer$1.equals("\ud860\udec2", 125)
                    : "Zjf{}UjhiQm\u007f~yLua";
            bookRecords = this.appDatabase.getItemsFor(ClientStreamTracer$1.equals(order, 5));
        } else {
            seed = ClientStreamTracer$1.equals();
            String order = seed * 5 % seed != 0
                    ? ClientStreamTracer$1.equals("\ud834\ude04", 41)
                    : "H|pikp|g@osffv";
            bookRecords = this.appDatabase.getItemsFor(ClientStreamTracer$1.equals(order, 23));
        }
        BookRecord[] newEntries = new BookRecord[bookRecords.length + 1];
        this.bookRecords = newEntries;
        newEntries[0] = specialEntry;
        System.arraycopy(bookRecords, 0, newEntries, 1, bookRecords.length);
    }

    @Override
    public final void onBookDeleted(String bookId) {
        this.notifyAdapters();
    }

    public final AlertDialog.Builder createOfflineBuilder() {
        return (new AlertDialog.Builder(this))
                .setTitle(2131886390)
                .setMessage(2131886383)
                .setNegativeButton(2131886491, null)
                .setPositiveButton(2131887352, new BookListAction(this, (byte) 8));
    }

    /**
     * Chooses the list to display, starting from the available books. LOADING switches to the
     * downloaded books. READY in list mode with a purchase may reload the downloaded books, and
     * each later filter check overrides the earlier choice, so LOADED wins over VALID, which
     * wins over the downloaded list.
     */
    public final void applyFilter(ViewState state) {
        // Starts from the available list on every call, whatever the previous state was.
        this.downloadedBooks = this.rearrangedBooks;
        if(ViewState.LOADING == state) {
            this.downloadedBooks = this.cachedBooks;
        }

        if(ViewState.READY == state) {
            if(ViewMode2.LIST == this.getViewState()) {
                boolean purchased = AppSettings.isPurchased(this);
                if(purchased) {
                    // The status setting is read three times. ALL reloads cachedBooks with
                    // countOnly before it is shown; VALID and LOADED each replace the shown list
                    // with a store query for that status.
                    boolean deleted = AppSettings.getSortOrder(this) == BookStatus.ALL;
                    if(deleted) {
                        this.cachedBooks = this.bookStore.loadAllBooks();
                        this.cachedBooks = this.mergeBooks(this.cachedBooks, true);
                    }

                    this.downloadedBooks = this.cachedBooks;
                    boolean valid = AppSettings.getSortOrder(this) == BookStatus.VALID;
                    if(valid) {
                        this.downloadedBooks = this.bookStore.loadBooksByStatus(null, BookStatus.VALID);
                        this.downloadedBooks = this.mergeBooks(this.downloadedBooks, true);
                    }

                    boolean loaded = AppSettings.getSortOrder(this) == BookStatus.LOADED;
                    if(loaded) {
                        this.downloadedBooks = this.bookStore.loadBooksByStatus(null, BookStatus.LOADED);
                        this.downloadedBooks = this.mergeBooks(this.downloadedBooks, true);
                    }
                }
            }
        }

        this.filteredItems = this.filterItems();
        if(!this.hasSearchQuery() && !this.isFilterActive() && this.filteredItems.length == 0) {
            this.filteredItems = this.downloadedBooks;
        }

    }

    /**
     * Remove dialog whose message joins two resource strings with a separator from
     * ClientStreamTracer$1.equals. OK runs BookListAction kind 7. It is chosen when no plain book
     * is selected.
     */
    public final AlertDialog.Builder createRemoveBuilder() {
        AlertDialog.Builder builder = (new AlertDialog.Builder(this)).setTitle(2131886390);
        String message = this.getResources().getString(2131886383);
        int seed = ClientStreamTracer$1.equals();
        String separator = (seed << 1) % seed != 0
                ? ClientStreamTracer$1.equals("}t|aagj}`gxfmj", 76)
                : "]R";
        return builder
                .setMessage(message + ClientStreamTracer$1.equals(separator, 215) + this.getResources().getString(2131886455))
                .setNegativeButton(2131886491, null)
                .setPositiveButton(2131887352, new BookListAction(this, (byte) 7));
    }

    /**
     * Result of a pull to refresh. Online, it only closes the progress dialog. Offline, it runs
     * BookshelfAsyncTask kind 3 unless isDarkTheme is set, and otherwise does nothing.
     */
    public final void onRefreshRequested() {
        boolean connected = CommonUtils.isNetworkConnected(this);
        if(connected) {
            this.dismissProgressDialog();
        } else if(!this.isDarkTheme) {
            new BookshelfAsyncTask(this, (byte) 3).execute(new Void[0]);
        }
    }

    /**
     * Leaves search mode. The field is made non-focusable and the filter, sort and related views
     * are hidden.
     */
    // The id of the menu panel that is shown, 0 when none is (as on the bookshelf screens).
    public final int findVisibleViewId() {
        return this.findViewById(2131296263).getVisibility() == 0 ? 2131296263 : (this.findViewById(2131296261).getVisibility() == 0 ? 2131296261 : (this.findViewById(2131296518).getVisibility() == 0 ? 2131296518 : (this.findViewById(2131296264).getVisibility() == 0 ? 2131296264 : (this.findViewById(2131296262).getVisibility() == 0 ? 2131296262 : 0))));
    }

    /**
     * hideSoftInputFromWindow is called first with flag 1 (HIDE_IMPLICIT_ONLY) and then with 2
     * (HIDE_NOT_ALWAYS). 2131297749 is the only view this makes visible.
     */
    public final void prepareSearchView() {
        this.findViewById(2131297984).setFocusable(false);
        this.findViewById(2131297984).setFocusableInTouchMode(false);
        ViewHelpers.setBookVisibilities(this, 2131297334, View.GONE, 2131297990, View.GONE);
        this.filterRadioGroup.setVisibility(View.GONE);
        this.sortGroup.setVisibility(View.GONE);
        this.findViewById(2131297007).setVisibility(View.GONE);
        this.findViewById(2131297749).setVisibility(View.VISIBLE);
        int seed = ClientStreamTracer$1.equals();
        String serviceName = (seed << 2) % seed != 0
                ? ClientStreamTracer$1.equals(BA.encodedServiceAlt, 117)
                : "bb}{{O|wg|zr";
        InputMethodManager inputManager = (InputMethodManager)this.getSystemService(ClientStreamTracer$1.equals(serviceName, 11));
        inputManager.hideSoftInputFromWindow(this.findViewById(2131297984).getWindowToken(), 1);
        inputManager.hideSoftInputFromWindow(this.findViewById(2131297984).getWindowToken(), 2);
        this.searchInput.setText(this.savedQuery);
        this.currentQuery = this.savedQuery;
    }

    /**
     * Outside a sync started by startSync, it posts BookListActionRunnable kind 3 through
     * runOnUiThread, so any thread may call it. During such a sync it posts nothing.
     */
    public final void reportSyncFailure() {
        if(!this.isEditing) {
            this.runOnUiThread(new BookListActionRunnable(this, (byte) 3));
            return;
        }
        int seed = StringDecoder.seed();
        String message = (seed << 2) % seed == 0
                ? "zyx|/;9rdqk@drf(zab|-#/ybBa{vsdkpt|]hjpSxl`"
                : ClientStreamTracer$1.equals("~|/\u007f{})1|32a6{cm;hv>e?i-`7:gd45m??o:", 105);
        StringDecoder.decode(377, message);
    }

    /**
     * Scrolls back to a saved place in whichever list is in use. Only positions above 0 with an
     * offset of 0 or less are restored, through DelayedShowRunnable 300 ms later. Position 0 and
     * positive offsets leave the list where it is.
     */
    public final void scrollToPosition(int position, int offset) {
        ListView listView = !this.isAvailableMode() ? this.expandableList : (ListView)((PullToRefreshListView)this.findViewById(2131296293)).getRefreshableView();
        if(position > 0 && offset <= 0) {
            listView.postDelayed(new DelayedShowRunnable(listView, position, offset, (byte) 0), 300L);
        }
    }

    @Override
    public final void onBookRenamed(String bookId) {
        this.notifyAdapters();
    }

    /**
     * Copies a changed book's state into every entry with the same book id; merged group copies
     * share an id, so several entries may match. Array equals is reference identity, so the branch
     * taken depends on which array object downloadedBooks points at.
     */
    public final void updateBookInLists(BookItem book) {
        if (book == null) {
            return;
        }
        BookItem[] downloaded = this.downloadedBooks;
        if (downloaded == null) {
            return;
        }
        // Arrays are compared by reference: the list that is not the current one gets the update
        if (!downloaded.equals(this.rearrangedBooks)) {
            if (this.rearrangedBooks == null) {
                return;
            }
            for (int i = 0; i < this.rearrangedBooks.length; i++) {
                BookItem item = this.rearrangedBooks[i];
                if (item != null && item.getBookId().equals(book.getBookId())) {
                    BookItem[] books = this.rearrangedBooks;
                    BookItem target = books[i];
                    copyBookState(book, target);
                    books[i] = target;
                }
            }
        } else {
            if (this.cachedBooks == null) {
                return;
            }
            for (int i = 0; i < this.cachedBooks.length; i++) {
                BookItem item = this.cachedBooks[i];
                if (item != null && item.getBookId().equals(book.getBookId())) {
                    BookItem[] books = this.cachedBooks;
                    BookItem target = books[i];
                    copyBookState(book, target);
                    books[i] = target;
                }
            }
        }
        // A book whose getCount is above 1 also updates the array that is being shown, so both
        // arrays carry the new state. An early return on a null array ends the whole method and
        // skips the later steps.
        if (book.getCount() > 1 && this.downloadedBooks.equals(this.rearrangedBooks)) {
            if (this.rearrangedBooks == null) {
                return;
            }
            for (int i = 0; i < this.rearrangedBooks.length; i++) {
                BookItem item = this.rearrangedBooks[i];
                if (item != null && item.getBookId().equals(book.getBookId())) {
                    BookItem[] books = this.rearrangedBooks;
                    BookItem target = books[i];
                    copyBookState(book, target);
                    books[i] = target;
                }
            }
        }
        if (book.getCount() <= 1) {
            return;
        }
        if (!this.downloadedBooks.equals(this.cachedBooks)) {
            return;
        }
        if (this.cachedBooks == null) {
            return;
        }
        for (int i = 0; i < this.cachedBooks.length; i++) {
            BookItem item = this.cachedBooks[i];
            if (item != null && item.getBookId().equals(book.getBookId())) {
                BookItem[] books = this.cachedBooks;
                BookItem target = books[i];
                copyBookState(book, target);
                books[i] = target;
            }
        }
    }

    /**
     * Runs an AsyncJob kind 9 whose TaggedHolder kind 8 carries the book.
     */
    public final void runBookTask(BookItem book) {
        new AsyncJob(this, new TaggedHolder(this, book, (byte) 8), (byte) 9).execute(new Void[0]);
    }

    /**
     * Restores which groups are expanded from a stored string. Null or empty expands all, a
     * certain marker collapses all, one character is one position, and longer strings are
     * comma-separated positions. Positions not below the group count are skipped, and any part
     * that is not a number expands everything and stops. Example: "0,2" with three groups expands
     * 0 and 2 and leaves 1 as it was.
     */
    public final void restoreExpandedGroups() {
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
        int seed = StringDecoder.seedValue();
        String prefKey;
        if ((seed << 1) % seed != 0) {
            prefKey = ClientStreamTracer$1.equals("`cal34`ltbc9nske55.=c06%k;>:ikkq&q#!", 113);
        } else {
            prefKey = "f|ugillnL~b{\u007f";
        }
        String string = sharedPreferences.getString(StringDecoder.decode(3, prefKey), null);
        if (KanaTextUtils.isNullOrEmpty(string)) {
            expandAllGroups();
            return;
        }
        int seed1 = StringDecoder.seedValue();
        String collapsedMarker;
        if ((seed1 << 2) % seed1 != 0) {
            collapsedMarker = StringDecoder.decode(63, "y$ ryp psr+r*)wv|`5hda`nmmal9f9:k${ \"&$");
        } else {
            collapsedMarker = "4+";
        }
        if (string.equals(StringDecoder.decode(57, collapsedMarker))) {
            collapseAllGroups();
            return;
        }
        if (string.length() != 1) {
            // Comma-separated list of expanded group positions
            String[] parts = string.split(",");
            for (int i = 0; i < parts.length; i++) {
                try {
                    int position = Integer.valueOf(parts[i]);
                    if (position < bookAdapter.groups.size()) {
                        setGroupExpanded(position, true);
                    }
                } catch (NumberFormatException e) {
                    expandAllGroups();
                    return;
                }
            }
            return;
        }
        try {
            int position = Integer.valueOf(string);
            if (position < bookAdapter.groups.size()) {
                setGroupExpanded(position, true);
            }
        } catch (NumberFormatException e) {
            expandAllGroups();
        }
    }

    /**
     * Collapses each group through setGroupExpanded. Does nothing before the adapter exists.
     */
    public final void collapseAllGroups() {
        if (this.bookAdapter == null) {
            return;
        }
        for (int i = 0; i < this.bookAdapter.groups.size(); i++) {
            setGroupExpanded(i, false);
        }
    }

    @Override
    public final void onDestroy2() {
        openDetail(null);
    }

    // Removes the selected books; refresh: as in applyToBooks.
    public final void removeSelectedBooks(boolean refresh) {
        applyToBooks(new BookListCallback3(this, (byte) 0), refresh);
    }

    /**
     * Applies the selection and hands the rest to callback. Downloaded books are removed from the
     * store by row id. Preview books are attached and any deferred task for them dropped.
     * Favorites are always collected. Other books are collected when refresh is false, history
     * items excepted; with refresh the rules below decide. changed turns true for any book
     * removed, attached or collected.
     */
    public final void applyToBooks(Callback9 callback, boolean refresh) {
        final ArrayList books = new ArrayList();
        Iterator it = bookMap.values().iterator();
        boolean changed = false;

        while (it.hasNext()) {
            BookItem book = (BookItem) it.next();
            if (book.isDownloaded()) {
                bookStore.remove(this.getApplicationContext(), book.getId());
            } else if (book.isPreview()) {
                bookStore.attach(book, this);
                String id = book.getBookId();
                ItemStatus status = ItemStatus.DEFAULT;
                if (TaskManager.isDeferred(id)) {
                    TaskManager.removeDeferred(book.getBookId());
                }
            } else if (book.isFavorite()) {
                books.add(book);
            } else if (refresh) {
                // On refresh only books whose status and connection state call for it are collected
                boolean skip;
                if (book instanceof HistoryItem) {
                    skip = ParcelWriter.isConnected(this);
                } else {
                    // Status 3 is always collected and 4 or 5 never. Then a tablet skips sync
                    // state 2, an offline device collects, and an online one skips sync state 1.
                    // History items are collected only while offline. Example: status 1 with sync
                    // state 1, online, is skipped.
                    int state = book.getStatus();
                    if (state == 3) {
                        skip = false;
                    } else if (state == 4 || state == 5) {
                        skip = true;
                    } else if (ParcelWriter.isTablet(this) && book.getSyncState() == 2) {
                        skip = true;
                    } else if (!ParcelWriter.isConnected(this)) {
                        skip = false;
                    } else {
                        skip = book.getSyncState() == 1;
                    }
                }
                if (!skip) {
                    books.add(book);
                    changed = true;
                }
                continue;
            } else if (book instanceof HistoryItem) {
                continue;
            } else {
                books.add(book);
            }
            changed = true;
        }

        // Afterwards the bulk buttons are disabled, the list reloads through BookListLoadTask, and
        // the callback receives the flag, then the collected books with the application context.
        bookAdapter.activity.stopLoading();
        new BookListLoadTask(bookAdapter.activity, false).execute(new Void[0]);
        callback.consumeFlag(changed);
        callback.inflateInto(this.getApplicationContext(), bookStore, books);
    }

    public final void reloadBooks(final ArrayList localBooks, final ArrayList catalogBooks, final boolean refresh) {
        ArrayList updatedIds;

        // Second half of a removal. localBooks go through shelfDao.remove and the store is
        // refreshed. Each catalog id then sends a DELETE event for the bookshelf target with
        // syncNow(false).
        bookStore.shelfDao.remove(localBooks, refresh);
        bookStore.refresh();
        for (int size = catalogBooks.size(), n = 0; n < size; ++n) {
            String s = (String) catalogBooks.get(n);
            EventParams eventParams = new EventParams();
            ExtraKey key = ExtraKey.ITEM;
            eventParams.values.put(key, s);
            eventParams.extras.put(key, s);
            new BookCache2(this, ApiTarget.BOOKSHELF, EventCategory.DELETE, null, eventParams).syncNow(false);
        }
        // Each selected book is written back once per row id, preferring the instance in
        // downloadedBooks with the same key, so the shown state is what gets stored.
        updatedIds = new ArrayList();
        for (Iterator iterator2 = bookMap.keySet().iterator(); iterator2.hasNext(); ) {
            String mapKey = (String) iterator2.next();
            BookItem item = (BookItem) bookMap.get(mapKey);
            if (updatedIds.contains(item.getId())) {
                continue;
            }
            BookItem found = findBookByName(item.getKey());
            if (found != null) {
                item = found;
            }
            bookStore.update(item);
            updatedIds.add(item.getId());
        }
        // Then the records are bound again, the list reloads, the bulk buttons are disabled, the
        // adapter in use is notified, the header buttons are laid out again, and the list scrolls
        // back to the stored position and offset.
        bindEntries();
        new BookListLoadTask(this, true).execute(new Void[0]);
        stopLoading();
        if (!isAvailableMode()) {
            bookAdapter.notifyDataSetChanged();
        } else {
            listAdapter.notifyDataSetChanged();
        }
        updateButtonVisibility();
        final SharedPreferences preferences = getSharedPreferences(getPackageName(), 0);
        int check = ClientStreamTracer$1.equals();
        String key;
        if (check * 5 % check == 0) {
            key = "3+6/3!&$";
        } else {
            key = ClientStreamTracer$1.equals("hk \"(*ww#-+ {~&-x+\"{$sr}|q--zquzzwjidf0", 46);
        }
        scrollToPosition(preferences.getInt(ClientStreamTracer$1.equals(key, 99), 0), preferences.getInt("y", 0));
    }

    /**
     * Stores the list's own instance with the same key when there is one, else the given item. The
     * arrays are updated from the given item, the adapter in use is refreshed, and the base class
     * receives the stored instance.
     */
    @Override
    public final void onCollectionChanged(BookItem item) {
        BookItem stored = findBookByName(item.getKey());
        if (stored == null) {
            stored = item;
        }
        bookStore.update(stored);
        updateBookInLists(item);
        if (!isAvailableMode()) {
            BaseExpandableListAdapter adapter = this.bookAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                this.expandableList.invalidateViews();
                this.pullToRefreshList.j();
            }
        } else {
            BaseAdapter adapter = this.listAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                ((ListView) ((PullToRefreshListView) this.findViewById(2131296293)).getRefreshableView()).invalidateViews();
                ((PullToRefreshListView) this.findViewById(2131296293)).j();
            }
        }
        super.onCollectionChanged(stored);
    }

    /**
     * The first call while autoLoadEnabled constructs a StartupTask with this activity and clears
     * the flag; no execute call is made here. Later calls try to restore a selection from the
     * intent, which does nothing unless hasSelection is set.
     */
    public void loadFromIntent() {
        if (!autoLoadEnabled) {
            restoreSelectedBooks(getIntent());
        } else {
            new StartupTask(new BookListActivityListener(this), this);
            autoLoadEnabled = false;
        }
    }

    public boolean removeBook(BookItem bookItem) {
        // Map keys are the book key and id joined by a comma. An absent key returns false
        // and leaves the view untouched.
        if (bookMap.remove(bookItem.getKey() + "," + bookItem.getId()) == null) {
            return false;
        }
        // An emptied selection disables the bulk buttons. As in addBook, 2131296465 stays enabled
        // only while a book that is neither null nor a HistoryItem remains.
        if (bookMap.size() == 0) {
            stopLoading();
        }

        Iterator iterator = bookMap.values().iterator();
        boolean enable = false;
        while (iterator.hasNext()) {
            BookItem item = (BookItem) iterator.next();
            if (item == null) {
                continue;
            }
            if (item instanceof HistoryItem) {
                continue;
            }
            enable = true;
        }
        findViewById(2131296465).setEnabled(enable);
        return true;
    }

    /**
     * Starts the download of a book id. When ParcelWriter reports the network ready, a
     * DatabaseInitTask runs with RequestBuilder kind 7 carrying the id; otherwise the login screen
     * opens.
     */
    public final void downloadBook(String bookId) {
        boolean networkFlag = ParcelWriter.isNetworkReady(this);
        if (networkFlag) {
            new DatabaseInitTask(this.bookStore, null, this, new RequestBuilder(this, bookId, (byte) 7),
                    false, true).execute(new Void[0]);
        } else {
            AppDataResetter.openLoginScreen(this);
        }
    }

    /**
     * Lays out the header buttons for a configuration; fewer than two buttons need nothing. The
     * width in pixels is screenWidthDp × density + 0.5, truncated, so 360 dp at density 3 gives
     * 1080. With columnLayoutEnabled, each button becomes wrap_content (-2) and INVISIBLE, which
     * keeps its space in layout unlike GONE, and selectedPositions is resized to the button count.
     */
    public final void relayoutButtons(final Configuration configuration) {
        if (this.buttonList.size() <= 1) {
            return;
        }
        final int width = (int) (configuration.screenWidthDp * this.getResources().getDisplayMetrics().density + 0.5F);
        if (this.columnLayoutEnabled) {
            final Iterator<Object> iterator = this.buttonList.iterator();
            while (iterator.hasNext()) {
                final Button button = (Button) iterator.next();
                final ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                layoutParams.width = -2;
                button.setLayoutParams(layoutParams);
                button.invalidate();
                button.setVisibility(4);
            }
            this.selectedPositions = new int[this.buttonList.size()];
        }
        if (this.selectedPositions == null || this.selectedPositions.length == 0) {
            return;
        }
        new Thread(new ActivityTask(this, width, (byte) 0)).start();
    }

    /**
     * Answers from the application's stored sync setting.
     */
    @Override
    public final boolean isActive() {
        return ((ApplicationStatus) getApplicationContext()).getSettingsStore().syncEnabled;
    }

    /**
     * Chooses which header buttons share the row. Spacious tablets restore the stored visibility
     * of the settings button, take isSortDisabled from a second stored value and lay out again,
     * and nothing else changes for them.
     */
    public final void updateButtonVisibility() {
        Configuration configuration = getResources().getConfiguration();
        boolean isTabletSpacious = ParcelWriter.isTabletSpacious(this);
        if (isTabletSpacious) {
            SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            View settingsButton1 = findViewById(R.id.btn_header_settings);
            // the seed check picks the source of the preference key
            int seed = StringDecoder.nextSeed();
            String settingsKey = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 8) : "";
            settingsButton1.setVisibility(prefs.getInt(StringDecoder.decode(16, settingsKey), View.GONE));
            int seed2 = StringDecoder.nextSeed();
            String sortKey = (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(54, "");
            int visibility = prefs.getInt(StringDecoder.decode(2145, sortKey), View.GONE);
            isSortDisabled = visibility == View.VISIBLE;
            relayoutButtons(configuration);
            return;
        }
        // Other devices start with the sort button alone and the settings button hidden. The
        // adding screen, the BY_VOLUME sorter, and BY_AUTHOR in STANDARD view with the PrefKeys
        // option all return here, keeping only the sort button.
        buttonList.clear();
        buttonList.add((Button) findViewById(R.id.btn_header_sort));
        findViewById(R.id.btn_header_settings).setVisibility(View.GONE);
        isSortDisabled = false;
        if (this instanceof AddingBookListActivity) {
            return;
        }
        if (currentFilter == BookSorter.BY_VOLUME) {
            return;
        }
        if (currentFilter == BookSorter.BY_AUTHOR && getViewState() == ViewMode2.STANDARD && PrefKeys.isEnabled(this)) {
            return;
        }
        boolean isTabletCompact = ParcelWriter.isTabletCompact(this);
        // With a selected index, tablets add the bookshelf button and phones drop it. The badge
        // button is added once, for the first badge type present, when credentials exist. With two
        // or more buttons the settings button shows, isSortDisabled turns true, and the buttons
        // are laid out.
        if ((isTabletCompact || ParcelWriter.isTablet(this)) && PrefKeys.getSelectedIndex(this) != -1) {
            buttonList.add((Button) findViewById(R.id.btn_header_bookshelf));
            findViewById(R.id.btn_header_bookshelf).setVisibility(View.VISIBLE);
        } else if (ParcelWriter.isPhone(this) && PrefKeys.getSelectedIndex(this) != -1) {
            buttonList.remove((Button) findViewById(R.id.btn_header_bookshelf));
            findViewById(R.id.btn_header_bookshelf).setVisibility(View.GONE);
        }
        boolean hasBadgeAction = new BookActionHandler(this, (byte) 24).hasCredentials();
        if (hasBadgeAction) {
            BadgeType[] values = BadgeType.values();
            int length = values.length;
            for (int i7 = 0; i7 < length; i7++) {
                if (PrefKeys.hasBadge(this, values[i7].key)) {
                    if (PrefKeys.getSelectedIndex(this) != -1) {
                        buttonList.add((Button) findViewById(R.id.btn_header_badge));
                        findViewById(R.id.btn_header_badge).setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        }
        if (buttonList.size() > 1) {
            findViewById(R.id.btn_header_settings).setVisibility(View.VISIBLE);
            isSortDisabled = true;
            relayoutButtons(configuration);
        }
        ParcelWriter.refreshLayout(this);
    }

    /**
     * Restores the screen from the package preferences on every start. A non-empty stored query
     * becomes both currentQuery and savedQuery and fills the field.
     */
    public final void restoreSavedState() {
        StringDecoder.decode(94, "");
        SharedPreferences preferences = getSharedPreferences(getPackageName(), 0);
        String string = preferences.getString(StringDecoder.decode(-94, ""), null);
        String string2 = preferences.getString(StringDecoder.decode(3, ""), null);
        if (!KanaTextUtils.isNullOrEmpty(string)) {
            this.currentQuery = string;
            this.savedQuery = string;
            this.searchInput.setText(string);
        }
        // The stored read-state key picks the ReadState with that key, or ALL when none matches,
        // and checks its radio button. Only FINISHED, ALL, UNREAD and READING have a button.
        if (!KanaTextUtils.isNullOrEmpty(string2)) {
            ReadState readState = ReadState.ALL;
            if (string2 != null) {
                for (ReadState candidate : ReadState.values()) {
                    if (candidate.key.equals(string2)) {
                        readState = candidate;
                        break;
                    }
                }
            }
            RadioGroup radioGroup = (RadioGroup) findViewById(2131297990);
            if (readState == ReadState.FINISHED) {
                radioGroup.check(2131297987);
            }
            if (readState == ReadState.ALL) {
                radioGroup.check(2131297991);
            }
            if (readState == ReadState.UNREAD) {
                radioGroup.check(2131297988);
            }
            if (readState == ReadState.READING) {
                radioGroup.check(2131297989);
            }
            for (int intValue : sectionIds) {
                if (readState.code == intValue) {
                    break;
                }
            }
            this.currentSelection = readState;
        }
        // The stored sort and filter radio ids, -1 when absent, are reapplied only when one intent
        // flag is set and another is not. Each reapplied choice also shows both bars at offset 0.
        // Two keys are removed right after.
        int sortCheckedId = preferences.getInt(StringDecoder.decode(57, ""), -1);
        int filterCheckedId = preferences.getInt(StringDecoder.decode(6, ""), -1);
        Intent intent = getIntent();
        if (intent.getBooleanExtra(StringDecoder.decode(17, ""), false)
                && !getIntent().getBooleanExtra(StringDecoder.decode(-40, BA.xa), false)) {
            if (sortCheckedId != -1) {
                sortGroup.check(sortCheckedId);
                showEditBar(0);
                showSearchBar(0);
            }
            if (filterCheckedId != -1) {
                filterRadioGroup.check(filterCheckedId);
                showEditBar(0);
                showSearchBar(0);
            }
        }
        SharedPreferences.Editor edit = getSharedPreferences(getPackageName(), 0).edit();
        edit.remove(ClientStreamTracer$1.equals("", -86));
        edit.remove(ClientStreamTracer$1.equals("", 5));
        edit.commit();
        // 2131296468 gets its stored visibility (GONE by default), and displayMode gets its stored
        // value (1 by default).
        View view = findViewById(2131296468);
        view.setVisibility(preferences.getInt(StringDecoder.decode(1485, ""), 8));
        this.displayMode = preferences.getInt(StringDecoder.decode(3, ""), 1);
        // Mode 3 is only kept while at least one badge flag is set
        if (3 == this.displayMode) {
            boolean found = false;
            for (BadgeType badge : BadgeType.values()) {
                if (PrefKeys.isFlagSet(this, badge.key)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                this.displayMode = 1;
            }
        }
        // The button of the current mode is disabled and the other two enabled; an unknown mode
        // behaves as mode 1.
        switch (this.displayMode) {
            case 1:
                findViewById(2131296312).setEnabled(false);
                findViewById(2131296470).setEnabled(true);
                findViewById(2131296448).setEnabled(true);
                break;
            case 2:
                findViewById(2131296312).setEnabled(true);
                findViewById(2131296470).setEnabled(false);
                findViewById(2131296448).setEnabled(true);
                break;
            case 3:
                findViewById(2131296312).setEnabled(true);
                findViewById(2131296470).setEnabled(true);
                findViewById(2131296448).setEnabled(false);
                break;
            default:
                findViewById(2131296312).setEnabled(false);
                findViewById(2131296470).setEnabled(true);
                findViewById(2131296448).setEnabled(true);
                break;
        }
    }

    /**
     * Lets the base class handle the finished download, then refreshes the rows.
     */
    @Override
    public final void onDownloadComplete(String str, BookInfo2 info) {
        super.onDownloadComplete(str, info);
        notifyAdapters();
    }

    @Override
    public final void onBookRemoved(String str) {
        notifyAdapters();
    }

    // The store's return link that asks for the book read last (as BookshelfViewPagerActivity's twin opens it): the
    // book opens when the list has it.
    public final void openLastBook() {
        // Nothing happens when no last book id is stored; otherwise the book is opened once
        // loaded.
        String lastBookId = PrefKeys.getLastBookId(this);
        if (KanaTextUtils.isNullOrEmpty(lastBookId)) {
            return;
        }
        openBook(lastBookId, true);
    }

    /**
     * Opens a book by id. It returns false only when the store does not know the id, which
     * importBook uses to load the list first. Non-default content that needs confirmation shows a
     * dialog. A readable book opens now with autoOpenBook set. Anything else goes to BookLoader2,
     * whose BookTaskHandler kind 4 receives the id and openAfterLoad.
     */
    public final boolean openBook(String str, boolean openAfterLoad) {
        BookItem book = this.bookStore.findBook(str);
        if (book == null) {
            return false;
        }
        if (PrefKeys.isDownloadConfirmationRequired(this) && PageCacheUtils.isNotDefault(book.getContentType())) {
            showConfirmDialog();
            return true;
        } else if (book.isReadable(getApplicationContext())) {
            autoOpenBook = true;
            openBook2(book);
            return true;
        } else {
            new BookLoader2(book, this.bookStore, this, new BookTaskHandler(this, book, str, openAfterLoad, (byte) 4)).start(new Void[0]);
            return true;
        }
    }

    /**
     * Confirm dialog used when some selected book gets no permission dialog; OK runs
     * BookListAction kind 0.
     */
    public final AlertDialog.Builder buildConfirmDialog() {
        return new AlertDialog.Builder(this).setTitle(2131886390).setMessage(2131886455).setNegativeButton(2131886491, null).setPositiveButton(2131887352, new BookListAction(this, (byte) 0));
    }

    /**
     * Linear search of downloadedBooks by getKey, returning the first match or null. Callers pass
     * a row's title text or a download name, so two books sharing a key resolve to the first.
     */
    public final BookItem findBookByName(String str) {
        int i = 0;
        while (true) {
            BookItem[] items = downloadedBooks;
            if (i >= items.length) {
                return null;
            }
            if (items[i].getKey().equals(str)) {
                return downloadedBooks[i];
            }
            i++;
        }
    }

    // Stores the list position, the current filters and the expanded or counted nodes in the preferences.
    public final void saveContext() {
        ListView targetList;
        ListView listView;
        // Skipped under ParcelWriter.isInvalid or when the list in use has no rows. The position
        // and first row top are written only while isRefreshing. The sorter key, query, selection
        // id, view state ordinal, header visibility, display mode and visible panel are always
        // written.
        if (!ParcelWriter.isInvalid(this)) {
            if (isAvailableMode()) {
                PullToRefreshListView pullList = (PullToRefreshListView) findViewById(R.id.PullToRefreshListView);
                listView = (ListView) pullList.getRefreshableView();
            } else {
                listView = expandableList;
            }
            targetList = listView;
            View firstChild = targetList.getChildAt(0);
            if (firstChild == null) {
                return;
            } else {
                SharedPreferences sharedPref = getSharedPreferences(getPackageName(), 0);
                SharedPreferences.Editor editor = sharedPref.edit();
                if (isRefreshing) {
                    int position = targetList.getFirstVisiblePosition();
                    editor.putInt(StringDecoder.decode(423, ""), position);
                    editor.putInt("", targetList.getChildAt(0).getTop());
                }
                editor.putString(StringDecoder.decode(667, ""), currentFilter.key);
                editor.putString(StringDecoder.decode(759, ""), currentQuery);
                if (currentSelection != null) {
                    editor.putString(StringDecoder.decode(5, ""), currentSelection.id);
                } else {
                    editor.putString(StringDecoder.decode(987, ""), null);
                }
                editor.putInt(StringDecoder.decode(3, ""), getViewState().ordinal());
                editor.putInt(StringDecoder.decode(-19, ""), findViewById(R.id.headerView).getVisibility());
                editor.putInt(StringDecoder.decode(-45, ""), displayMode);
                editor.putInt(StringDecoder.decode(112, ""), currentVisiblePanel());
                StringBuilder expandedNodes = new StringBuilder();
                StringBuilder selectedNodes = new StringBuilder();
                // For the tree list, expanded groups and expanded children are written as index
                // strings, and in OTHER view so are the index fields above 0 of section nodes or
                // their book rows. For the expandable list, the expanded group positions are
                // written. The last character of each non-empty string is deleted before storing;
                // an empty expanded string stores a fixed value, and an empty selection string
                // stores null.
                if (!(targetList instanceof ExpandableListView)) {
                    ArrayList groups = listAdapter.model.children;
                    if (groups != null) {
                        for (int i = 0; i < groups.size(); i++) {
                            BookTreeNode group = (BookTreeNode) groups.get(i);
                            if (group.expanded) {
                                expandedNodes.append(i).append("");
                            }
                            ArrayList children = group.children;
                            if (children != null) {
                                for (int it = 0; it < children.size(); it++) {
                                    if (((BookTreeNode) children.get(it)).expanded) {
                                        expandedNodes.append(i).append("").append(it).append("");
                                    }
                                }
                            }
                        }
                        if (getViewState() == ViewMode2.OTHER) {
                            for (int outer = 0; outer < groups.size(); outer++) {
                                ArrayList sections = ((BookTreeNode) groups.get(outer)).children;
                                if (sections != null) {
                                    for (int f = 0; f < sections.size(); f++) {
                                        BookTreeNode section = (BookTreeNode) sections.get(f);
                                        if (!(section.value instanceof BookItem[])) {
                                            ArrayList items = section.children;
                                            if (items != null) {
                                                for (int g = 0; g < items.size(); g++) {
                                                    BookTreeNode item = (BookTreeNode) items.get(g);
                                                    if (item.value instanceof BookItem[] && item.index > 0) {
                                                        selectedNodes.append(outer).append("").append(f).append("").append(g).append("").append(item.index).append("");
                                                    }
                                                }
                                            }
                                        } else {
                                            int t = section.index;
                                            if (t > 0) {
                                                selectedNodes.append(outer).append("").append(f).append("").append(t).append("");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (int gi = 0; gi < bookAdapter.groups.size(); gi++) {
                        if (expandableList.isGroupExpanded(gi)) {
                            expandedNodes.append(gi + "");
                        }
                    }
                }
                if (expandedNodes.length() > 0) {
                    expandedNodes.deleteCharAt(expandedNodes.length() - 1);
                    editor.putString(ClientStreamTracer$1.equals("", 77), expandedNodes.toString());
                } else {
                    String str = ClientStreamTracer$1.equals("", 41);
                    editor.putString(str, ClientStreamTracer$1.equals("", 3339));
                }
                if (selectedNodes.length() > 0) {
                    selectedNodes.deleteCharAt(selectedNodes.length() - 1);
                    editor.putString(ClientStreamTracer$1.equals("", 531), selectedNodes.toString());
                } else {
                    editor.putString(ClientStreamTracer$1.equals("", 81), null);
                }
                editor.commit();
            }
        }
    }

    // Copies the state of each record onto the book with the same id.
    public final void bindEntries() {
        // Returns early when either array is null or empty. For each book the first matching
        // record wins, and a book without one keeps its state.
        if (downloadedBooks == null) return;
        if (bookRecords == null) return;
        if (downloadedBooks.length == 0) return;
        if (bookRecords.length == 0) return;
        for (BookItem book : downloadedBooks) {
            for (BookRecord idx : bookRecords) {
                if (book.getBookId() != idx.bookId) continue;
                book.setState(idx.state);
                break;
            }
        }
    }

    @Override
    public final void onPause2() {
    }

    @Override
    public final void onResume2() {
    }

    /**
     * SHELF when the shelf header shows, else CATEGORY when the category header shows, else OTHER;
     * the first visible header wins.
     */
    public final ViewMode2 getViewState() {
        if (findViewById(R.id.headerBookShelf).getVisibility() == View.VISIBLE) return ViewMode2.SHELF;
        if (findViewById(R.id.headerCategory).getVisibility() == View.VISIBLE) return ViewMode2.CATEGORY;
        return ViewMode2.OTHER;
    }

    /**
     * Only acts while atTop. When the second-to-last row ends below the list height minus the
     * footer height, the last row gets the footer's height. Example: list 1000, footer 100,
     * second-to-last bottom 950 exceeds 900, so the last row becomes 100 high. With fewer than two
     * rows getChildAt gives null and the method returns.
     */
    public final void fixLastChildHeight(ListView listView) {
        if (!this.atTop) {
            return;
        }
        int lastIndex = listView.getChildCount() - 1;
        int viewHeight = listView.getHeight() - this.footerView.getHeight();

        View secondToLast = listView.getChildAt(lastIndex - 1);
        if (secondToLast == null) {
            return;
        }

        int bottomY = secondToLast.getBottom();
        if (viewHeight >= bottomY) {
            return;
        }

        ViewGroup.LayoutParams params = listView.getChildAt(lastIndex).getLayoutParams();
        params.height = this.footerView.getHeight();

        View lastChild = listView.getChildAt(lastIndex);
        lastChild.setLayoutParams(params);
        this.isOffline = false;
    }

    /**
     * Title view for dialogs: black text at 20 sp (unit 2 is TypedValue.COMPLEX_UNIT_SP), 20 px
     * padding on every side but the right, showing the string resource id.
     */
    public final TextView createTextView(int id) {
        TextView tv = new TextView(this);
        tv.setTextColor(getColor(android.R.color.black));
        tv.setTextSize(2, 20.0f);
        tv.setPadding(20, 20, 0, 20);
        tv.setText(id);
        return tv;
    }

    /**
     * Enables or disables the three bulk buttons together. addBook turns them on, and stopLoading
     * turns them off.
     */
    public final void setButtonsEnabled(boolean enabled) {
        findViewById(R.id.btnDownload).setEnabled(enabled);
        findViewById(R.id.btnEdit).setEnabled(enabled);
        findViewById(R.id.btnPreview).setEnabled(enabled);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Gives both pull indicators, and imgListCvr, the same cover drawable. Each view is made
     * square with the longer intrinsic side, and the drawable is centred by a translate matrix;
     * the rotate by 0 about the centre leaves it there. Example: a 40×20 drawable in a 40×40 view
     * moves 0 right and 10 down. A null drawable skips the sizing, and the animations are cleared
     * either way.
     */
    public final void updateCoverImages() {
        Drawable coverDrawable = getResources().getDrawable(R.drawable.ibook_cover);
        this.coverImage.setImageDrawable(coverDrawable);

        ImageView bottomArrow2 = (ImageView) findViewById(R.id.imgListCvr);
        bottomArrow2.setImageDrawable(coverDrawable);

        if (coverDrawable != null) {
            int h = coverDrawable.getIntrinsicHeight();
            int w = coverDrawable.getIntrinsicWidth();

            ViewGroup.LayoutParams params = this.coverImage.getLayoutParams();
            params.width = params.height = Math.max(h, w);
            this.coverImage.requestLayout();
            bottomArrow2.requestLayout();

            this.coverImage.setScaleType(ImageView.ScaleType.MATRIX);
            bottomArrow2.setScaleType(ImageView.ScaleType.MATRIX);

            Matrix matrix = new Matrix();
            matrix.postTranslate(
                    (params.width - w) / 2f,
                    (params.height - h) / 2f
            );
            matrix.postRotate(0, params.width / 2f, params.height / 2f);

            this.coverImage.setImageMatrix(matrix);
            bottomArrow2.setImageMatrix(matrix);
        }

        this.coverImage.clearAnimation();

        this.bottomArrow.setImageDrawable(coverDrawable);
        bottomArrow2.setImageDrawable(coverDrawable);

        if (coverDrawable != null) {
            int h = coverDrawable.getIntrinsicHeight();
            int w = coverDrawable.getIntrinsicWidth();

            ViewGroup.LayoutParams params = this.bottomArrow.getLayoutParams();
            params.width = params.height = Math.max(h, w);
            this.bottomArrow.requestLayout();
            bottomArrow2.requestLayout();

            this.bottomArrow.setScaleType(ImageView.ScaleType.MATRIX);
            bottomArrow2.setScaleType(ImageView.ScaleType.MATRIX);

            Matrix matrix = new Matrix();
            matrix.postTranslate(
                    (params.width - w) / 2f,
                    (params.height - h) / 2f
            );
            matrix.postRotate(0, params.width / 2f, params.height / 2f);

            this.bottomArrow.setImageMatrix(matrix);
            bottomArrow2.setImageMatrix(matrix);
        }
        this.bottomArrow.clearAnimation();
    }

    /**
     * Each progress callback writes the book to the store, updates both arrays and fully refreshes
     * the adapter in use, so this work repeats on every progress step. A name that matches no book
     * only refreshes the rows.
     */
    @Override
    public final void onDownloadProgress(String name, BookInfo2 data) {
        super.onDownloadProgress(name, data);
        BookItem item = findBookByName(name);
        if (item != null) {
            this.bookStore.update(item);
            updateBookInLists(item);
        }
        if (isAvailableMode()) {
            BookListAdapter4 clustAdapter = this.listAdapter;
            if (clustAdapter == null) return;
            clustAdapter.notifyDataSetChanged();
            ((ListView) ((PullToRefreshListView) findViewById(R.id.PullToRefreshListView)).getRefreshableView()).invalidateViews();
            ((PullToRefreshListView) findViewById(R.id.PullToRefreshListView)).j();
            return;
        }
        BookListAdapter6 adapter = this.bookAdapter;
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
        this.expandableList.invalidateViews();
        this.pullToRefreshList.j();
    }

    /**
     * Records which groups are selected before a mode switch, as index strings. In the expandable
     * list a group counts when its map holds a certain value. In the tree list, selected groups
     * give "i" and selected section children "i" + "j", so group 1 child 2 gives "12". The child
     * scan of a group stops at the first child that holds books.
     */
    public final HashSet saveSelection() {
        HashSet<String> selected = new HashSet<>();
        if (!isAvailableMode()) {
            for (int i = 0, size = this.groupList.size(); i < size; i++) {
                int seed = ClientStreamTracer$1.equals();
                String encodedValue = (seed << 2) % seed != 0 ? StringDecoder.decode(74, "") : "";
                String checkedValue = ClientStreamTracer$1.equals(encodedValue, -25);
                Map group = (Map) this.groupList.get(i);
                int keySeed = ClientStreamTracer$1.equals();
                String encodedKey = (keySeed << 1) % keySeed != 0 ? StringDecoder.decode(9, "") : "";
                if (checkedValue.equals(group.get(ClientStreamTracer$1.equals(encodedKey, 92)))) {
                    selected.add(String.valueOf(i));
                }
            }
            return selected;
        }

        ArrayList groups = this.listAdapter.model.children;
        if (groups == null) return selected;

        for (int i = 0, size = groups.size(); i < size; i++) {
            BookTreeNode node = (BookTreeNode) groups.get(i);
            if (node.selected) {
                selected.add(String.valueOf(i));
            }

            ArrayList children = ((BookTreeNode) groups.get(i)).children;
            if (children != null) {
                for (int j = 0, childSize = children.size(); j < childSize; j++) {
                    // A child holding a book ends the scan of this group
                    if (((BookTreeNode) children.get(j)).value instanceof BookItem
                            || ((BookTreeNode) children.get(j)).value instanceof BookItem[]) {
                        break;
                    }
                    if (((BookTreeNode) children.get(j)).selected) {
                        selected.add(i + "" + j);
                    }
                }
            }
        }
        return selected;
    }

    /**
     * Reapplies saveSelection's strings to the structure of the mode now in use, matching by
     * position only; an empty set returns at once. Expandable groups get a value put into their
     * map, tree nodes get setSelected(true), and the adapter is notified.
     */
    public final void restoreSelection(HashSet selected) {
        if (selected.size() == 0) {
            return;
        }
        if (!isAvailableMode()) {
            for (int i = 0, size = this.groupList.size(); i < size; i++) {
                if (selected.contains(String.valueOf(i))) {
                    Map group = (Map) this.groupList.get(i);
                    int seed = ClientStreamTracer$1.equals();
                    String encodedKey = seed * 3 % seed != 0 ? StringDecoder.decode(118, "") : "";
                    String key = ClientStreamTracer$1.equals(encodedKey, 1395);
                    int valueSeed = ClientStreamTracer$1.equals();
                    String encodedValue = (valueSeed << 1) % valueSeed != 0
                            ? ClientStreamTracer$1.equals("", 19) : "";
                    group.put(key, ClientStreamTracer$1.equals(encodedValue, 4));
                }
            }
            this.bookAdapter.notifyDataSetChanged();
            return;
        }

        ArrayList groups = this.listAdapter.model.children;
        if (groups == null) return;

        for (int i = 0, size = groups.size(); i < size; i++) {
            if (selected.contains(String.valueOf(i))) {
                ((BookTreeNode) groups.get(i)).setSelected(true);
            }

            ArrayList children = ((BookTreeNode) groups.get(i)).children;
            if (children != null) {
                for (int j = 0, childSize = children.size(); j < childSize; j++) {
                    if (selected.contains(i + "" + j)) {
                        ((BookTreeNode) children.get(j)).setSelected(true);
                    }
                }
            }
        }
        this.listAdapter.notifyDataSetChanged();
    }

    /**
     * Returns filteredItems while a search or filter is active, and downloadedBooks otherwise.
     * Callers sort the returned array in place with Arrays.sort, so the new order stays on that
     * array object.
     */
    public final BookItem[] getVisibleItems() {
        if (hasSearchQuery()) {
            return this.filteredItems;
        } else if (isFilterActive()) {
            return this.filteredItems;
        }
        return this.downloadedBooks;
    }

    public final void applySortMode(BookSorter sortMode) {
        // Regroups the visible books for a sorter and then restores expansion. When
        // getVisibleItems is null, the call is retried 1 s later through MultiTaskRunnable2 kind
        // 8.
        BookItem[] items = this.getVisibleItems();
        if(items != null) {
            // The sorter is remembered and its label written on button 2131296532 before the list
            // is rebuilt.
            currentFilter = sortMode;
            ((Button)this.findViewById(2131296532)).setText(this.getString(sortMode.labelId()));
            SharedPreferences sharedPref = this.getSharedPreferences(this.getPackageName(), 0);
            boolean isAvailable = this.isAvailableMode();
            // Tree list: the model is reset and refilled below, the expandable view 2131296292 is
            // hidden and the flat one 2131296293 shown. When listAdapter is missing, nothing more
            // happens, not even the retry.
            if(isAvailable) {
                BookListAdapter4 adapter = this.listAdapter;
                if(adapter == null) {
                    return;
                }

                adapter.resetModel();
                this.findViewById(2131296292).setVisibility(8);
                this.findViewById(2131296293).setVisibility(0);
                int ordinal = sortMode.ordinal();
                String thirdPatternText = BA.THIRD_GROUP_PATTERN;
                String thirdKeyText = "";
                String secondPatternText = "";
                String alternateKeyText = BA.ALTERNATE_GROUP_KEY;
                String secondKeyText = "";
                String firstPatternText = "";
                String firstKeyText = "";
                String seedKeyText = "";
                Comparator[] sortComparators = this.comparators;
                // Branch by ordinal: 0 groups by shelf record, 1 by title initial, 2 by author, 3
                // by purchase date, 4 by read date, 5 by series, 6 by publisher and label, 7 into
                // local and remote. Each case first sorts the visible array with its comparator,
                // so insertion order below follows that sort.
                switch(ordinal) {
                    case 0: {
                        // One node per shelf record, named after it and bound to the books with
                        // its shelf id. The synthetic first record gathers the books with shelf id
                        // -1.
                        Arrays.sort(this.getVisibleItems(), sortComparators[BookSorter.DEFAULT.ordinal()]);
                        int index = 0;
                        while(true) {
                            BookRecord[] entries = this.bookRecords;
                            if(index >= entries.length) {
                                break;
                            }
                            this.listAdapter.findItem(entries[index].name)
                                .bindBookRow(filterBooksByGroup(this.getVisibleItems(), this.bookRecords[index]).toArray(new BookItem[0]));
                            index++;
                        }
                        break;
                    }
                    case 1: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[BookSorter.BY_VOLUME.ordinal()]);
                        RegexLookup lookup = new RegexLookup((byte)0);
                        lookup.loadPatterns();
                        ArrayList untitledBooks = new ArrayList<>();
                        ArrayList matchedBooks = new ArrayList<>();
                        LinkedHashMap booksByInitial = new LinkedHashMap<>();

                        // Books without a title go to the untitled list. The rest are bucketed by
                        // their uppercased first character, replaced by its RegexLookup
                        // replacement when one exists, so related initials share a bucket.
                        for(BookItem book: this.getVisibleItems()) {
                            if(KanaTextUtils.isNullOrEmpty(book.getTitle())) {
                                untitledBooks.add(book);
                            } else {
                                String initial = book.getTitle().substring(0, 1).toUpperCase();
                                String replacement = (String)lookup.replacements.get(initial);
                                if(replacement != null) {
                                    initial = replacement;
                                }

                                List books = (List)booksByInitial.get(initial);
                                if(books == null) {
                                    books = StringFormatter.putNewList(booksByInitial, initial);
                                }

                                books.add(book);
                            }
                        }

                        LinkedHashMap initialsByGroup = new LinkedHashMap<>();
                        LinkedHashMap initialsBySpecialGroup = new LinkedHashMap<>();

                        // Each initial bucket maps through lookup to a group key. Without a key,
                        // it joins matchedBooks when it matches a pattern from StringDecoder, and
                        // the untitled list otherwise. One particular key is kept in a second map
                        // so its groups come after the others.
                        for(Map.Entry entry: (Set<Map.Entry>)booksByInitial.entrySet()) {
                            String groupKey = lookup.findMatchingKey(String.valueOf(entry.getKey()));
                            if(KanaTextUtils.isNullOrEmpty(groupKey)) {
                                String initial = String.valueOf(entry.getKey());
                                int seed = StringDecoder.key();
                                if(initial.matches(StringDecoder.decode(70,
                                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 78) : ""))) {
                                    matchedBooks.addAll((Collection)entry.getValue());
                                    continue;
                                }
                                untitledBooks.addAll((Collection)entry.getValue());
                                continue;
                            }
                            int seed = StringDecoder.key();
                            if(groupKey.equals(StringDecoder.decode(5,
                                    (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 18)))) {
                                List groupEntries = (List)initialsBySpecialGroup.get(groupKey);
                                if(groupEntries == null) {
                                    groupEntries = StringFormatter.putNewList(initialsBySpecialGroup, groupKey);
                                }

                                groupEntries.add(entry);
                                continue;
                            }
                            List groupEntries = (List)initialsByGroup.get(groupKey);
                            if(groupEntries == null) {
                                groupEntries = StringFormatter.putNewList(initialsByGroup, groupKey);
                            }

                            groupEntries.add(entry);
                        }

                        // GRID binds each initial as one row of books under its group; the other
                        // views add one node per book and register it with bindBookRecord and
                        // bookMap. Both use the same order: regular groups, special groups,
                        // matched books, then untitled books under string 2131886186.
                        if(ViewMode2.GRID == this.getViewState()) {
                            for(Map.Entry entry: (Set<Map.Entry>)initialsByGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry initialEntry: (List<Map.Entry>)entry.getValue()) {
                                    groupNode.addChild(initialEntry.getKey()).bindBookRow(((List)initialEntry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(initialsBySpecialGroup.size() > 0) {
                                for(Map.Entry entry: (Set<Map.Entry>)initialsBySpecialGroup.entrySet()) {
                                    BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                    for(Map.Entry initialEntry: (List<Map.Entry>)entry.getValue()) {
                                        groupNode.addChild(initialEntry.getKey()).bindBookRow(((List)initialEntry.getValue()).toArray(new BookItem[0]));
                                    }
                                }
                            }

                            if(matchedBooks.size() > 0) {
                                int seed = StringDecoder.key();
                                this.listAdapter.findItem(StringDecoder.decode(777,
                                        (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 38) : ""))
                                    .bindBookRow(matchedBooks.toArray(new BookItem[0]));
                            }

                            if(untitledBooks.size() > 0) {
                                this.listAdapter.findItem(this.getString(2131886186)).bindBookRow(untitledBooks.toArray(new BookItem[0]));
                            }
                            break;
                        }

                        for(Map.Entry entry: (Set<Map.Entry>)initialsByGroup.entrySet()) {
                            BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                            for(Map.Entry initialEntry: (List<Map.Entry>)entry.getValue()) {
                                BookTreeNode initialNode = groupNode.addChild(initialEntry.getKey());
                                for(BookItem book: (List<BookItem>)initialEntry.getValue()) {
                                    BookTreeNode bookNode = initialNode.addChild(book);
                                    StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                }
                            }
                        }

                        if(initialsBySpecialGroup.size() > 0) {
                            for(Map.Entry entry: (Set<Map.Entry>)initialsBySpecialGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry initialEntry: (List<Map.Entry>)entry.getValue()) {
                                    BookTreeNode initialNode = groupNode.addChild(initialEntry.getKey());
                                    for(BookItem book: (List<BookItem>)initialEntry.getValue()) {
                                        BookTreeNode bookNode = initialNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }
                        }

                        if(matchedBooks.size() > 0) {
                            int seed = StringDecoder.key();
                            BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(95,
                                    seed * 5 % seed == 0 ? "" : StringDecoder.decode(96, "")));
                            for(Object item: matchedBooks) {
                                BookItem book = (BookItem)item;
                                BookTreeNode bookNode = groupNode.addChild(book);
                                StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                            }
                        }

                        if(untitledBooks.size() > 0) {
                            BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                            for(Object item: untitledBooks) {
                                BookItem book = (BookItem)item;
                                BookTreeNode bookNode = groupNode.addChild(book);
                                StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                            }
                        }
                        break;
                    }
                    case 2: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[BookSorter.BY_AUTHOR.ordinal()]);
                        ArrayList noAuthorBooks = new ArrayList<>();
                        LinkedHashMap authorBookMap = new LinkedHashMap<>();
                        HashMap authorNameToLabel = new HashMap<>();

                        // Books whose authors array has three or more entries are split with
                        // BookAuthor.parseGroups; the rest count as authorless. An author without
                        // a code gets one made from a prefix and its label, so every author has a
                        // map key. A book is listed once per author, and the first label met for a
                        // code is kept.
                        for(BookItem book: this.getVisibleItems()) {
                            if(book.getAuthors() != null && book.getAuthors().length >= 3) {
                                for(BookAuthor author: BookAuthor.parseGroups(book)) {
                                    if(KanaTextUtils.isNullOrEmpty(author.code)) {
                                        StringBuilder builder = new StringBuilder();
                                        int seed = StringDecoder.key();
                                        author.code = builder.append(StringDecoder.decode(19,
                                                (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 13) : ""))
                                            .append(author.label).toString();
                                    }

                                    String authorName = author.label;
                                    List authorBooks = (List)authorBookMap.get(author.code);
                                    if(authorBooks == null) {
                                        authorBooks = new ArrayList<>();
                                        authorBookMap.put(author.code, authorBooks);
                                    }

                                    if(!authorBooks.contains(book)) {
                                        authorBooks.add(book);
                                    }

                                    if(!authorNameToLabel.containsKey(author.code) && !KanaTextUtils.isNullOrEmpty(author.code)) {
                                        authorNameToLabel.put(author.code, authorName);
                                    }
                                }
                            } else {
                                noAuthorBooks.add(book);
                            }
                        }

                        // Author entries are ordered by TitleComparator2 kind 5. The following
                        // putPattern calls fill groupPatterns in order, and each returned count
                        // feeds the remainder test that chooses the next key source.
                        ArrayList entryList = new ArrayList<>(authorBookMap.entrySet());
                        Collections.sort(entryList, new TitleComparator2((byte)5));
                        int seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(94, "") : seedKeyText, 1365);
                        LinkedHashMap groupPatterns = new LinkedHashMap<>();
                        int keySeed = ClientStreamTracer$1.equals();
                        String firstKey = ClientStreamTracer$1.equals(keySeed * 5 % keySeed != 0
                                ? StringDecoder.decode(14, "") : firstKeyText, 103);
                        int patternSeed1 = ClientStreamTracer$1.equals();
                        int firstCount = ViewHelpers.putPattern(-116,
                                patternSeed1 * 3 % patternSeed1 != 0 ? ClientStreamTracer$1.equals("", 112) : firstPatternText,
                                firstKey, groupPatterns);
                        String secondKey = ClientStreamTracer$1.equals(firstCount * 5 % firstCount != 0
                                ? ClientStreamTracer$1.equals(alternateKeyText, 82) : secondKeyText, 6);
                        int patternSeed2 = ClientStreamTracer$1.equals();
                        int secondCount = ViewHelpers.putPattern(1323,
                                patternSeed2 * 3 % patternSeed2 != 0 ? ClientStreamTracer$1.equals("", 69) : secondPatternText,
                                secondKey, groupPatterns);
                        String thirdKey = ClientStreamTracer$1.equals((secondCount << 1) % secondCount != 0
                                ? ClientStreamTracer$1.equals("", 51) : thirdKeyText, 44);
                        int patternSeed3 = ClientStreamTracer$1.equals();
                        int thirdCount = ViewHelpers.putPattern(87,
                                (patternSeed3 << 2) % patternSeed3 == 0 ? thirdPatternText : StringDecoder.decode(22, ""),
                                thirdKey, groupPatterns);
                        String fourthKey = ClientStreamTracer$1.equals(thirdCount * 5 % thirdCount != 0
                                ? StringDecoder.decode(59, "") : "", 64);
                        int patternSeed4 = ClientStreamTracer$1.equals();
                        int fourthCount = ViewHelpers.putPattern(1403,
                                patternSeed4 * 5 % patternSeed4 == 0 ? BA.FOURTH_GROUP_PATTERN : ClientStreamTracer$1.equals("", 93),
                                fourthKey, groupPatterns);
                        String fifthKey = ClientStreamTracer$1.equals(fourthCount * 3 % fourthCount != 0
                                ? ClientStreamTracer$1.equals("", 20) : "", 100);
                        int patternSeed5 = ClientStreamTracer$1.equals();
                        int fifthCount = ViewHelpers.putPattern(5,
                                (patternSeed5 << 1) % patternSeed5 == 0 ? "" : StringDecoder.decode(50, ""),
                                fifthKey, groupPatterns);
                        String sixthKey = ClientStreamTracer$1.equals((fifthCount << 2) % fifthCount == 0 ? ""
                                : StringDecoder.decode(8, ""), 14);
                        int patternSeed6 = ClientStreamTracer$1.equals();
                        int sixthCount = ViewHelpers.putPattern(-81,
                                (patternSeed6 << 2) % patternSeed6 != 0 ? ClientStreamTracer$1.equals("", 84) : "",
                                sixthKey, groupPatterns);
                        String seventhKey = ClientStreamTracer$1.equals((sixthCount << 2) % sixthCount == 0 ? ""
                                : ClientStreamTracer$1.equals("", 105), 3);
                        int patternSeed7 = ClientStreamTracer$1.equals();
                        int seventhCount = ViewHelpers.putPattern(80,
                                patternSeed7 * 5 % patternSeed7 == 0 ? BA.SEVENTH_GROUP_PATTERN : ClientStreamTracer$1.equals("", 120),
                                seventhKey, groupPatterns);
                        String eighthKey = ClientStreamTracer$1.equals(seventhCount * 5 % seventhCount != 0
                                ? ClientStreamTracer$1.equals("", 73) : "", 143);
                        int patternSeed8 = ClientStreamTracer$1.equals();
                        int eighthCount = ViewHelpers.putPattern(-21,
                                (patternSeed8 << 2) % patternSeed8 == 0 ? "" : ClientStreamTracer$1.equals("", 113),
                                eighthKey, groupPatterns);
                        String ninthKey = ClientStreamTracer$1.equals((eighthCount << 1) % eighthCount != 0
                                ? ClientStreamTracer$1.equals("", 67) : "", 23);
                        int patternSeed9 = ClientStreamTracer$1.equals();
                        int ninthCount = ViewHelpers.putPattern(54,
                                (patternSeed9 << 1) % patternSeed9 != 0 ? ClientStreamTracer$1.equals("", 10) : "",
                                ninthKey, groupPatterns);
                        String tenthKey = ClientStreamTracer$1.equals(ninthCount * 3 % ninthCount != 0
                                ? StringDecoder.decode(48, "") : "", 2);
                        int patternSeed10 = ClientStreamTracer$1.equals();
                        groupPatterns.put(tenthKey,
                                Pattern.compile(ClientStreamTracer$1.equals(patternSeed10 * 3 % patternSeed10 != 0
                                ? StringDecoder.decode(19, "") : "", 3)));
                        HashMap page2Groups = new HashMap<>();
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        LinkedHashMap authorsByGroup = new LinkedHashMap<>();
                        ArrayList firstFallbackAuthors = new ArrayList<>();
                        ArrayList secondFallbackAuthors = new ArrayList<>();
                        ArrayList otherAuthors = new ArrayList<>();
                        int size = entryList.size();

                        // Each author's first code character is tested against groupPatterns in
                        // insertion order, and the first match names its group. Without a match,
                        // two further patterns send it to the first or second fallback list, and
                        // anything else goes to otherAuthors.
                        for(int index = 0; index < size; ++index) {
                            Map.Entry authorEntry = (Map.Entry)entryList.get(index);
                            String key = (String)authorEntry.getKey();
                            String label = (String)authorNameToLabel.get(String.valueOf(key));
                            AbstractMap.SimpleEntry labeledEntry = new AbstractMap.SimpleEntry<>(label,
                                    (List)authorEntry.getValue());
                            String initial = key.substring(0, 1);
                            Iterator iterator = groupPatterns.entrySet().iterator();
                            String matchingGroup;
                            while(true) {
                                if(!iterator.hasNext()) {
                                    matchingGroup = null;
                                    break;
                                }
                                Map.Entry patternEntry = (Map.Entry)iterator.next();
                                if(((Pattern)patternEntry.getValue()).matcher(initial).matches()) {
                                    matchingGroup = (String)patternEntry.getKey();
                                    break;
                                }
                            }

                            if(KanaTextUtils.isNullOrEmpty(matchingGroup)) {
                                int matchSeed = StringDecoder.key();
                                if(initial.matches(StringDecoder.decode(183,
                                        matchSeed * 5 % matchSeed != 0 ? ClientStreamTracer$1.equals("", 105) : ""))) {
                                    firstFallbackAuthors.add(labeledEntry);
                                    continue;
                                }
                                int nextSeed = StringDecoder.key();
                                if(initial.matches(StringDecoder.decode(6,
                                        (nextSeed << 1) % nextSeed != 0 ? ClientStreamTracer$1.equals("", 9) : ""))) {
                                    secondFallbackAuthors.add(labeledEntry);
                                    continue;
                                }
                                otherAuthors.add(labeledEntry);
                            } else {
                                List groupEntries = (List)authorsByGroup.get(matchingGroup);
                                if(groupEntries == null) {
                                    groupEntries = StringFormatter.putNewList(authorsByGroup, matchingGroup);
                                }

                                groupEntries.add(labeledEntry);
                            }
                        }

                        // GRID binds each author as one row; the other views add a node per book.
                        // The catch-all group, string 2131886186, receives otherAuthors and then
                        // the authorless books. When otherAuthors is empty, the authorless books
                        // still get that group of their own.
                        if(ViewMode2.GRID == this.getViewState()) {
                            for(Map.Entry entry: (Set<Map.Entry>)authorsByGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry authorEntry: (List<Map.Entry>)entry.getValue()) {
                                    groupNode.addChild(authorEntry.getKey()).bindBookRow(((List)authorEntry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(firstFallbackAuthors.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(79,
                                        titleSeed * 3 % titleSeed != 0 ? StringDecoder.decode(19, "") : ""));
                                for(Object item: firstFallbackAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(secondFallbackAuthors.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(5,
                                        titleSeed * 3 % titleSeed != 0 ? ClientStreamTracer$1.equals("", 41) : ""));
                                for(Object item: secondFallbackAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(otherAuthors.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                                for(Object item: otherAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }

                                if(noAuthorBooks.size() > 0) {
                                    groupNode.bindBookRow(noAuthorBooks.toArray(new BookItem[0]));
                                }
                            }

                            if(otherAuthors.size() == 0 && noAuthorBooks.size() > 0) {
                                this.listAdapter.findItem(this.getString(2131886186)).bindBookRow(noAuthorBooks.toArray(new BookItem[0]));
                            }
                        } else {
                            for(Map.Entry entry: (Set<Map.Entry>)authorsByGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry authorEntry: (List<Map.Entry>)entry.getValue()) {
                                    BookTreeNode authorNode = groupNode.addChild(authorEntry.getKey());
                                    for(BookItem book: (List<BookItem>)authorEntry.getValue()) {
                                        BookTreeNode bookNode = authorNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(firstFallbackAuthors.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(665,
                                        titleSeed * 5 % titleSeed != 0 ? ClientStreamTracer$1.equals("", 20) : ""));
                                for(Object item: firstFallbackAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode authorNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = authorNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(secondFallbackAuthors.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(134,
                                        (titleSeed << 2) % titleSeed == 0 ? "" : StringDecoder.decode(82, "")));
                                for(Object item: secondFallbackAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode authorNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = authorNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(otherAuthors.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                                for(Object item: otherAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode authorNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = authorNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }

                                if(noAuthorBooks.size() > 0) {
                                    for(Object item: noAuthorBooks) {
                                        BookItem book = (BookItem)item;
                                        BookTreeNode bookNode = groupNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(otherAuthors.size() == 0 && noAuthorBooks.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                                for(Object item: noAuthorBooks) {
                                    BookItem book = (BookItem)item;
                                    BookTreeNode bookNode = groupNode.addChild(book);
                                    StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                }
                            }
                        }

                        if(authorBookMap.size() < 1 && noAuthorBooks.size() > 0 && !this.hasSearchQuery()) {
                            this.isFilterActive();
                        }
                        break;
                    }
                    case 3: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[BookSorter.BY_PURCHASE_DATE.ordinal()]);
                        // Books are bucketed by year and then month from Calendar: field 1 is YEAR
                        // and 2 is MONTH, zero-based, so a March date gets month 2 and its label
                        // shows 3. The buckets keep insertion order, so group order follows the
                        // comparator. Books with a null date go under string 2131886186.
                        LinkedHashMap booksByYear = new LinkedHashMap<>();
                        ArrayList undatedBooks = new ArrayList<>();

                        for(BookItem book: this.getVisibleItems()) {
                            if(book.getDate() == null) {
                                undatedBooks.add(book);
                            } else {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(book.getDate());
                                int year = calendar.get(1);
                                int month = calendar.get(2);
                                LinkedHashMap monthMap = (LinkedHashMap)booksByYear.get(year);
                                if(monthMap == null) {
                                    monthMap = new LinkedHashMap<>();
                                    booksByYear.put(year, monthMap);
                                }

                                List monthBooks = (List)monthMap.get(month);
                                if(monthBooks == null) {
                                    monthBooks = new ArrayList<>();
                                    monthMap.put(month, monthBooks);
                                }

                                monthBooks.add(book);
                            }
                        }

                        if(ViewMode2.GRID == this.getViewState()) {
                            for(Map.Entry yearEntry: (Set<Map.Entry>)booksByYear.entrySet()) {
                                BookTreeNode yearNode = this.listAdapter.findItem(this.getString(2131886198, new Object[]{String.valueOf(yearEntry.getKey())}));
                                for(Map.Entry monthEntry: (Set<Map.Entry>)((LinkedHashMap)yearEntry.getValue()).entrySet()) {
                                    yearNode.addChild(this.getString(2131886197, new Object[]{String.valueOf(yearEntry.getKey()), String.valueOf(((Integer)monthEntry.getKey()).intValue() + 1)}))
                                        .bindBookRow(((List)monthEntry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(undatedBooks.size() > 0) {
                                this.listAdapter.findItem(this.getString(2131886186)).bindBookRow(undatedBooks.toArray(new BookItem[0]));
                            }
                            break;
                        }

                        for(Map.Entry yearEntry: (Set<Map.Entry>)booksByYear.entrySet()) {
                            BookTreeNode yearNode = this.listAdapter.findItem(this.getString(2131886198, new Object[]{String.valueOf(yearEntry.getKey())}));
                            for(Map.Entry monthEntry: (Set<Map.Entry>)((LinkedHashMap)yearEntry.getValue()).entrySet()) {
                                BookTreeNode monthNode = yearNode.addChild(this.getString(2131886197, new Object[]{String.valueOf(yearEntry.getKey()), String.valueOf(((Integer)monthEntry.getKey()).intValue() + 1)}));
                                for(BookItem book: (List<BookItem>)monthEntry.getValue()) {
                                    BookTreeNode bookNode = monthNode.addChild(book);
                                    StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                }
                            }
                        }

                        if(undatedBooks.size() > 0) {
                            BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                            for(Object item: undatedBooks) {
                                BookItem book = (BookItem)item;
                                BookTreeNode bookNode = groupNode.addChild(book);
                                StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                            }
                        }
                        break;
                    }
                    case 4: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[BookSorter.BY_READ_DATE.ordinal()]);
                        // Same bucketing as the purchase-date case, but the date comes from
                        // getBookDate, so non-preview books without date text count as undated,
                        // and other resource strings label the groups.
                        LinkedHashMap booksByYear = new LinkedHashMap<>();
                        ArrayList undatedBooks = new ArrayList<>();

                        for(BookItem book: this.getVisibleItems()) {
                            Date date = getBookDate(book);
                            if(date == null) {
                                undatedBooks.add(book);
                            } else {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                int year = calendar.get(1);
                                int month = calendar.get(2);
                                LinkedHashMap monthMap = (LinkedHashMap)booksByYear.get(year);
                                if(monthMap == null) {
                                    monthMap = new LinkedHashMap<>();
                                    booksByYear.put(year, monthMap);
                                }

                                List monthBooks = (List)monthMap.get(month);
                                if(monthBooks == null) {
                                    monthBooks = new ArrayList<>();
                                    monthMap.put(month, monthBooks);
                                }

                                monthBooks.add(book);
                            }
                        }

                        if(ViewMode2.GRID == this.getViewState()) {
                            for(Map.Entry yearEntry: (Set<Map.Entry>)booksByYear.entrySet()) {
                                BookTreeNode yearNode = this.listAdapter.findItem(this.getString(2131886213, new Object[]{String.valueOf(yearEntry.getKey())}));
                                for(Map.Entry monthEntry: (Set<Map.Entry>)((LinkedHashMap)yearEntry.getValue()).entrySet()) {
                                    yearNode.addChild(this.getString(2131886212, new Object[]{String.valueOf(yearEntry.getKey()), String.valueOf(((Integer)monthEntry.getKey()).intValue() + 1)}))
                                        .bindBookRow(((List)monthEntry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(undatedBooks.size() > 0) {
                                this.listAdapter.findItem(this.getString(2131886220)).bindBookRow(undatedBooks.toArray(new BookItem[0]));
                            }
                            break;
                        }

                        for(Map.Entry yearEntry: (Set<Map.Entry>)booksByYear.entrySet()) {
                            BookTreeNode yearNode = this.listAdapter.findItem(this.getString(2131886213, new Object[]{String.valueOf(yearEntry.getKey())}));
                            for(Map.Entry monthEntry: (Set<Map.Entry>)((LinkedHashMap)yearEntry.getValue()).entrySet()) {
                                BookTreeNode monthNode = yearNode.addChild(this.getString(2131886212, new Object[]{String.valueOf(yearEntry.getKey()), String.valueOf(((Integer)monthEntry.getKey()).intValue() + 1)}));
                                for(BookItem book: (List<BookItem>)monthEntry.getValue()) {
                                    BookTreeNode bookNode = monthNode.addChild(book);
                                    StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                }
                            }
                        }

                        if(undatedBooks.size() > 0) {
                            BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886220));
                            for(Object item: undatedBooks) {
                                BookItem book = (BookItem)item;
                                BookTreeNode bookNode = groupNode.addChild(book);
                                StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                            }
                        }
                        break;
                    }
                    case 5: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[BookSorter.BY_SERIES.ordinal()]);
                        ArrayList noSeriesBooks = new ArrayList<>();
                        LinkedHashMap seriesBookMap = new LinkedHashMap<>();
                        HashMap seriesLabels = new HashMap<>();

                        // Books are keyed by series name, and books without one go to
                        // noSeriesBooks. The first non-empty kana reading met for a series becomes
                        // its label.
                        for(BookItem book: this.getVisibleItems()) {
                            if(KanaTextUtils.isNullOrEmpty(book.getSeries())) {
                                noSeriesBooks.add(book);
                            } else {
                                String series = book.getSeries();
                                List seriesBooks = (List)seriesBookMap.get(series);
                                if(seriesBooks == null) {
                                    seriesBooks = StringFormatter.putNewList(seriesBookMap, series);
                                }

                                seriesBooks.add(book);
                                if(!seriesLabels.containsKey(series) && !KanaTextUtils.isNullOrEmpty(book.getSeriesKana())) {
                                    seriesLabels.put(series, book.getSeriesKana());
                                }
                            }
                        }

                        int seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(94, "") : seedKeyText, 1365);
                        LinkedHashMap groupPatterns = new LinkedHashMap<>();
                        int keySeed = ClientStreamTracer$1.equals();
                        String firstKey = ClientStreamTracer$1.equals(keySeed * 5 % keySeed != 0
                                ? StringDecoder.decode(14, "") : firstKeyText, 103);
                        int patternSeed1 = ClientStreamTracer$1.equals();
                        int firstCount = ViewHelpers.putPattern(-116,
                                patternSeed1 * 3 % patternSeed1 != 0 ? ClientStreamTracer$1.equals("", 112) : firstPatternText,
                                firstKey, groupPatterns);
                        String secondKey = ClientStreamTracer$1.equals(firstCount * 5 % firstCount != 0
                                ? ClientStreamTracer$1.equals(alternateKeyText, 82) : secondKeyText, 6);
                        int patternSeed2 = ClientStreamTracer$1.equals();
                        int secondCount = ViewHelpers.putPattern(1323,
                                patternSeed2 * 3 % patternSeed2 != 0 ? ClientStreamTracer$1.equals("", 69) : secondPatternText,
                                secondKey, groupPatterns);
                        String thirdKey = ClientStreamTracer$1.equals((secondCount << 1) % secondCount != 0
                                ? ClientStreamTracer$1.equals("", 51) : thirdKeyText, 44);
                        int patternSeed3 = ClientStreamTracer$1.equals();
                        int thirdCount = ViewHelpers.putPattern(87,
                                (patternSeed3 << 2) % patternSeed3 == 0 ? thirdPatternText : StringDecoder.decode(22, ""),
                                thirdKey, groupPatterns);
                        String fourthKey = ClientStreamTracer$1.equals(thirdCount * 5 % thirdCount != 0
                                ? StringDecoder.decode(59, "") : "", 64);
                        int patternSeed4 = ClientStreamTracer$1.equals();
                        int fourthCount = ViewHelpers.putPattern(1403,
                                patternSeed4 * 5 % patternSeed4 == 0 ? BA.FOURTH_GROUP_PATTERN : ClientStreamTracer$1.equals("", 93),
                                fourthKey, groupPatterns);
                        String fifthKey = ClientStreamTracer$1.equals(fourthCount * 3 % fourthCount != 0
                                ? ClientStreamTracer$1.equals("", 20) : "", 100);
                        int patternSeed5 = ClientStreamTracer$1.equals();
                        int fifthCount = ViewHelpers.putPattern(5,
                                (patternSeed5 << 1) % patternSeed5 == 0 ? "" : StringDecoder.decode(50, ""),
                                fifthKey, groupPatterns);
                        String sixthKey = ClientStreamTracer$1.equals((fifthCount << 2) % fifthCount == 0 ? ""
                                : StringDecoder.decode(8, ""), 14);
                        int patternSeed6 = ClientStreamTracer$1.equals();
                        int sixthCount = ViewHelpers.putPattern(-81,
                                (patternSeed6 << 2) % patternSeed6 != 0 ? ClientStreamTracer$1.equals("", 84) : "",
                                sixthKey, groupPatterns);
                        String seventhKey = ClientStreamTracer$1.equals((sixthCount << 2) % sixthCount == 0 ? ""
                                : ClientStreamTracer$1.equals("", 105), 3);
                        int patternSeed7 = ClientStreamTracer$1.equals();
                        int seventhCount = ViewHelpers.putPattern(80,
                                patternSeed7 * 5 % patternSeed7 == 0 ? BA.SEVENTH_GROUP_PATTERN : ClientStreamTracer$1.equals("", 120),
                                seventhKey, groupPatterns);
                        String eighthKey = ClientStreamTracer$1.equals(seventhCount * 5 % seventhCount != 0
                                ? ClientStreamTracer$1.equals("", 73) : "", 143);
                        int patternSeed8 = ClientStreamTracer$1.equals();
                        int eighthCount = ViewHelpers.putPattern(-21,
                                (patternSeed8 << 2) % patternSeed8 == 0 ? "" : ClientStreamTracer$1.equals("", 113),
                                eighthKey, groupPatterns);
                        String ninthKey = ClientStreamTracer$1.equals((eighthCount << 1) % eighthCount != 0
                                ? ClientStreamTracer$1.equals("", 67) : "", 23);
                        int patternSeed9 = ClientStreamTracer$1.equals();
                        int ninthCount = ViewHelpers.putPattern(54,
                                (patternSeed9 << 1) % patternSeed9 != 0 ? ClientStreamTracer$1.equals("", 10) : "",
                                ninthKey, groupPatterns);
                        String tenthKey = ClientStreamTracer$1.equals(ninthCount * 3 % ninthCount != 0
                                ? StringDecoder.decode(48, "") : "", 2);
                        int patternSeed10 = ClientStreamTracer$1.equals();
                        groupPatterns.put(tenthKey,
                                Pattern.compile(ClientStreamTracer$1.equals(patternSeed10 * 3 % patternSeed10 != 0
                                ? StringDecoder.decode(19, "") : "", 3)));
                        HashMap page2Groups0 = new HashMap<>();
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        LinkedHashMap seriesByGroup = new LinkedHashMap<>();
                        ArrayList firstFallbackSeries = new ArrayList<>();
                        ArrayList secondFallbackSeries = new ArrayList<>();
                        ArrayList otherSeries = new ArrayList<>();

                        // A series without a label goes to otherSeries. Otherwise the first
                        // character of its label is matched against the same ordered pattern map,
                        // then against two fallback patterns; a series matching none also goes to
                        // otherSeries.
                        for(Map.Entry entry: (Set<Map.Entry>)seriesBookMap.entrySet()) {
                            String label = (String)seriesLabels.get(String.valueOf(entry.getKey()));
                            if(KanaTextUtils.isNullOrEmpty(label)) {
                                otherSeries.add(entry);
                                continue;
                            }
                            String initial = label.substring(0, 1);
                            Iterator iterator = groupPatterns.entrySet().iterator();
                            String matchingGroup;
                            while(true) {
                                if(!iterator.hasNext()) {
                                    matchingGroup = null;
                                    break;
                                }
                                Map.Entry patternEntry = (Map.Entry)iterator.next();
                                if(((Pattern)patternEntry.getValue()).matcher(initial).matches()) {
                                    matchingGroup = (String)patternEntry.getKey();
                                    break;
                                }
                            }

                            if(KanaTextUtils.isNullOrEmpty(matchingGroup)) {
                                int matchSeed = StringDecoder.key();
                                if(initial.matches(StringDecoder.decode(6,
                                        (matchSeed << 1) % matchSeed == 0 ? "" : ClientStreamTracer$1.equals("", 88)))) {
                                    firstFallbackSeries.add(entry);
                                    continue;
                                }
                                int nextSeed = StringDecoder.key();
                                if(initial.matches(StringDecoder.decode(93,
                                        nextSeed * 5 % nextSeed == 0 ? BA.SECOND_FALLBACK_PATTERN : ClientStreamTracer$1.equals("", 56)))) {
                                    secondFallbackSeries.add(entry);
                                    continue;
                                }
                                otherSeries.add(entry);
                            } else {
                                List groupEntries = (List)seriesByGroup.get(matchingGroup);
                                if(groupEntries == null) {
                                    groupEntries = StringFormatter.putNewList(seriesByGroup, matchingGroup);
                                }

                                groupEntries.add(entry);
                            }
                        }

                        if(ViewMode2.GRID == this.getViewState()) {
                            for(Map.Entry entry: (Set<Map.Entry>)seriesByGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry seriesEntry: (List<Map.Entry>)entry.getValue()) {
                                    groupNode.addChild(seriesEntry.getKey()).bindBookRow(((List)seriesEntry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(firstFallbackSeries.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(225,
                                        (titleSeed << 1) % titleSeed == 0 ? BA.FIRST_FALLBACK_TITLE : ClientStreamTracer$1.equals("", 115)));
                                for(Object item: firstFallbackSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(secondFallbackSeries.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(30,
                                        (titleSeed << 1) % titleSeed == 0 ? "" : ClientStreamTracer$1.equals("", 86)));
                                for(Object item: secondFallbackSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(otherSeries.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                                for(Object item: otherSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            // Books without a series get their own group, string 2131886185, after
                            // all series groups.
                            if(noSeriesBooks.size() > 0) {
                                this.listAdapter.findItem(this.getString(2131886185)).bindBookRow(noSeriesBooks.toArray(new BookItem[0]));
                            }
                        } else {
                            for(Map.Entry entry: (Set<Map.Entry>)seriesByGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry seriesEntry: (List<Map.Entry>)entry.getValue()) {
                                    BookTreeNode seriesNode = groupNode.addChild(seriesEntry.getKey());
                                    for(BookItem book: (List<BookItem>)seriesEntry.getValue()) {
                                        BookTreeNode bookNode = seriesNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(firstFallbackSeries.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(1457,
                                        (titleSeed << 2) % titleSeed == 0 ? "" : StringDecoder.decode(4, "")));
                                for(Object item: firstFallbackSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode seriesNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = seriesNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(secondFallbackSeries.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(60,
                                        (titleSeed << 1) % titleSeed != 0 ? StringDecoder.decode(111, "") : ""));
                                for(Object item: secondFallbackSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode seriesNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = seriesNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(otherSeries.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                                for(Object item: otherSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode seriesNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = seriesNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(noSeriesBooks.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886185));
                                for(Object item: noSeriesBooks) {
                                    BookItem book = (BookItem)item;
                                    BookTreeNode bookNode = groupNode.addChild(book);
                                    StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                }
                            }
                        }

                        // When no visible book has a series, a notice is shown unless PrefKeys
                        // hides it, the only visible book is syncable, or a search or filter is
                        // active.
                        if(seriesBookMap.size() < 1 && noSeriesBooks.size() > 0) {
                            boolean showNotice = !PrefKeys.isNoticeHidden(this);
                            BookItem[] visibleItems = this.getVisibleItems();
                            boolean shouldShow = visibleItems != null && visibleItems.length == 1 && visibleItems[0].isSyncable() ? false : showNotice;
                            if(!this.hasSearchQuery() && !this.isFilterActive() && shouldShow) {
                                new AlertDialog.Builder(this)
                                    .setMessage(2131886451)
                                    .setPositiveButton(2131887352, null)
                                    .show();
                            }
                        }
                        break;
                    }
                    case 6: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[BookSorter.BY_PUBLISHER.ordinal()]);
                        TreeMap sortedMap = new TreeMap<>();
                        BookItem[] keyedItems = this.getVisibleItems();
                        int length = keyedItems.length;
                        boolean hasSecondaryKey = false;
                        boolean hasEmptySecondaryKey = false;

                        // Books are bucketed by publisher and then by label, with null values
                        // turned into "". The TreeMap orders publishers by natural String order,
                        // so "" comes first, but the loops skip it and emit it last under string
                        // 2131886184. Books without a label go under string 2131886183, after the
                        // labelled ones of the same publisher.
                        for(int index = 0; index < length; ++index) {
                            BookItem book = keyedItems[index];
                            String primaryKey = book.getPublisher();
                            String secondaryKey = book.getLabel();
                            if(primaryKey == null) {
                                primaryKey = "";
                            }

                            if(secondaryKey == null) {
                                secondaryKey = "";
                            }

                            if(!secondaryKey.equals("")) {
                                hasSecondaryKey = true;
                            } else {
                                hasEmptySecondaryKey = true;
                            }

                            LinkedHashMap secondaryMap = (LinkedHashMap)sortedMap.get(primaryKey);
                            if(secondaryMap == null) {
                                secondaryMap = new LinkedHashMap<>();
                                sortedMap.put(primaryKey, secondaryMap);
                            }

                            List books = (List)secondaryMap.get(secondaryKey);
                            if(books == null) {
                                books = StringFormatter.putNewList(secondaryMap, secondaryKey);
                            }

                            books.add(book);
                        }

                        if(ViewMode2.GRID != this.getViewState()) {
                            for(Map.Entry entry: (Set<Map.Entry>)sortedMap.entrySet()) {
                                if(((String)entry.getKey()).equals("")) {
                                    continue;
                                }
                                BookTreeNode keyNode = this.listAdapter.findItem(entry.getKey());
                                for(Map.Entry subEntry: (Set<Map.Entry>)((LinkedHashMap)entry.getValue()).entrySet()) {
                                    if(((String)subEntry.getKey()).equals("")) {
                                        continue;
                                    }
                                    BookTreeNode subNode = keyNode.addChild(subEntry.getKey());
                                    for(Object item: (List)subEntry.getValue()) {
                                        BookItem book = (BookItem)item;
                                        BookTreeNode bookNode = subNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }

                                if(((LinkedHashMap)entry.getValue()).get("") != null) {
                                    BookTreeNode otherNode = keyNode.addChild(this.getString(2131886183));
                                    for(Object item: (List)((LinkedHashMap)entry.getValue()).get("")) {
                                        BookItem book = (BookItem)item;
                                        BookTreeNode bookNode = otherNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(sortedMap.get("") != null) {
                                BookTreeNode noKeyNode = this.listAdapter.findItem(this.getString(2131886184));
                                for(Map.Entry entry: (Set<Map.Entry>)((LinkedHashMap)sortedMap.get("")).entrySet()) {
                                    if(!String.valueOf(entry.getKey()).equals("")) {
                                        BookTreeNode subNode = noKeyNode.addChild(String.valueOf(entry.getKey()));
                                        for(BookItem book: (List<BookItem>)entry.getValue()) {
                                            BookTreeNode bookNode = subNode.addChild(book);
                                            StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                        }
                                    }
                                }

                                if(((LinkedHashMap)sortedMap.get("")).get("") != null) {
                                    BookTreeNode otherNode = noKeyNode.addChild(this.getString(2131886183));
                                    for(BookItem book: (List<BookItem>)((LinkedHashMap)sortedMap.get("")).get("")) {
                                        BookTreeNode bookNode = otherNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }
                        } else {
                            for(Map.Entry entry: (Set<Map.Entry>)sortedMap.entrySet()) {
                                if(((String)entry.getKey()).equals("")) {
                                    continue;
                                }
                                BookTreeNode keyNode = this.listAdapter.findItem(entry.getKey());
                                for(Map.Entry subEntry: (Set<Map.Entry>)((LinkedHashMap)entry.getValue()).entrySet()) {
                                    if(((String)subEntry.getKey()).equals("")) {
                                        continue;
                                    }
                                    keyNode.addChild(subEntry.getKey())
                                        .bindBookRow(((List)subEntry.getValue()).toArray(new BookItem[0]));
                                }

                                if(((LinkedHashMap)entry.getValue()).get("") != null) {
                                    keyNode.addChild(this.getString(2131886183))
                                        .bindBookRow(((List)((LinkedHashMap)entry.getValue()).get("")).toArray(new BookItem[0]));
                                }
                            }

                            if(sortedMap.get("") != null) {
                                BookTreeNode noKeyNode = this.listAdapter.findItem(this.getString(2131886184));
                                for(Map.Entry entry: (Set<Map.Entry>)((LinkedHashMap)sortedMap.get("")).entrySet()) {
                                    if(String.valueOf(entry.getKey()).equals("")) {
                                        continue;
                                    }
                                    noKeyNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }

                                if(((LinkedHashMap)sortedMap.get("")).get("") != null) {
                                    noKeyNode.addChild(this.getString(2131886183))
                                        .bindBookRow(((List)((LinkedHashMap)sortedMap.get("")).get("")).toArray(new BookItem[0]));
                                }
                            }
                        }

                        // The notice is shown when no visible book has a label, with the same
                        // exceptions as the series notice except the PrefKeys test.
                        if(!hasSecondaryKey && hasEmptySecondaryKey) {
                            BookItem[] visibleItems = this.getVisibleItems();
                            boolean shouldShow = !(visibleItems != null && visibleItems.length == 1 && visibleItems[0].isSyncable());
                            if(!this.hasSearchQuery() && !this.isFilterActive() && shouldShow) {
                                new AlertDialog.Builder(this)
                                    .setMessage(2131886451)
                                    .setPositiveButton(2131887352, null)
                                    .show();
                            }
                        }
                        break;
                    }
                    case 7: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[BookSorter.BY_CATEGORY.ordinal()]);
                        ArrayList localBooks = new ArrayList<>();
                        ArrayList remoteBooks = new ArrayList<>();
                        BookItem[] locatedItems = this.getVisibleItems();
                        int length = locatedItems.length;

                        // Two groups: books reporting isLocal under string 2131886182, the rest
                        // under 2131886187. An empty group is not created.
                        for(int index = 0; index < length; ++index) {
                            BookItem book = locatedItems[index];
                            if(book.isLocal()) {
                                localBooks.add(book);
                            } else {
                                remoteBooks.add(book);
                            }
                        }

                        if(localBooks.size() > 0) {
                            this.listAdapter.findItem(this.getString(2131886182)).bindBookRow(localBooks.toArray(new BookItem[0]));
                        }

                        if(remoteBooks.size() > 0) {
                            this.listAdapter.findItem(this.getString(2131886187)).bindBookRow(remoteBooks.toArray(new BookItem[0]));
                        }
                        break;
                    }
                    default:
                        break;
                }

                int stateSeed = StringDecoder.key();
                // Restores per-node index values saved under a preference key. Each saved entry
                // names a child by group and child index, or a grandchild by all three, and its
                // value becomes that node's index. A child that has a saved value skips its
                // grandchildren.
                String savedState = sharedPref.getString(StringDecoder.decode(153,
                        stateSeed * 3 % stateSeed == 0 ? "" : StringDecoder.decode(6, "")), null);
                int separatorSeed = StringDecoder.key();
                StringDecoder.decode(33,
                        (separatorSeed << 2) % separatorSeed != 0 ? ClientStreamTracer$1.equals("", 37) : "");
                if(!KanaTextUtils.isNullOrEmpty(savedState)) {
                    HashMap savedIndexes = new HashMap<>();
                    String[] pairs = savedState.split("");

                    for(String pair : pairs) {
                        String[] parts = pair.split("");
                        savedIndexes.put(parts[0], Integer.parseInt(parts[1]));
                    }

                    ArrayList groups = this.listAdapter.model.children;
                    if(groups != null) {
                        for(int groupIndex = 0; groupIndex < groups.size(); ++groupIndex) {
                            ArrayList children = ((BookTreeNode)groups.get(groupIndex)).children;
                            if(children != null) {
                                for(int childIndex = 0; childIndex < children.size(); ++childIndex) {
                                    Integer savedIndex = (Integer)savedIndexes.get(groupIndex + "" + childIndex);
                                    if(savedIndex != null) {
                                        ((BookTreeNode)children.get(childIndex)).index = savedIndex;
                                    } else {
                                        ArrayList grandChildren = ((BookTreeNode)children.get(childIndex)).children;
                                        if(grandChildren != null) {
                                            for(int grandIndex = 0; grandIndex < grandChildren.size(); ++grandIndex) {
                                                Integer grandSavedIndex = (Integer)savedIndexes.get(groupIndex + "" + childIndex + "" + grandIndex);
                                                if(grandSavedIndex != null) {
                                                    ((BookTreeNode)grandChildren.get(grandIndex)).index = grandSavedIndex;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                this.listAdapter.notifyDataSetChanged();
            } else {
                // Expandable list: the views are swapped the other way, the groups rebuilt for the
                // sorter and the adapters refreshed. With no bookAdapter nothing more happens.
                ViewHelpers.setBookVisibilities(this, 2131296293, 8, 2131296292, 0);
                if(this.bookAdapter == null) {
                    return;
                }

                this.rebuildGroups();
                this.bookAdapter.notifyDataSetChanged();
                this.notifyAdapters();
            }

            int expandSeed = StringDecoder.key();
            // Expansion follows the stored state and button. No stored state expands all. Button
            // 2131296262 keeps the root and its direct children open. Any button other than
            // 2131296518 and 2131296261 opens only the root. Those two expand all. DEFAULT and
            // BY_CATEGORY show different panels from the other sorters in each case.
            String expandState = sharedPref.getString(StringDecoder.decode(-26,
                    (expandSeed << 2) % expandSeed == 0 ? "" : StringDecoder.decode(35, "")), null);
            SharedPreferences packagePrefs = this.getSharedPreferences(this.getPackageName(), 0);
            int buttonSeed = StringDecoder.key();
            int expandButton = packagePrefs.getInt(StringDecoder.decode(2989,
                    (buttonSeed << 2) % buttonSeed != 0 ? ClientStreamTracer$1.equals("", 73) : ""), 0);
            if(TextUtils.isEmpty(expandState)) {
                if(this.isAvailableMode()) {
                    this.listAdapter.model.setExpandedRecursive(true);
                } else {
                    this.expandAllGroups();
                }

                if(sortMode != BookSorter.DEFAULT && sortMode != BookSorter.BY_CATEGORY) {
                    this.showPanel(2131296518);
                } else {
                    this.showPanel(2131296261);
                }
            } else if(expandButton == 2131296262) {
                if(this.isAvailableMode()) {
                    BookTreeNode root = this.listAdapter.model;
                    root.setExpandedRecursive(false);
                    root.setExpanded(true);
                    ArrayList children = root.children;
                    if(children != null) {
                        for(Object child : children) {
                            ((BookTreeNode)child).setExpanded(true);
                        }
                    }
                } else {
                    this.collapseAllGroups();
                }

                if(sortMode != BookSorter.DEFAULT && sortMode != BookSorter.BY_CATEGORY) {
                    this.showPanel(2131296262);
                } else {
                    this.showPanel(2131296263);
                }
            } else if(expandButton != 2131296518 && expandButton != 2131296261) {
                if(this.isAvailableMode()) {
                    this.listAdapter.model.setExpandedRecursive(false);
                    this.listAdapter.model.setExpanded(true);
                } else {
                    this.collapseAllGroups();
                }

                if(sortMode != BookSorter.DEFAULT && sortMode != BookSorter.BY_CATEGORY) {
                    this.showPanel(2131296264);
                } else {
                    this.showPanel(2131296263);
                }
            } else {
                if(this.isAvailableMode()) {
                    this.listAdapter.model.setExpandedRecursive(true);
                } else {
                    this.expandAllGroups();
                }

                if(sortMode != BookSorter.DEFAULT && sortMode != BookSorter.BY_CATEGORY) {
                    this.showPanel(2131296518);
                } else {
                    this.showPanel(2131296261);
                }
            }

            // The stored state and button are cleared after use with apply, which writes in the
            // background.
            SharedPreferences.Editor editor = sharedPref.edit();
            int clearSeed = StringDecoder.key();
            editor.putString(StringDecoder.decode(106,
                    (clearSeed << 2) % clearSeed != 0 ? StringDecoder.decode(34, "") : ""), null);
            int clearSeed2 = StringDecoder.key();
            editor.putInt(StringDecoder.decode(4,
                    clearSeed2 * 3 % clearSeed2 != 0 ? StringDecoder.decode(97, "") : ""), 0);
            editor.apply();
            return;
        }

        // Items are not available yet: try again shortly.
        int retrySeed = StringDecoder.key();
        // No visible items yet: the same sorter is tried again after 1000 ms, with false passed to
        // MultiTaskRunnable2.
        int retryCheck = retrySeed * 5 % retrySeed;
        String retryText;
        if(retryCheck != 0) {
            retryText = StringDecoder.decode(31, "");
        } else {
            retryText = "";
        }
        StringDecoder.decode(79, retryText);
        (new Handler()).postDelayed(new MultiTaskRunnable2((byte)8, this, sortMode, false), 1000L);
    }

    public final BookItem[] filterItems() {
        // Applies the search and then the filters to downloadedBooks. It returns an empty array
        // when neither is active, and callers replace that with the full list.
        ArrayList<BookItem> allFiltersList = new ArrayList<>();
        boolean hasSearchQuery = this.hasSearchQuery();
        List<BookItem> sortedList = null;
        ArrayList<BookItem> isbnFilteredList = null;

        if(hasSearchQuery) {
            BookItem[] titleFilteredArray = this.downloadedBooks;
            isbnFilteredList = new ArrayList<>();

            for(int i = 0; i < titleFilteredArray.length; ++i) {
                BookItem item = titleFilteredArray[i];
                boolean doesBookMatchQuery;
                if(!this.hasSearchQuery()) {
                    doesBookMatchQuery = true;
                } else {
                    // The match test follows currentSelection: BY_QUERY compares authors, BY_TITLE
                    // titles, ALL_FIELDS tries all three tests, and anything else, null included,
                    // uses matchesQuery2.
                    ReadState selection = this.currentSelection;
                    if(ReadState.BY_QUERY == selection) {
                        doesBookMatchQuery = this.matchesQuery(item);
                    } else if(ReadState.BY_TITLE == selection) {
                        doesBookMatchQuery = this.matchesTitle(item);
                    } else if(ReadState.ALL_FIELDS == selection) {
                        doesBookMatchQuery = this.matchesQuery2(item) || this.matchesQuery(item) || this.matchesTitle(item);
                    } else {
                        doesBookMatchQuery = this.matchesQuery2(item);
                    }
                }

                if(doesBookMatchQuery) {
                    isbnFilteredList.add(titleFilteredArray[i]);
                }
            }
        }

        if(this.isFilterActive()) {
            BookItem[] candidates;
            // Filtering runs on the search results when a search ran, reusing their list
            if(isbnFilteredList != null) {
                candidates = isbnFilteredList.toArray(new BookItem[0]);
                isbnFilteredList.clear();
                sortedList = isbnFilteredList;
            } else {
                candidates = this.downloadedBooks;
                sortedList = new ArrayList<>();
            }

            for(int i = 0; i < candidates.length; ++i) {
                BookItem item = candidates[i];
                // First group: 2131297861 lets everything through, history items fail every other
                // choice, 2131297862 keeps books whose isRead is true, and an unknown id keeps
                // nothing.
                int filterSelection = this.filterRadioGroup.getCheckedRadioButtonId();
                boolean altItem;
                if(filterSelection == 2131297861) {
                    altItem = true;
                } else if(item instanceof HistoryItem) {
                    altItem = false;
                } else if(filterSelection == 2131297865) {
                    // Unread means not completed and with no saved place; a null place counts as
                    // empty here.
                    altItem = !item.isRead() && StringUtils2.isNullOrEmpty(item.getLastLocation());
                } else if(filterSelection == 2131297862) {
                    altItem = item.isRead();
                } else if(filterSelection == 2131297864) {
                    // Completed books are excluded even when a place is saved, so the three
                    // status choices never overlap.
                    altItem = !item.isRead() && !StringUtils2.isNullOrEmpty(item.getLastLocation());
                } else {
                    altItem = false;
                }

                if(!altItem) {
                    continue;
                }

                // Second group: 2131297192 lets everything through, history items fail the rest,
                // 2131297193 keeps books with a local path and 2131297195 those without one. A
                // book must pass both groups. Example: an unread book with no local path and no
                // saved place passes 2131297865 together with 2131297195.
                int sortSelection = this.sortGroup.getCheckedRadioButtonId();
                boolean doesBookMatchQuery;
                if(sortSelection == 2131297192) {
                    doesBookMatchQuery = true;
                } else if(item instanceof HistoryItem) {
                    doesBookMatchQuery = false;
                } else if(sortSelection == 2131297193) {
                    doesBookMatchQuery = !StringUtils2.isNullOrEmpty(item.getLocalPath());
                } else if(sortSelection == 2131297195) {
                    doesBookMatchQuery = StringUtils2.isNullOrEmpty(item.getLocalPath());
                } else {
                    doesBookMatchQuery = false;
                }

                if(doesBookMatchQuery) {
                    sortedList.add(candidates[i]);
                }
            }
        }

        // The filtered list wins over the plain search results
        if(sortedList != null) {
            allFiltersList.addAll(sortedList);
        } else if(isbnFilteredList != null) {
            allFiltersList.addAll(isbnFilteredList);
        }
        return allFiltersList.toArray(new BookItem[0]);
    }

    public final void bindListeners() {
        // Each group gets a checked-change handler (kinds 0 and 1) and each of its buttons a click
        // listener with its own kind. A click also fires when the button is already checked, while
        // a checked change does not. Three buttons inside 2131297880 get kinds 7 to 9.
        this.filterRadioGroup = (RadioGroup)findViewById(2131297863);
        this.filterRadioGroup.setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte)0));
        this.findViewById(2131297861).setOnClickListener(new BookListClickListener(this, (byte)0));
        this.findViewById(2131297865).setOnClickListener(new BookListClickListener(this, (byte)1));
        this.findViewById(2131297862).setOnClickListener(new BookListClickListener(this, (byte)2));
        this.findViewById(2131297864).setOnClickListener(new BookListClickListener(this, (byte)3));
        this.sortGroup = (RadioGroup)this.findViewById(2131297194);
        this.sortGroup.setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte)1));
        this.findViewById(2131297192).setOnClickListener(new BookListClickListener(this, (byte)4));
        this.findViewById(2131297193).setOnClickListener(new BookListClickListener(this, (byte)5));
        this.findViewById(2131297195).setOnClickListener(new BookListClickListener(this, (byte)6));
        this.findViewById(2131297880).findViewById(2131297881).setOnClickListener(new BookListClickListener(this, (byte)7));
        this.findViewById(2131297880).findViewById(2131297749).setOnClickListener(new BookListClickListener(this, (byte)8));
        this.findViewById(2131297880).findViewById(2131297007).setOnClickListener(new BookListClickListener(this, (byte)9));
    }

    public final BookItem[] mergeBooks(BookItem[] books, boolean countOnly) {
        // Expands shelf groups. Null or empty input comes back unchanged. Every book's group count
        // is reset, books are indexed by id (a later duplicate id wins), and books with group -1
        // are set aside as ungrouped.
        if (books == null || books.length <= 0) {
            return books;
        } else {
            HashMap booksById = new HashMap();
            ArrayList ungroupedBooks = new ArrayList();
            int length = books.length;
            for (int i = 0; i < length; i++) {
                BookItem book = books[i];
                book.setGroupCount(0);
                booksById.put(book.getBookId(), book);
                long groupPosition = book.getGroup();
                // -1 marks a book that belongs to no group
                if (-1 == groupPosition) {
                    ungroupedBooks.add(book);
                }
            }
            ArrayList groupedCopies = new ArrayList();
            ArrayList groups = this.appDatabase.getAllRecords();
            int size = groups.size();

            for (int n = 0; n < size; n++) {
                BookGroup2 bookGroup = (BookGroup2) groups.get(n);
                if (!KanaTextUtils.isNullOrEmpty(bookGroup.itemIds)) {
                    int filteredBookIdsSize = 0;
                    // Each group lists member ids split at commas. The position counts every
                    // listed id, found or not, so "a,x,b" with x unknown gives a position 1 and b
                    // position 3. Each found book's group count rises, and its range is set to
                    // that position and the group's position.
                    for (String bookId : Arrays.asList(bookGroup.itemIds.split(","))) {
                        filteredBookIdsSize++;
                        BookItem book = (BookItem) booksById.get(bookId);
                        if (book == null) {
                            continue;
                        }
                        book.setGroupCount(book.getGroupCount().intValue() + 1);
                        book.setRange(filteredBookIdsSize, bookGroup.position);
                        // Without countOnly, each membership gets a new object picked by the
                        // book's subtype (DownloadableBook, PayloadEntry, DownloadedBook or
                        // HistoryItem), holding the book's fields with the group's position as
                        // group and the list position as order.
                        if (!countOnly) {
                            BookItem downloadableBook = new DownloadableBook(bookId);
                            if (book instanceof PayloadEntry) {
                                downloadableBook = new PayloadEntry(bookId);
                            }
                            if (book instanceof DownloadedBook) {
                                downloadableBook = new DownloadedBook();
                            }
                            if (book instanceof HistoryItem) {
                                HistoryItem historyItem = new HistoryItem(bookId);
                                downloadableBook = historyItem;
                                historyItem.name = ((HistoryItem) book).name;
                                historyItem.label = ((HistoryItem) book).label;
                                historyItem.summary = ((HistoryItem) book).summary;
                            }
                            downloadableBook.setAuthor(book.getAuthor());
                            downloadableBook.setTitle(book.getTitle());
                            downloadableBook.setGroup(book.getGroup());
                            if (book.getCoverUrl() != null) {
                                downloadableBook.setCoverUrl(book.getCoverUrl());
                            }
                            downloadableBook.setPublisher(book.getPublisher());
                            downloadableBook.setSeriesName(book.getSeries());
                            downloadableBook.setSeriesIndex(book.getSeriesIndex());
                            downloadableBook.setProductId(book.getProductId());
                            downloadableBook.setLocalPath(book.getLocalPath());
                            downloadableBook.setSize(book.getSize());
                            downloadableBook.setPurchaseDate(book.getPurchaseDate());
                            downloadableBook.setDownloadDate(book.getDownloadDate());
                            downloadableBook.setOpenedDate(book.getOpenedDate());
                            downloadableBook.setProgress(book.getProgress());
                            downloadableBook.setLastPage(book.getLastPage());
                            downloadableBook.setDownloadDate(book.getDownloadDate());
                            downloadableBook.setMaxPage(book.getMaxPage());
                            downloadableBook.setContentType(book.getContentType());
                            downloadableBook.setOrder(book.getOrder());
                            downloadableBook.setAuthorKana(book.getAuthorKana());
                            downloadableBook.setTitleKana(book.getTitleKana());
                            downloadableBook.setPublisherKana(book.getPublisherKana());
                            downloadableBook.setSeriesKana(book.getSeriesKana());
                            downloadableBook.setReleaseDate(book.getReleaseDate());
                            downloadableBook.setExpiresDate(book.getExpiresDate());
                            downloadableBook.setRentalState(book.getRentalState());
                            downloadableBook.setPreviewState(book.getPreviewState());
                            downloadableBook.setLayoutType(book.getLayoutType());
                            downloadableBook.setReadingDirection(book.getReadingDirection());
                            downloadableBook.setBookmarkPage(book.getBookmarkPage());
                            downloadableBook.setNoticeShown(book.isNoticeShown());
                            downloadableBook.setDrmType(book.getDrmType());
                            downloadableBook.setStoreUrl(book.getStoreUrl());
                            downloadableBook.setThumbnail(book.getThumbnail());
                            downloadableBook.setVersion(book.getVersion());
                            downloadableBook.setUpdatedDate(book.getUpdatedDate());
                            downloadableBook.setLabel(book.getLabel());
                            downloadableBook.setGenre(book.getGenre());
                            downloadableBook.setDescription(book.getDescription());
                            downloadableBook.setTags(book.getTags());
                            downloadableBook.setPrice(book.getPrice());
                            if (downloadableBook instanceof DownloadableBook) {
                                ((DownloadableBook) downloadableBook).serialNumber = ((DownloadableBook) book).serialNumber;
                                ((DownloadableBook) downloadableBook).downloadState = ((DownloadableBook) book).downloadState;
                                ((DownloadableBook) downloadableBook).downloadType = ((DownloadableBook) book).downloadType;
                                ((DownloadableBook) downloadableBook).downloadInfo = ((DownloadableBook) book).downloadInfo;
                            }
                            downloadableBook.setViewerType(book.getViewerType());
                            downloadableBook.setFileFormat(book.getFileFormat());
                            downloadableBook.setFileVersion(book.getFileVersion());
                            downloadableBook.setNew(book.isNew());
                            downloadableBook.setRating(book.getRating());
                            downloadableBook.setFavorite(book.isFavorite());
                            downloadableBook.setGroupCount(book.getGroupCount());
                            downloadableBook.setSortKey(book.getSortKey());
                            downloadableBook.setGroup(bookGroup.position);
                            downloadableBook.setOrder(filteredBookIdsSize);
                            groupedCopies.add(downloadableBook);
                        }
                    }
                }
            }
            // countOnly returns the original books from the id map, each once with its group
            // count, in HashMap iteration order rather than input order.
            if (countOnly) {
                return (BookItem[]) booksById.values().toArray(new BookItem[0]);
            }
            // Otherwise each copy takes the final group count of its book, and the ungrouped
            // originals follow the copies. Grouped originals are not returned themselves.
            int size2 = groupedCopies.size();
            for (int j = 0; j < size2; j++) {
                BookItem copy = (BookItem) groupedCopies.get(j);
                copy.setGroupCount(((BookItem) booksById.get(copy.getBookId())).getGroupCount());
            }
            groupedCopies.addAll(ungroupedBooks);
            return (BookItem[]) groupedCopies.toArray(new BookItem[0]);
        }
    }

    /**
     * Hides all five panels and then shows the given one; the last call wins, so i may be any of
     * the five.
     */
    public final void showPanel(int i) {
        ViewHelpers.setBookVisibilities(this, 2131296263, 8, 2131296261, 8);
        ViewHelpers.setBookVisibilities(this, 2131296518, 8, 2131296264, 8);
        ViewHelpers.setBookVisibilities(this, 2131296262, 8, i, 0);
    }

    @Override
    public final void onCreate2() {
        openDetail(null);
    }

    /**
     * Enters edit mode. 2131296716 is hidden, which makes isHeaderHidden true; the edit bars are
     * shown, 2131296468 is disabled, the three mode buttons get colour 2131099900, and the weight
     * sum rises from 9 to 11.
     */
    public final void showEditMode() {
        ViewHelpers.setBookVisibilities(this, 2131296716, 8, 2131296701, 0);
        ViewHelpers.setBookVisibilities(this, 2131296548, 0, 2131296383, 8);
        ViewHelpers.setBookVisibilities(this, 2131296364, 0, 2131296365, 0);
        ViewHelpers.setBookVisibilities(this, 2131296363, 8, 2131296463, 8);
        findViewById(2131296468).setEnabled(false);
        ((Button) findViewById(2131296312)).setTextColor(getResources().getColor(2131099900));
        ((Button) findViewById(2131296470)).setTextColor(getResources().getColor(2131099900));
        ((Button) findViewById(2131296448)).setTextColor(getResources().getColor(2131099900));
        bookListLayout.setWeightSum(11.0f);
        expandableList.invalidateViews();
        findViewById(2131296293).invalidate();
    }

    /**
     * A failed download needs only a row refresh.
     */
    @Override
    public final void onDownloadFailed(String name, BookInfo2 property) {
        notifyAdapters();
    }

    /**
     * Id of the first visible of five panels, in a fixed order, or 0 when none shows. The mode
     * buttons and saveContext store it, and applySortMode compares the stored value.
     */
    public final int currentVisiblePanel() {
        if (findViewById(2131296263).getVisibility() == 0) {
            return 2131296263;
        }
        if (findViewById(2131296261).getVisibility() == 0) {
            return 2131296261;
        }
        if (findViewById(2131296518).getVisibility() == 0) {
            return 2131296518;
        }
        if (findViewById(2131296264).getVisibility() == 0) {
            return 2131296264;
        }
        if (findViewById(2131296262).getVisibility() == 0) {
            return 2131296262;
        }
        return 0;
    }

    /**
     * The map key is "key,id" (the book's key and row id). On a miss, the default filter answers false straight
     * away, while any other filter accepts the id in any group.
     */
    public final boolean hasBook(long groupPosition, String name) {
        if (!this.bookMap.containsKey(name + "," + groupPosition)) {
            if (BookSorter.DEFAULT == currentFilter) {
                return false;
            }
            Iterator it = this.bookMap.values().iterator();
            while (it.hasNext()) {
                BookItem book = (BookItem) it.next();
                if (book != null && book.getBookId().equals(name)) {
                    return true;
                }
            }
            return false;
        }
        // On a hit, the entry is refreshed from the store: the stored book replaces it, or it is
        // removed when the store no longer has the book. The answer is whether the key is still
        // present afterwards.
        BookRepository2 store = this.bookStore;
        BookItem book;
        if (store == null) {
            book = store.findBook(name);
        } else {
            book = store.findById(groupPosition);
        }
        if (book != null) {
            this.bookMap.put(name + "," + groupPosition, book);
        } else {
            this.bookMap.remove(name + "," + groupPosition);
        }
        return this.bookMap.containsKey(name + "," + groupPosition);
    }

    /**
     * One dialog that cannot be cancelled is created on first use and shown again on later calls.
     * Its cancel listener is CancelListener2 kind 5.
     */
    public final void showLoadingDialog() {
        if (this.progressDialog != null) {
            this.progressDialog.show();
        } else {
            this.progressDialog = new ProgressDialog2(this);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setOnCancelListener(new CancelListener2((byte) 5));
            this.progressDialog.show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The store command receiver is registered again, then two request codes are handled.
        // 20000 sets reloadNeeded whatever the result. On RESULT_OK (-1), two string extras start
        // BookActionTask kind 14 on the serial executor; otherwise the selection is cleared.
        IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
        AndroidUtils.registerReceiver(this, broadcastReceiver, filter, 4);
        if (requestCode == 20000) {
            reloadNeeded = true;
            if (-1 != resultCode) {
                resetSelection();
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // Extra keys are decoded at run time; the seed picks which encoded form is decoded.
            int seed = ClientStreamTracer$1.equals();
            String encodedKey = seed * 5 % seed != 0 ? StringDecoder.decode(106, "") : "";
            String firstValue = data.getStringExtra(ClientStreamTracer$1.equals(encodedKey, 7));
            int seed1 = ClientStreamTracer$1.equals();
            String encodedKey1 = seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(59, "");
            String secondValue = data.getStringExtra(ClientStreamTracer$1.equals(encodedKey1, 189));
            new BookActionTask(this, firstValue, secondValue, (byte) 14).executeOnSerialExecutor(new Void[0]);
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // 20001 with RESULT_OK sets reloadNeeded and starts BookListLoader2 with a selection map,
        // a ShelfTarget and a string. Any other result clears the selection. Other codes go
        // straight to the base class.
        if (requestCode != 20001) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (-1 == resultCode) {
            reloadNeeded = true;
            int seed = ClientStreamTracer$1.equals();
            String encodedKey = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 55) : "";
            HashMap selection = (HashMap) data.getSerializableExtra(ClientStreamTracer$1.equals(encodedKey, 81));
            int seed1 = ClientStreamTracer$1.equals();
            String encodedKey1 = seed1 * 5 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 54);
            int targetCode = data.getIntExtra(ClientStreamTracer$1.equals(encodedKey1, 39), ShelfTarget.DEFAULT.code);
            // Falls back to the default target when no target has the returned code.
            ShelfTarget target = ShelfTarget.DEFAULT;
            for (ShelfTarget candidate : ShelfTarget.values()) {
                if (candidate.code == targetCode) {
                    target = candidate;
                    break;
                }
            }
            int seed2 = ClientStreamTracer$1.equals();
            String encodedKey2 = seed2 * 5 % seed2 != 0 ? StringDecoder.decode(89, BA.ma) : "";
            String value = data.getStringExtra(ClientStreamTracer$1.equals(encodedKey2, 152));
            new BookListLoader2(this, selection, target, value).execute(new Void[0]);
        } else {
            resetSelection();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Deselects everything. In the expandable list, each group map gets a value and every child
     * leaves the selection through removeBook, which disables the bulk buttons once the selection
     * is empty. In the tree list, the model clears its selection. Finally the select button
     * replaces the deselect one.
     */
    public void onAllDeselectButtonClicked(View view) {
        if (!isAvailableMode()) {
            ArrayList groupList = this.groupList;
            int size = groupList.size();
            for (int index = 0; index < size; index++) {
                Map group = (Map) groupList.get(index);
                int seed = ClientStreamTracer$1.equals();
                String encodedKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals(BA.ba, 90) : "";
                String key = ClientStreamTracer$1.equals(encodedKey, 2079);
                int seed1 = ClientStreamTracer$1.equals();
                String encodedValue = (seed1 << 1) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 35);
                group.put(key, ClientStreamTracer$1.equals(encodedValue, 38));
            }
            ArrayList childItems = this.childItems;
            int childSize = childItems.size();
            for (int index = 0; index < childSize; index++) {
                for (Object book : (List) childItems.get(index)) {
                    removeBook((BookItem) book);
                }
            }
            notifyAdapters();
        } else {
            listAdapter.model.setSelectedRecursive(false);
            listAdapter.notifyDataSetChanged();
        }
        ViewHelpers.setBookVisibilities(this, 2131296365, 0, 2131296363, 8);
    }

    /**
     * Collapses the list in use to its top level. The panel shown is 2131296263 for DEFAULT,
     * BY_CATEGORY or the expandable list, and 2131296264 otherwise. It returns early when
     * listAdapter is missing, even in expandable mode.
     */
    public void onAllSectionCloseButtonClicked(View view) {
        BookListAdapter4 listAdapter = this.listAdapter;
        if (listAdapter == null) {
            return;
        }
        if (!isAvailableMode()) {
            collapseAllGroups();
        } else {
            this.listAdapter.model.setExpandedRecursive(false);
            this.listAdapter.model.setExpanded(true);
            this.listAdapter.notifyDataSetChanged();
        }
        if (currentFilter == BookSorter.DEFAULT || currentFilter == BookSorter.BY_CATEGORY || !isAvailableMode()) {
            showPanel(2131296263);
        } else {
            showPanel(2131296264);
        }
    }

    /**
     * Opens every group, and the tree list also scrolls to its first row. The panels mirror the
     * close handler: 2131296261 or 2131296518.
     */
    public void onAllSectionOpenButtonClicked(View view) {
        BookListAdapter4 listAdapter = this.listAdapter;
        if (listAdapter == null) {
            return;
        }
        if (!isAvailableMode()) {
            expandAllGroups();
        } else {
            this.listAdapter.model.setExpandedRecursive(true);
            this.listAdapter.notifyDataSetChanged();
            ((ListView) ((PullToRefreshListView) findViewById(2131296293)).getRefreshableView())
                    .setSelection(0);
        }
        if (currentFilter == BookSorter.DEFAULT || currentFilter == BookSorter.BY_CATEGORY || !isAvailableMode()) {
            showPanel(2131296261);
        } else {
            showPanel(2131296518);
        }
    }

    /**
     * Selects everything, mirroring onAllDeselectButtonClicked. Groups get a value in their map,
     * and every child goes through addBook, which enables the bulk buttons with the first one.
     */
    public void onAllSelectButtonClicked(View view) {
        if (!isAvailableMode()) {
            ArrayList groupList = this.groupList;
            int size = groupList.size();
            for (int index = 0; index < size; index++) {
                Map group = (Map) groupList.get(index);
                int seed = StringDecoder.seed();
                String encodedKey = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 88);
                String key = StringDecoder.decode(45, encodedKey);
                int seed1 = StringDecoder.seed();
                String encodedValue = seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 16);
                group.put(key, StringDecoder.decode(3, encodedValue));
            }
            ArrayList childItems = this.childItems;
            int childSize = childItems.size();
            for (int index = 0; index < childSize; index++) {
                for (Object book : (List) childItems.get(index)) {
                    addBook((BookItem) book);
                }
            }
            notifyAdapters();
        } else {
            listAdapter.model.setSelectedRecursive(true);
            listAdapter.notifyDataSetChanged();
        }
        ViewHelpers.setBookVisibilities(this, 2131296365, 8, 2131296363, 0);
    }

    /**
     * Switches to display mode 1; it is ignored in edit mode except on the adding screen. The mode
     * and visible panel are stored, one key removed and another set, the selection replaced by an
     * empty map, the bulk buttons disabled and the list reloaded.
     */
    public void onGalnoRexClicked(View view) {
        if (isHeaderHidden()
            && !(this instanceof AddingBookListActivity)) {
            return;
        }
        findViewById(R.id.rbt_btn_download).setEnabled(false);
        findViewById(R.id.list_btn_grid).setEnabled(true);
        findViewById(R.id.txt_btn_list).setEnabled(true);

        SharedPreferences.Editor edit = getSharedPreferences(getPackageName(), 0).edit();
        displayMode = 1;
        edit.putInt(StringDecoder.decode(3465, ""), displayMode);
        edit.putInt(StringDecoder.decode(855, ""), currentVisiblePanel());
        edit.remove(StringDecoder.decode(385, ""));
        edit.remove("");
        edit.putString(StringDecoder.decode(4, ""), StringDecoder.decode(2773, ""));
        edit.commit();
        bookMap = new LinkedHashMap<>();
        stopLoading();
        refreshBookList();
    }

    /**
     * Cancel button of a row: the book is found through the row's title.
     */
    public void onCancelButton(View view) {
        cancelDownload(findBookByName(getTitleText(view)));
    }

    /**
     * 並び順を選択するダイアログを開く。
     */
    public void onChangeSortOrderClicked(View view) {
        // Lists each sorter of filterTypeCodes by label and checks the row whose key equals
        // currentFilter's. i and k advance together, so the checked row index equals the list
        // index, and a sorter with a null key is never checked. The choice goes to
        // ItemClickHandler kind 0 with the preferences and the dialog.
        pullToRefreshList.v();
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decode(141, ""));
        View dialogView = inflater.inflate(R.layout.dialog_place_choice, null);
        ListView listView = (ListView) dialogView.findViewById(R.id.place_choice_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(createTextView(R.string.dialog_title_indefinite_text));
        builder.setView(dialogView);
        SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
        final AlertDialog dialog = builder.create();
        ArrayAdapter<String> adapter = new SelectableListAdapter(getApplicationContext(),
                R.layout.text_list_row);
        int i = 0;
        final int j = filterTypeCodes.size();
        while (i < j) {
            adapter.add(getString(BookSorter.values()[((Integer) filterTypeCodes.get(i)).intValue()].labelId()));
            i++;
        }
        listView.setAdapter(adapter);
        listView.setChoiceMode(1);
        i = 0;
        String s = currentFilter.key;
        int k = 0;
        int l = filterTypeCodes.size();
        // 現在の並び順に対応する行をチェック状態にする
        while (k < l) {
            if (BookSorter.values()[((Integer) filterTypeCodes.get(k)).intValue()].key != null) {
                if (s.equals(BookSorter.values()[((Integer) filterTypeCodes.get(k)).intValue()].key)) {
                    listView.setItemChecked(i, true);
                    break;
                }
            }
            k++;
            i++;
        }
        listView.setOnItemClickListener(new ItemClickHandler(this, prefs, dialog, (byte) 0));
        dialog.show();
    }

    /**
     * 書籍リストの行がタップされたときの処理。
     */
    public void onClickBookRow(View view) {
        // Outside edit mode, the row's title finds the book and its detail opens. In edit mode the
        // checkbox flips and the adapter in use is notified.
        if (!isHeaderHidden()) {
            openDetail(findBookByName(((TextView) ((ViewGroup) view).findViewById(R.id.bookshelf_list_title)).getText()
                    .toString()));
            return;
        }
        CheckBox checkBox = ((CheckBox) view.findViewById(R.id.check_list_item));
        checkBox.setChecked(!checkBox.isChecked());
        if (isAvailableMode()) {
            listAdapter.notifyDataSetChanged();
        } else {
            bookAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the cover of the row's book full screen through PageCacheUtils.
     */
    public void onClickThumbnail(View view) {
        PageCacheUtils.showFullscreenDialog(findBookByName(getTitleText(view)), this);
    }

    public void onClickTreeItem(View view) {
        // The row's hidden index plus 1 gives the node in the model. A row showing iv_indicator
        // toggles expansion when the node has children. A row showing iv_indicator_expanded opens
        // the detail outside edit mode or flips the checkbox in it. A row showing neither does
        // nothing.
        TextView textView = (TextView) view.findViewById(R.id.tv_itemindex);
        BookTreeNode node = listAdapter.model.getNodeAt(Integer.parseInt(textView.getText()
                .toString()) + 1);
        if (view.findViewById(R.id.iv_indicator).getVisibility() != 0) {
            if (view.findViewById(R.id.iv_indicator_expanded).getVisibility() != 0) {
                return;
            }
            if (!isHeaderHidden()) {
                if (autoSync) {
                    openDetail((BookItem) node.value);
                }
                return;
            }
            CheckBox checkBox = ((CheckBox) view.findViewById(R.id.check_list_item));
            checkBox.setChecked(!checkBox.isChecked());
            listAdapter.notifyDataSetChanged();
        } else if (node.children != null) {
            // 子を持つノードは展開状態を切り替える
            node.setExpanded(!node.expanded);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lays out the header buttons again for the new screen width.
     */
    @Override
    public final void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
        pullToRefreshList.P.getClass();
        relayoutButtons(paramConfiguration);
    }

    /**
     * Sets up views, stores and listeners in this order: both lists and their adapters, the
     * starting sorter, the search field, the database and stores, the pull indicators, the display
     * mode, and then the intent-driven startup. The scroll listeners are attached after the
     * indicator views they update have been found.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Integer flagOn = 1;
        super.onCreate(savedInstanceState);
        BookshelfSyncManager.getHelper(this);
        setTitle(ApplicationStatus.secretKeyName);
        setContentView(2131492910);
        // Both lists are set up together: the expandable list with bookAdapter and the flat list
        // with listAdapter. Each pulls only from the start and has its own refresh listener.
        this.pullToRefreshList = (PullToRefreshExpandableListView)findViewById(2131296292);
        this.pullToRefreshList.setActivityInstance(this);
        this.expandableList = ((ExpandableListView)this.pullToRefreshList.getRefreshableView());
        this.bookListView = ((PullToRefreshListView)findViewById(2131296293));
        this.groupList = new ArrayList();
        this.childItems = new ArrayList();
        this.listAdapter = new BookListAdapter4(this);
        this.bookAdapter = new BookListAdapter6(this, this.groupList, mainMenuTitles, layoutIds, this.childItems, this);
        this.expandableList.setAdapter(this.bookAdapter);
        this.expandableList.setGroupIndicator(null);
        this.pullToRefreshList.setAdapterInstance(this.bookAdapter);
        this.bookListView.setAdapter(this.listAdapter);
        this.pullToRefreshList.setOnRefreshListener(new TaggedHandler(new ItemClickHandler(this, null, null, (byte) 0), (byte) 16));
        this.bookListView.setOnRefreshListener(new BookListCallback4(this));
        this.pullToRefreshList.setMode(PullMode.PULL_FROM_START);
        this.bookListView.setMode(PullMode.PULL_FROM_START);
        this.bookListLayout = ((LinearLayout)findViewById(2131296458));
        this.bookListLayout.setWeightSum(9.0F);
        autoLoadEnabled = true;

        // uri handed over by the launching intent
        Intent intent = getIntent();
        Parcelable launchUri = null;
        if (intent != null) {
            int seed1 = StringDecoder.seed();
            if (intent.hasExtra(StringDecoder.decode(123, seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 104) : ""))) {
                int seed2 = StringDecoder.seed();
                launchUri = intent.getParcelableExtra(StringDecoder.decode(6, (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 14)));
            }
        }
        this.coverUri = (Uri) launchUri;
        CollectionUtils.logUri(this.coverUri, this);
        offlineMode = intent.getBooleanExtra(PageViewActivity.EXTRA_OFFLINE_MODE, false);

        Intent linkIntent = getIntent();
        int seed3 = StringDecoder.seed();
        // openRequested is 1 when the intent's link flag is set and its source extra is
        // AppConstants2.LINK_SOURCE, or, without the flag, when coverUri's host equals a host from
        // StringDecoder. A null coverUri gives 0.
        boolean fromLink = linkIntent.getBooleanExtra(StringDecoder.decode(4, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(21, "")), false);
        int openRequested;
        if (!fromLink) {
            Uri uri = this.coverUri;
            if (uri == null) {
                openRequested = 0;
            } else {
                int seed4 = StringDecoder.seed();
                boolean hostMatches = StringDecoder.decode(1239, (seed4 << 1) % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 126)).equals(this.coverUri.getHost());
                openRequested = hostMatches ? 1 : 0;
            }
        } else {
            AppConstants2 expected = AppConstants2.LINK_SOURCE;
            int seed5 = StringDecoder.seed();
            Serializable source = intent.getSerializableExtra(StringDecoder.decode(60, (seed5 << 1) % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 115)));
            openRequested = expected == source ? 1 : 0;
        }

        // filterTypeCodes is rebuilt with the ids of all eight sorters.
        BookSorter defaultFilter = currentFilter = BookSorter.DEFAULT;
        this.bookMap = new LinkedHashMap();
        filterTypeCodes = new ArrayList();
        filterTypeCodes.add(Integer.valueOf(defaultFilter.id));
        filterTypeCodes.add(Integer.valueOf(BookSorter.BY_VOLUME.id));
        filterTypeCodes.add(Integer.valueOf(BookSorter.BY_AUTHOR.id));
        filterTypeCodes.add(Integer.valueOf(BookSorter.BY_PURCHASE_DATE.id));
        filterTypeCodes.add(Integer.valueOf(BookSorter.BY_READ_DATE.id));
        filterTypeCodes.add(Integer.valueOf(BookSorter.BY_SERIES.id));
        filterTypeCodes.add(Integer.valueOf(BookSorter.BY_PUBLISHER.id));
        filterTypeCodes.add(Integer.valueOf(BookSorter.BY_CATEGORY.id));

        // restore the selected filter from the saved state, else from the preferences
        boolean restored = false;
        if (savedInstanceState != null) {
            int seed6 = StringDecoder.seed();
            if (savedInstanceState.containsKey(StringDecoder.decode(35, seed6 * 5 % seed6 != 0 ? StringDecoder.decode(94, "") : ""))) {
                String filterKey;
                try {
                    int seed7 = StringDecoder.seed();
                    filterKey = savedInstanceState.getString(StringDecoder.decode(6, seed7 * 5 % seed7 != 0 ? StringDecoder.decode(103, "") : ""));
                } catch (ClassCastException e) {
                    filterKey = BookSorter.DEFAULT.key;
                }
                currentFilter = BookSorter.fromKey(filterKey);
                restored = true;
            }
        }
        // Without a saved sorter the preference is used, and getStoredValue handles a missing or
        // mistyped entry.
        if (!restored) {
            currentFilter = BookSorter.fromKey(getStoredValue(getSharedPreferences(getPackageName(), 0)));
        }

        int seed8 = StringDecoder.seed();
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decode(189, seed8 * 5 % seed8 == 0 ? "" : StringDecoder.decode(17, "")));
        // The same layout is inflated twice, once per list, and added as a header view. Each copy
        // holds the image, text and progress bar of a pull indicator.
        this.emptyView = inflater.inflate(2131492934, this.expandableList, false);
        this.headerView2 = inflater.inflate(2131492934,
                (ViewGroup)((PullToRefreshListView)findViewById(2131296293)).getRefreshableView(), false);
        findViewById(2131297334).setOnTouchListener(new ListTouchHandler(this, (byte) 1));
        EditText searchText = (EditText)findViewById(2131297984);
        this.searchInput = searchText;
        // The clear icon is sized to its intrinsic bounds, set on the field, then removed again.
        // The touch listener and SearchClearWatcher receive it.
        Drawable clearIcon = getResources().getDrawable(2131231168);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        searchText.setCompoundDrawables(null, null, clearIcon, null);
        searchText.setOnTouchListener(new EditTextTouchListener(this, searchText, searchText, (byte) 0));
        this.searchInput.setCompoundDrawables(null, null, null, null);
        this.searchInput.addTextChangedListener(new SearchClearWatcher(this, clearIcon, (byte) 0));
        this.searchInput.setOnEditorActionListener(new EditorActionHandler(this, (byte) 1));
        this.searchInput.setOnFocusChangeListener(new FocusChangeHandler(this, (byte) 0));
        ((RadioGroup)findViewById(2131297990)).setOnCheckedChangeListener(new CheckedChangeHandler(this, (byte) 2));
        this.expandableList.addHeaderView(this.emptyView);
        ((ListView)((PullToRefreshListView)findViewById(2131296293)).getRefreshableView()).addHeaderView(this.headerView2);
        // One writable database backs all four stores, and the expandable list receives three of
        // them.
        this.dbHelper = new DatabaseUpgradeHelper(getApplicationContext());
        this.database = this.dbHelper.getWritableDatabase();
        this.bookStore = new BookRepository2(this, this.database);
        this.pageStore = new PageStore(this.database);
        this.appDatabase = new AppDatabase(this.database);
        this.entryStore = new EntryStore(this, this.database);
        this.pullToRefreshList.setBookDaoInstance(this.bookStore);
        this.pullToRefreshList.setSkinDaoInstance(this.pageStore);
        this.pullToRefreshList.setBookshelfDaoInstance(this.appDatabase);
        this.headerView = findViewById(2131297985);
        this.footerView = findViewById(2131297880);
        this.loadState = LoadState.RESET;
        // The library's own loading drawable and labels are emptied for both lists; setLoadState
        // drives the header views instead.
        this.pullToRefreshList.getLoadingLayoutProxy().setLoadingDrawable(null);
        ((PullToRefreshListView)findViewById(2131296293)).getLoadingLayoutProxy().setLoadingDrawable(null);
        this.coverImage = ((ImageView)this.emptyView.findViewById(2131297834));
        this.countText = ((TextView)this.emptyView.findViewById(2131297837));
        this.progressBar = ((ProgressBar)this.emptyView.findViewById(2131297835));
        this.bottomArrow = ((ImageView)this.headerView2.findViewById(2131297834));
        this.statusText = ((TextView)this.headerView2.findViewById(2131297837));
        this.bottomProgress = ((ProgressBar)this.headerView2.findViewById(2131297835));
        this.pullToRefreshList.getLoadingLayoutProxy().setLoadingDrawable(null);
        this.pullToRefreshList.getLoadingLayoutProxy().setPullLabel("");
        this.pullToRefreshList.getLoadingLayoutProxy().setReleaseLabel("");
        this.pullToRefreshList.getLoadingLayoutProxy().setRefreshingLabel("");
        ((PullToRefreshListView)findViewById(2131296293)).getLoadingLayoutProxy().setLoadingDrawable(null);
        ((PullToRefreshListView)findViewById(2131296293)).getLoadingLayoutProxy().setPullLabel("");
        ((PullToRefreshListView)findViewById(2131296293)).getLoadingLayoutProxy().setReleaseLabel("");
        ((PullToRefreshListView)findViewById(2131296293)).getLoadingLayoutProxy().setRefreshingLabel("");
        // Each list gets its own scroll dispatcher (kinds 2 and 3), touch handler (kinds 2 and 0)
        // and pull listener.
        this.pullToRefreshList.setOnScrollListener(new ScrollDispatcher(this, (byte) 2));
        ((ExpandableListView)this.pullToRefreshList.getRefreshableView()).setOnTouchListener(new ListTouchHandler(this, (byte) 2));
        ((PullToRefreshListView)findViewById(2131296293)).setOnScrollListener(new ScrollDispatcher(this, (byte) 3));
        ((ListView)((PullToRefreshListView)findViewById(2131296293)).getRefreshableView()).setOnTouchListener(new ListTouchHandler(this, (byte) 0));
        this.pullToRefreshList.setOnPullEventListener(new BookListListener(this));
        ((PullToRefreshListView)findViewById(2131296293)).setOnPullEventListener(new BookListListener(this));
        bindListeners();
        // Half-turn animations for the pull arrows, pivoting on each view's centre (relative 0.5,
        // 0.5).
        this.rotateUp = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
        this.rotateUp.setInterpolator(new LinearInterpolator());
        this.rotateUp.setDuration(150L);
        this.rotateUp.setFillAfter(true);
        this.rotateDown = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
        this.rotateDown.setInterpolator(new LinearInterpolator());
        this.rotateDown.setDuration(150L);
        this.rotateDown.setFillAfter(true);
        updateCoverImages();

        // stored display mode decides which of the three views is shown
        SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
        int seed9 = StringDecoder.seed();
        int displayMode = prefs.getInt(StringDecoder.decode(5, (seed9 << 1) % seed9 != 0 ? StringDecoder.decode(91, "") : ""), 0);
        switch (displayMode)
        {
        case 0:
            ViewHelpers.setBookVisibilities(this, 2131296551, 0, 2131296550, 8);
            findViewById(2131296552).setVisibility(8);
            break;
        case 1:
            ViewHelpers.setBookVisibilities(this, 2131296551, 8, 2131296550, 0);
            findViewById(2131296552).setVisibility(8);
            break;
        case 2:
            ViewHelpers.setBookVisibilities(this, 2131296551, 8, 2131296550, 8);
            findViewById(2131296552).setVisibility(0);
            break;
        default:
            break;
        }

        this.loginTask = null;
        Intent actionIntent = getIntent();
        int seed10 = StringDecoder.seed();
        String launchAction = actionIntent.getStringExtra(StringDecoder.decode(2, (seed10 << 2) % seed10 != 0 ? ClientStreamTracer$1.equals(BA.Ka, 117) : ""));
        if (!KanaTextUtils.isNullOrEmpty(launchAction) && BaseReaderActivity.launchPending) {
            PrefKeys.openNextScreen(this);
            if (TaskManager.hasItems()) {
                int seed11 = StringDecoder.seed();
                StringDecoder.decode(4, seed11 * 3 % seed11 != 0 ? ClientStreamTracer$1.equals("", 92) : "");
                TaskManager.completeActive(this);
            }
            int seed12 = StringDecoder.seed();
            if (launchAction.equals(StringDecoder.decode(5, (seed12 << 2) % seed12 != 0 ? StringDecoder.decode(119, "") : ""))) {
                intent.setFlags(872480768);
                BookshelfListActivity.launchShelfWithClass(BookshelfListActivity.class, this, intent);
            } else {
                int seed13 = StringDecoder.seed();
                if (launchAction.equals(StringDecoder.decode(833, seed13 * 5 % seed13 == 0 ? "" : ClientStreamTracer$1.equals("", 25)))) {
                    openLastBook();
                } else {
                    BaseReaderActivity.launchPending = false;
                }
            }
        }
        PrefKeys.resetSavedBook(this);

        int seed14 = StringDecoder.seed();
        if (intent.hasExtra(StringDecoder.decode(3, (seed14 << 2) % seed14 != 0 ? ClientStreamTracer$1.equals("", 89) : ""))) {
            Uri uri = this.coverUri;
            int seed15 = StringDecoder.seed();
            String code = uri.getQueryParameter(StringDecoder.decode(-51,
                    seed15 * 3 % seed15 != 0 ? ClientStreamTracer$1.equals(BA.jA, 89) : ""));
            Uri uri2 = this.coverUri;
            int seed16 = StringDecoder.seed();
            String token = uri2.getQueryParameter(StringDecoder.decode(43,
                    (seed16 << 2) % seed16 != 0 ? ClientStreamTracer$1.equals("", 108) : ""));
            TaggedHolder linkCallback = null;
            String host = this.coverUri.getHost();
            int seed17 = StringDecoder.seed();
            boolean knownHost = host.equals(StringDecoder.decode(-11, seed17 * 3 % seed17 != 0 ? StringDecoder.decode(62, "") : ""));
            if (!knownHost) {
                String host1 = this.coverUri.getHost();
                int seed18 = StringDecoder.seed();
                knownHost = host1.equals(StringDecoder.decode(18,
                        seed18 * 3 % seed18 != 0 ? ClientStreamTracer$1.equals("", 60) : ""));
            }
            if (!knownHost) {
                String host2 = this.coverUri.getHost();
                int seed19 = StringDecoder.seed();
                knownHost = host2.equals(StringDecoder.decode(172,
                        (seed19 << 1) % seed19 != 0 ? ClientStreamTracer$1.equals("", 101) : ""));
            }
            if (!knownHost) {
                String host3 = this.coverUri.getHost();
                int seed20 = StringDecoder.seed();
                knownHost = host3.equals(StringDecoder.decode(-94,
                        (seed20 << 1) % seed20 != 0 ? StringDecoder.decode(107, "") : ""));
            }
            if (knownHost) {
                String host4 = this.coverUri.getHost();
                int seed21 = StringDecoder.seed();
                boolean directHost = host4.equals(StringDecoder.decode(75, seed21 * 3 % seed21 != 0 ? StringDecoder.decode(103, "") : ""));
                if (!directHost) {
                    String host5 = this.coverUri.getHost();
                    int seed22 = StringDecoder.seed();
                    directHost = host5.equals(StringDecoder.decode(1121,
                            seed22 * 5 % seed22 != 0 ? StringDecoder.decode(119, "") : ""));
                }
                if (!directHost) {
                    String host6 = this.coverUri.getHost();
                    int seed23 = StringDecoder.seed();
                    directHost = host6.equals(StringDecoder.decode(4,
                            (seed23 << 1) % seed23 == 0 ? "" : StringDecoder.decode(99, "")));
                }
                if (!directHost) {
                    String host7 = this.coverUri.getHost();
                    int seed24 = StringDecoder.seed();
                    directHost = host7.equals(StringDecoder.decode(5,
                            seed24 * 5 % seed24 != 0 ? ClientStreamTracer$1.equals("", 24) : ""));
                }
                if (directHost) {
                    handledByIntent = true;
                    firstLaunch = false;
                }
                linkCallback = new TaggedHolder(this, token, (byte) 7);
            }
            if (linkCallback != null && !KanaTextUtils.isNullOrEmpty(token) && !KanaTextUtils.isNullOrEmpty(code)) {
                autoLoadEnabled = false;
                Handler handler = new Handler();
                this.loginTask = new LoginTask(this, code, linkCallback, handler);
            }
        }

        if (hasInitialized) {
            this.initTask = null;
        } else {
            Intent intent3 = getIntent();
            int seed25 = StringDecoder.seed();
            if (intent3.getBooleanExtra(StringDecoder.decode(4, (seed25 << 2) % seed25 == 0 ? "" : StringDecoder.decode(93, "")),
                    false)) {
                handledByIntent = true;
                int seed26 = StringDecoder.seed();
                StringDecoder.decode(-104,
                        (seed26 << 2) % seed26 != 0 ? ClientStreamTracer$1.equals("", 81) : "");
                Intent intent4 = getIntent();
                int seed27 = StringDecoder.seed();
                if (intent4.getBooleanExtra(StringDecoder.decode(6,
                        seed27 * 3 % seed27 != 0 ? ClientStreamTracer$1.equals("", 82) : ""), false)) {
                    autoLoadEnabled = false;
                }
                Intent intent5 = getIntent();
                int seed28 = StringDecoder.seed();
                if (intent5.getBooleanExtra(StringDecoder.decode(1215,
                        seed28 * 5 % seed28 != 0 ? ClientStreamTracer$1.equals("", 62) : ""), false)) {
                    handledByIntent = false;
                    PrefKeys.setSyncFlag(this, Boolean.TRUE);
                }
                showLoadingDialog();
                BookListActionRunnable delayedAction = new BookListActionRunnable(this, (byte) 2);
                this.uiHandler.postDelayed(delayedAction, 300L);
                Intent intent6 = getIntent();
                int seed29 = StringDecoder.seed();
                if (intent6.getBooleanExtra(StringDecoder.decode(165,
                        (seed29 << 2) % seed29 != 0 ? ClientStreamTracer$1.equals("", 38) : ""), false)) {
                    if (!CommonUtils.isNetworkConnected(this)) {
                        Toast.makeText(this, 2131886821, 0).show();
                        return;
                    }
                    Uri uri = this.coverUri;
                    if (uri != null) {
                        int seed30 = StringDecoder.seed();
                        String code = uri.getQueryParameter(StringDecoder.decode(4,
                                (seed30 << 2) % seed30 == 0 ? "" : StringDecoder.decode(109, "")));
                        if (!TextUtils.isEmpty(code)) {
                            ApkEntryHelper progressTask = new ApkEntryHelper((byte) 6);
                            Handler handler = new Handler();
                            new LoginTask(this, code, progressTask, handler, 0).executeOnSerialExecutor(new Void[0]);
                        }
                    }
                } else {
                    Intent intent7 = getIntent();
                    int seed31 = StringDecoder.seed();
                    if (intent7.getBooleanExtra(StringDecoder.decode(7,
                            seed31 * 5 % seed31 == 0 ? "" : StringDecoder.decode(77, "")), false)) {
                        this.isOffline = false;
                        this.isRefreshing3 = false;
                        this.isRefreshing = true;
                        BookRepository2 store = this.bookStore;
                        Intent intent8 = getIntent();
                        int seed32 = StringDecoder.seed();
                        BookItem book = store.findBook(intent8.getStringExtra(StringDecoder.decode(61,
                                (seed32 << 1) % seed32 == 0 ? "" : ClientStreamTracer$1.equals("", 119))));
                        Intent intent9 = getIntent();
                        int seed33 = StringDecoder.seed();
                        if (intent9.getBooleanExtra(StringDecoder.decode(50,
                                seed33 * 5 % seed33 != 0 ? StringDecoder.decode(109, "") : ""), false)) {
                            if (book != null) {
                                // a book registered on another device is only opened after the check
                                if (Book.INTERNAL == PrefKeys.getSavedBook(getApplicationContext())) {
                                    String savedId = PrefKeys.getSavedDeviceId(getApplicationContext());
                                    String deviceId = StorageUtils2.getStoredVolumeUuid(getApplicationContext());
                                    if (!KanaTextUtils.isNullOrEmpty(savedId) && !savedId.equalsIgnoreCase(deviceId)) {
                                        if (!book.isAvailable(this) && PrefKeys.getSavedBook(this) != null) {
                                            String bookId = book.getBookId();
                                            TaskManager.finishItem(this, bookId, true);
                                        }
                                        PrefKeys.resetLaunchState(this);
                                        return;
                                    }
                                }
                                PrefKeys.resetSavedBook(this);
                                showLoadingDialog();
                                MultiHandler bookHandler = new MultiHandler(this, book, (byte) 6);
                                AsyncTaskWrapper loader = new AsyncLoader2(this, bookHandler);
                                if (!book.isDownloaded()) {
                                    loader.executeOnSerialExecutor(new Void[0]);
                                }
                            }
                        } else {
                            Intent intent10 = getIntent();
                            int seed34 = StringDecoder.seed();
                            String bookId = intent10.getStringExtra(StringDecoder.decode(105,
                                    seed34 * 5 % seed34 != 0 ? ClientStreamTracer$1.equals("", 112) : BA.qa));
                            BookItem target = this.bookStore.findBook(bookId);
                            Intent intent11 = getIntent();
                            int seed35 = StringDecoder.seed();
                            boolean openAfterLoad = intent11.getBooleanExtra(StringDecoder.decode(86,
                                    seed35 * 5 % seed35 != 0 ? ClientStreamTracer$1.equals("", 25) : ""), false);
                            if (target != null) {
                                if (openAfterLoad) {
                                    if (openRequested != 0) {
                                        DeviceUtil.setOrientationLock(this, false);
                                        BookRepository2 store2 = this.bookStore;
                                        SdkHelper sdkHelper = new SdkHelper((byte) 6);
                                        new DatabaseInitTask(store2, null, this, sdkHelper, false, true).executeOnSerialExecutor(new Void[0]);
                                    } else {
                                        if (target.isDownloaded()) {
                                            target.setReadStatus(flagOn);
                                            target.setUpdateFlag(flagOn);
                                            this.bookStore.updateBook(target, null);
                                            SQLiteDatabase db = this.database;
                                            new PageDao(db).deleteNamed(target.getBookId());
                                        }
                                        downloadBook(target.getBookId());
                                    }
                                } else if (!target.isDownloaded()) {
                                    downloadBook(target.getBookId());
                                }
                            } else if (openAfterLoad && openRequested != 0) {
                                downloadBook(bookId);
                            }
                        }
                    } else {
                        Intent intent8 = getIntent();
                        int seed36 = StringDecoder.seed();
                        if (intent8.getBooleanExtra(StringDecoder.decode(3,
                                seed36 * 5 % seed36 != 0 ? StringDecoder.decode(87, "") : ""), false)) {
                            Intent broadcast = new Intent();
                            int seed37 = StringDecoder.seed();
                            broadcast.setAction(StringDecoder.decode(5,
                                    seed37 * 3 % seed37 == 0 ? "" : StringDecoder.decode(74, "")));
                            sendBroadcast(broadcast);
                            handledByIntent = true;
                            PrefKeys.setSyncFlag(this, Boolean.TRUE);
                        } else {
                            Intent intent9 = getIntent();
                            int seed38 = StringDecoder.seed();
                            if (intent9.getBooleanExtra(StringDecoder.decode(6,
                                    seed38 * 3 % seed38 != 0 ? ClientStreamTracer$1.equals("", 31) : ""), false)) {
                                this.isRefreshing3 = false;
                                this.isOffline = false;
                                Intent intent10 = getIntent();
                                int seed39 = StringDecoder.seed();
                                String bookId = intent10.getStringExtra(StringDecoder.decode(6,
                                        seed39 * 5 % seed39 == 0 ? "" : ClientStreamTracer$1.equals("", 126)));
                                BookItem book = this.bookStore.findBook(bookId);
                                if (TaskManager.isActive(bookId)) {
                                    if (book.isExpired()) {
                                        new AlertDialog.Builder(this).setMessage(2131886353)
                                                .setPositiveButton(2131887352, new DialogClickListener6((byte) 10))
                                                .setOnKeyListener(new KeyDismissListener((byte) 6)).show();
                                        return;
                                    }
                                    if (book instanceof DownloadableBook && ((DownloadableBook) book).isReadable(this)) {
                                        openBook2(book);
                                    } else if (!FeatureFlags.isDebugBuild() && !FeatureFlags.isTestBuild()) {
                                        AppState.openBook(bookId, this, new CopyTask(this, book, this, (byte) 14));
                                    } else {
                                        openBook2(book);
                                    }
                                } else {
                                    this.syncManager = new BookshelfSyncManager((byte) 4, this, book, true);
                                    this.syncManager.dispatchAction();
                                }
                            } else {
                                Intent intent10 = getIntent();
                                int seed40 = StringDecoder.seed();
                                if (intent10.getBooleanExtra(StringDecoder.decode(435,
                                        (seed40 << 1) % seed40 != 0 ? StringDecoder.decode(124, "") : ""), false)) {
                                    Context applicationContext = getApplicationContext();
                                    int seed41 = StringDecoder.seed();
                                    SharedPreferences syncPrefs = applicationContext.getSharedPreferences(StringDecoder.decode(6,
                                            (seed41 << 1) % seed41 != 0 ? StringDecoder.decode(31, "") : ""), 0);
                                    int seed42 = StringDecoder.seed();
                                    if (syncPrefs.getBoolean(StringDecoder.decode(-5,
                                            (seed42 << 2) % seed42 != 0 ? ClientStreamTracer$1.equals("", 27) : ""), true)) {
                                        BookRepository2 store = this.bookStore;
                                        BookListCallback4 refreshCallback = new BookListCallback4(this);
                                        new DatabaseInitTask(store, null, this, refreshCallback).executeOnSerialExecutor(new Void[0]);
                                    }
                                } else {
                                    this.isRefreshing3 = false;
                                }
                            }
                        }
                    }
                }
            } else {
                this.initTask = null;
                Intent intent4 = getIntent();
                int seed43 = StringDecoder.seed();
                if (intent4.getBooleanExtra(StringDecoder.decode(85, (seed43 << 1) % seed43 != 0 ? StringDecoder.decode(118, "") : BA.Pa), false)) {
                    int seed44 = StringDecoder.seed();
                    StringDecoder.decode(3, (seed44 << 2) % seed44 != 0 ? StringDecoder.decode(84, "") : "");
                    handledByIntent = true;
                    BookRepository2 store = this.bookStore;
                    PageStore pageStore = this.pageStore;
                    this.initTask = new ProgressDialogTask(store, pageStore, this);
                } else {
                    Intent intent5 = getIntent();
                    int seed45 = StringDecoder.seed();
                    if (intent5.getBooleanExtra(StringDecoder.decode(-36,
                            seed45 * 3 % seed45 == 0 ? "" : StringDecoder.decode(10, "")), false)) {
                        int seed46 = StringDecoder.seed();
                        StringDecoder.decode(3, (seed46 << 1) % seed46 != 0
                                ? ClientStreamTracer$1.equals("", 92)
                                : "");
                        this.autoOpenBook = true;
                        handledByIntent = true;
                        BookRepository2 store = this.bookStore;
                        ByteBox qrWriter = new ByteBox((byte) 6);
                        this.initTask = new DatabaseInitTask(store, null, this, qrWriter);
                    } else if (firstLaunch) {
                        int seed46 = StringDecoder.seed();
                        StringDecoder.decode(5, seed46 * 3 % seed46 == 0 ? "" : StringDecoder.decode(90, ""));
                        handledByIntent = true;
                        BookRepository2 store = this.bookStore;
                        BookListCallbacks callbacks = new BookListCallbacks(this);
                        this.initTask = new DatabaseInitTask(store, null, this, callbacks);
                    } else {
                        Context applicationContext = getApplicationContext();
                        int seed46 = StringDecoder.seed();
                        SharedPreferences syncPrefs = applicationContext.getSharedPreferences(StringDecoder.decode(64,
                                (seed46 << 1) % seed46 == 0 ? "" : ClientStreamTracer$1.equals("", 122)), 0);
                        int seed47 = StringDecoder.seed();
                        if (syncPrefs.getBoolean(StringDecoder.decode(186,
                                (seed47 << 2) % seed47 == 0 ? "" : StringDecoder.decode(112, "")), true)) {
                            BookRepository2 store = this.bookStore;
                            BookListListener pullCallback = new BookListListener(this);
                            this.initTask = new DatabaseInitTask(store, null, this, pullCallback);
                        }
                        Intent intent6 = getIntent();
                        int seed48 = StringDecoder.seed();
                        if (intent6.getBooleanExtra(StringDecoder.decode(-32,
                                (seed48 << 2) % seed48 == 0 ? BA.TA : StringDecoder.decode(120, "")), false)) {
                            new AlertDialog.Builder(this).setMessage(2131886322).setPositiveButton(2131887352, null)
                                    .show();
                        }
                    }
                }
                AsyncTaskWrapper task = this.initTask;
                if (task != null) {
                    Uri uri = this.coverUri;
                    if (uri != null) {
                        int seed49 = StringDecoder.seed();
                        String bookId = uri.getQueryParameter(StringDecoder.decode(9,
                                seed49 * 3 % seed49 == 0 ? "" : ClientStreamTracer$1.equals("", 96)));
                        BookItem book = this.bookStore.findBook(bookId);
                        int openFlag = book != null && !book.isDownloaded() ? 0 : openRequested;
                        if (ParcelWriter.isWifiConnected(this) || ParcelWriter.isUnmetered(this) || openFlag == 0) {
                            this.initTask.executeOnSerialExecutor(new Void[0]);
                        }
                    } else {
                        task.executeOnSerialExecutor(new Void[0]);
                    }
                } else {
                    int seed50 = StringDecoder.seed();
                    StringDecoder.decode(220, (seed50 << 1) % seed50 != 0 ? StringDecoder.decode(45, "") : "");
                    if (this.loginTask != null) {
                        BookRepository2 store = this.bookStore;
                        ToastHandler toastHandler = new ToastHandler(this, (byte) 0);
                        (this.initTask = new DatabaseInitTask(store, null, this, toastHandler)).executeOnSerialExecutor(new Void[0]);
                    } else {
                        LoginTask.fetchDesigns(this, false);
                        finishStartup();
                    }
                }
            }
        }
        firstLaunch = false;
        ActivityAction2 backAction = new ActivityAction2(this, (byte) 1);
        getOnBackPressedDispatcher().addCallback(this, backAction);
    }

    @Override
    public final Dialog onCreateDialog(int i) {
        return null;
    }

    @Override
    public final void onDestroy() {
        AsyncTask task = this.initTask;
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroy();
        this.selectedPositions = null;
        this.cachedBooks = null;
        this.rearrangedBooks = null;
        this.availableBooks = null;
        this.sampleBooks = null;
        this.downloadedBooks = null;
        this.filteredItems = null;
    }

    public void onDownloadButton(View view) {
        BookItem bookItem = this.findBookByName(BookListActivity.getTitleText(view));
        this.showBookOptions(bookItem);
    }

    public void onFinishRearrangeClicked(View view) {
        this.pullToRefreshList.v();
        this.findViewById(2131296716).setVisibility(0);
        this.findViewById(2131296701).setVisibility(8);
        this.findViewById(2131296548).setVisibility(8);
        ViewHelpers.setBookVisibilities(this, 2131296383, 0, 2131296364, 8);
        this.findViewById(2131296463).setVisibility(0);
        this.bookListLayout.setWeightSum(9.0f);
        this.findViewById(2131296468).setEnabled(true);
        ((Button)this.findViewById(2131296312)).setTextColor(this.getResources().getColor(2131099899));
        ((Button)this.findViewById(2131296470)).setTextColor(this.getResources().getColor(2131099899));
        ((Button)this.findViewById(2131296448)).setTextColor(this.getResources().getColor(2131099899));
        BookListAdapter6 bookListAdapter6 = this.bookAdapter;
        bookListAdapter6.activity.stopLoading();
        BookListLoadTask bookListLoadTask = new BookListLoadTask(bookListAdapter6.context, false);
        bookListLoadTask.executeOnThreadPool(new Void[0]);
        ArrayList groups = this.groupList;
        int size = groups.size();
        // Every group map receives an entry built by the string decoder.
        for (int i = 0; i < size; i++) {
            Map group = (Map)groups.get(i);
            int seed = ClientStreamTracer$1.equals();
            String prefix = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 4);
            String key = ClientStreamTracer$1.equals(prefix, 5);
            int seed2 = ClientStreamTracer$1.equals();
            String encoded = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals(BA.encodedText, 116) : "";
            group.put(key, ClientStreamTracer$1.equals(encoded, 20));
        }
        this.expandableList.invalidateViews();
        this.listAdapter.dragController.setDragEnabled(false);
        this.findViewById(2131296293).invalidate();
        SyncStore syncStore = new SyncStore(this, (byte)0);
        BookshelfSyncManager.getHelper(this).scheduleSync(syncStore.loadRecords());
        AppSettings settings = AppSettings.value;
    }

    public void onKadokawaSubscriptionClicked(View view) {
        boolean overlayHidden = this.isHeaderHidden();
        if (overlayHidden && !(this instanceof AddingBookListActivity)) return;
        this.findViewById(2131296312).setEnabled(true);
        this.findViewById(2131296470).setEnabled(true);
        this.findViewById(2131296448).setEnabled(false);

        SharedPreferences.Editor editor = this.getSharedPreferences(this.getPackageName(), 0).edit();
        this.displayMode = 3;
        // Preference keys and values come from the string decoder.
        int seed = StringDecoder.seed();
        String modeKey = seed * 5 % seed == 0 ? "" : StringDecoder.decode(97, "");
        editor.putInt(StringDecoder.decode(4, modeKey), this.displayMode);
        int seed2 = StringDecoder.seed();
        String panelKey = (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 116) : "";
        editor.putInt(StringDecoder.decode(4, panelKey), this.currentVisiblePanel());
        int seed3 = StringDecoder.seed();
        String removedKey = (seed3 << 1) % seed3 != 0 ? StringDecoder.decode(103, "") : "";
        editor.remove(StringDecoder.decode(194, removedKey));
        editor.remove("");
        int seed4 = StringDecoder.seed();
        String prefKey = StringDecoder.decode(99, (seed4 << 1) % seed4 != 0 ? ClientStreamTracer$1.equals("", 45) : "");
        int seed5 = StringDecoder.seed();
        String prefValue = (seed5 << 1) % seed5 != 0 ? ClientStreamTracer$1.equals("", 103) : "";
        editor.putString(prefKey, StringDecoder.decode(2585, prefValue));
        editor.commit();
        this.bookMap = new LinkedHashMap();
        this.stopLoading();
        this.refreshBookList();
    }

    public void onMultiChangeBookshelfButton(View view) {
        DialogUtil.trackEvent(this, this.getText(2131886974), this.getClass().getName(), this.getText(2131886956));
        if (TaskManager.hasItems()) {
            ActivityCleaner.showBusyNotice(this, null);
            return;
        }
        this.pullToRefreshList.v();
        Iterator iterator = this.bookMap.values().iterator();
        boolean hasShelvedBook = false;
        boolean hasMultiVolumeBook = false;
        while (iterator.hasNext()) {
            BookItem bookItem = (BookItem)iterator.next();
            long shelfId = bookItem.getShelfId();
            if (-1L == shelfId) continue;
            hasShelvedBook = true;
            if (BookSorter.DEFAULT != currentFilter && bookItem.getVolumeCount() > 1) {
                hasMultiVolumeBook = true;
            }
        }
        Resources resources = this.getResources();
        ArrayList list = new ArrayList();
        list.add(resources.getString(2131887406));
        if (hasShelvedBook) {
            list.add(resources.getString(2131887246));
            if (!hasMultiVolumeBook) {
                list.add(resources.getString(2131887248));
            }
        }
        CharSequence[] sequences = (CharSequence[])list.toArray(new CharSequence[list.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setSingleChoiceItems(sequences, -1, null);
        builder.setPositiveButton(2131887352, null).setNegativeButton(2131886491, null).setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(-1).setOnClickListener(new ActionClickListener5(this, dialog, resources, (byte)0));
    }

    public void onMultiDownloadButton(View view) throws CloneNotSupportedException {
        if (!CommonUtils.isNetworkConnected(this)) {
            Toast.makeText(this, 2131886821, 0).show();
            return;
        }
        this.pullToRefreshList.v();
        Iterator iterator = ((LinkedHashMap)this.bookMap.clone()).values().iterator();
        int candidateCount = 0;
        int unavailableCount = 0;
        while (iterator.hasNext()) {
            BookItem item = (BookItem)iterator.next();
            item.isPreview();
            ItemStatus status = ItemStatus.DEFAULT;
            BookItem book = this.bookStore.findBook(item.getBookId());
            if (book instanceof HistoryItem) continue;
            if (book.isReadable(this)) continue;
            if (TaskManager.isActive(book.getBookId())) continue;
            if (TaskManager.isQueued(book.getBookId())) continue;
            candidateCount++;
            if (!book.isExpired() && !(book instanceof HistoryItem)) {
                AlertDialog.Builder warning = StringDecoder.buildPermissionDialog(book, this);
                if (warning == null) continue;
            }
            unavailableCount++;
        }
        if (candidateCount == unavailableCount) {
            new AlertDialog.Builder(this).setMessage(2131886637).setPositiveButton(2131887352, null).show();
            return;
        }
        DialogUtil.trackEvent(this, this.getText(2131886981), this.getClass().getName(), this.getText(2131887000));
        ShelfActionHandler shelfActionHandler = new ShelfActionHandler(this, (byte)26);
        BookListAdapter6 bookListAdapter6 = this.bookAdapter;
        CopyTask copyTask = new CopyTask(shelfActionHandler, this, bookListAdapter6, (byte)28);
        new MultiDownloadTask(this, copyTask, (byte)9).executeOnSerialExecutor(new Void[0]);
        this.findViewById(2131296701).setEnabled(false);
    }

    // endregion

    // region Methods
    public void onMultiRemoveBookButton(View view) {
        DialogUtil.trackEvent(this, getText(2131886978), getClass().getName(), getText(2131886957));
        AlertDialog.Builder builder = null;

        if (!TaskManager.hasItems()) {
            this.pullToRefreshList.v();

            this.canRemoveLocal = true;
            this.canRemoveRemote = true;
            this.canRemoveAll = true;
            this.dirty = false;
            this.isSelectionMode = false;
            this.isRefreshing3 = false;
            this.hasProtectedBooks = false;
            this.allBooksSelectable = true;
            this.cachedCount = 0;
            Iterator iterator = bookMap.values().iterator();

            boolean isEditMode_tmp;
            do {
                if (!iterator.hasNext()) {
                    isEditMode_tmp = false;
                    break;
                }

                BookItem obj = (BookItem) iterator.next();
                if (StringDecoder.buildPermissionDialog(obj, this) == null) {
                    isEditMode_tmp = true;
                    break;
                }
            } while (true);

            this.isEditMode = isEditMode_tmp;

            Iterator localIterator = bookMap.values().iterator();

            while (localIterator.hasNext()) {
                BookItem bookItem = (BookItem) localIterator.next();
                BookItem localObject2 = this.bookStore.findBook(bookItem.getBookId());

                if (!(localObject2 instanceof HistoryItem)) {
                    this.allBooksSelectable = false;
                }

                if (!localObject2.isDirty() && !localObject2.isPending() && !localObject2.isShared()) {

                    this.canRemoveLocal = false;
                    this.canRemoveRemote = false;
                    this.canRemoveAll = false;
                    this.cachedCount += 1;

                    if (!this.hasProtectedBooks) {

                        if (localObject2.isLocked()) {
                            hasProtectedBooks = true;
                        }
                    }

                    if (localObject2.needsRefresh(this)) {
                        isRefreshing3 = true;
                    }
                    continue;
                }

                if (localObject2.isDirty()) {

                    this.dirty = true;
                    this.canRemoveRemote = false;
                    this.canRemoveAll = false;
                }

                if (localObject2.isPending()) {

                    this.isSelectionMode = true;
                    this.canRemoveLocal = false;
                    this.canRemoveAll = false;
                }

                if (localObject2.isShared()) {

                    this.canRemoveRemote = false;
                    this.canRemoveLocal = false;
                }
            }

            if (this.hasProtectedBooks) {
                JsonUtils.createWarningDialog(this, new BookListAction(this, (byte) 4)).show();
                return;
            }

            if (!this.dirty && !this.isSelectionMode) {
                if (this.canRemoveAll) {
                    createDeleteBuilder().show();
                    return;
                }

                if (this.allBooksSelectable) {
                    (new AlertDialog.Builder(this)).setTitle(2131886390).setMessage(2131886395).setNegativeButton(2131886491, null).setPositiveButton(2131887352, new BookListAction(this, (byte) 1)).show();
                    return;
                }

                if (this.isRefreshing3) {
                    showSingleChoiceDialog(!this.isEditMode);
                    return;
                }

                if (this.isEditMode) {
                    buildConfirmDialog().show();
                    return;
                }

                new AlertDialog.Builder(this).setTitle(2131886385).setMessage(2131886384).setNegativeButton(2131887352, null).show();
                return;
            }

            if (this.canRemoveRemote) {
                builder = createOfflineBuilder();
            } else if (this.canRemoveLocal) {
                builder = createConfirmDialog();
            } else if (this.cachedCount == 0) {
                builder = createRemoveBuilder();
            } else if (this.isRefreshing3) {
                showSingleChoiceDialog(!this.isEditMode);
            } else if (this.isEditMode) {
                builder = buildConfirmDialog();
            } else {
                showSingleChoiceDialog(!this.isEditMode);
            }

            if (this.dirty && this.isSelectionMode) {
                AlertDialog.Builder messageBuilder = new AlertDialog.Builder(this);
                StringBuilder message = new StringBuilder().append(getResources().getString(2131886363));
                int key = StringDecoder.keyValue();
                int check = (key << 1) % key;
                String encoded;
                if (check != 0) {
                    encoded = StringDecoder.decode(113, "");
                } else {
                    encoded = "";
                }
                messageBuilder.setMessage(message.append(StringDecoder.decode(-30, encoded)).append(getResources().getString(2131886364)).toString()).setPositiveButton(2131887352, new DialogClickListener9(builder, (byte) 3)).show();
                return;
            }

            if (!this.isSelectionMode) {
                new AlertDialog.Builder(this).setMessage(2131886363).setPositiveButton(2131887352, new DialogClickListener9(builder, (byte) 5)).show();
                return;
            }

            new AlertDialog.Builder(this).setMessage(2131886364).setPositiveButton(2131887352, new DialogClickListener9(builder, (byte) 4)).show();
            return;
        }

        ActivityCleaner.showBusyNotice(this, null);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        this.pullToRefreshList.O = isInMultiWindowMode;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // (seed << n) % seed and seed * n % seed are zero for any non-zero seed
        int seed1 = ClientStreamTracer$1.equals();
        String unusedKey1 = (seed1 << 1) % seed1 == 0 ? "" : StringDecoder.decode(70, "");
        ClientStreamTracer$1.equals(unusedKey1, 14);
        int seed2 = ClientStreamTracer$1.equals();
        String unusedKey2 = (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(126, "");
        ClientStreamTracer$1.equals(unusedKey2, 93);
        super.onNewIntent(intent);
        int uriIndex = ClientStreamTracer$1.equals();
        String uriKey = (uriIndex << 1) % uriIndex == 0 ? "" : StringDecoder.decode(73, "");
        Parcelable parcelable = null;
        if (intent.hasExtra(ClientStreamTracer$1.equals(uriKey, 3))) {
            int parcelIndex = ClientStreamTracer$1.equals();
            String parcelKey = parcelIndex * 5 % parcelIndex == 0 ? "" : ClientStreamTracer$1.equals("", 2);
            parcelable = intent.getParcelableExtra(ClientStreamTracer$1.equals(parcelKey, 9));
        }
        Uri uri = (Uri) parcelable;
        coverUri = uri;
        if (uri != null) {
            int codeIndex = ClientStreamTracer$1.equals();
            String codeKey = (codeIndex << 1) % codeIndex != 0 ? StringDecoder.decode(121, BA.queryKeySeed) : "";
            String code = uri.getQueryParameter(ClientStreamTracer$1.equals(codeKey, 3));
            int idIndex = ClientStreamTracer$1.equals();
            String idKey = (idIndex << 1) % idIndex == 0 ? "" : ClientStreamTracer$1.equals("", 81);
            String bookId = coverUri.getQueryParameter(ClientStreamTracer$1.equals(idKey, 44));

            // Only the four known hosts are handled
            String host = coverUri.getHost();
            int hostIndex1 = ClientStreamTracer$1.equals();
            String hostKey1 = hostIndex1 * 5 % hostIndex1 == 0 ? "" : ClientStreamTracer$1.equals("", 24);
            if (!host.equals(ClientStreamTracer$1.equals(hostKey1, 2989))) {
                String host1 = coverUri.getHost();
                int hostIndex2 = ClientStreamTracer$1.equals();
                String hostKey2 = hostIndex2 * 3 % hostIndex2 != 0 ? StringDecoder.decode(42, "") : "";
                if (!host1.equals(ClientStreamTracer$1.equals(hostKey2, 74))) {
                    String host2 = coverUri.getHost();
                    int hostIndex3 = ClientStreamTracer$1.equals();
                    String hostKey3 = (hostIndex3 << 2) % hostIndex3 == 0 ? "" : StringDecoder.decode(40, "");
                    if (!host2.equals(ClientStreamTracer$1.equals(hostKey3, 63))) {
                        String host3 = coverUri.getHost();
                        int hostIndex4 = ClientStreamTracer$1.equals();
                        if (!host3.equals(ClientStreamTracer$1.equals((hostIndex4 << 1) % hostIndex4 == 0
                                ? "" : StringDecoder.decode(107, ""), 667))) {
                            return;
                        }
                    }
                }
            }

            TaskWrapper loginCallback = new TaskWrapper(this, bookId, (byte) 7);
            String loginHost = coverUri.getHost();
            int loginIndex = ClientStreamTracer$1.equals();
            boolean loginHostMatches = loginHost.equals(ClientStreamTracer$1.equals(loginIndex * 5 % loginIndex != 0
                    ? ClientStreamTracer$1.equals("", 7) : "", -67));
            if (!loginHostMatches) {
                String loginHost2 = coverUri.getHost();
                int loginIndex2 = ClientStreamTracer$1.equals();
                loginHostMatches = loginHost2.equals(ClientStreamTracer$1.equals(loginIndex2 * 5 % loginIndex2 != 0
                        ? StringDecoder.decode(33, "") : "", 31));
            }
            boolean startLogin = loginHostMatches && !KanaTextUtils.isEmpty(bookId) && !KanaTextUtils.isEmpty(code);

            String refreshHost = coverUri.getHost();
            int refreshIndex = ClientStreamTracer$1.equals();
            boolean refreshAfterLogin = refreshHost.equals(ClientStreamTracer$1.equals((refreshIndex << 2) % refreshIndex != 0
                    ? StringDecoder.decode(106, "") : "", 5)) && !KanaTextUtils.isEmpty(bookId)
                    && !KanaTextUtils.isEmpty(code);

            String plainHost = coverUri.getHost();
            int plainIndex = ClientStreamTracer$1.equals();
            boolean loginOnly = plainHost.equals(ClientStreamTracer$1.equals((plainIndex << 2) % plainIndex == 0 ? ""
                    : StringDecoder.decode(10, ""), 4)) && !KanaTextUtils.isEmpty(bookId)
                    && !KanaTextUtils.isEmpty(code);

            if (startLogin) {
                autoLoadEnabled = false;
                LoginTask loginTask = new LoginTask(this, code, loginCallback, new Handler());
                new DatabaseInitTask(bookStore, null, this, new TaggedHolder(this, loginTask, (byte) 7)).executeTask(new Void[0]);
                return;
            }
            if (refreshAfterLogin) {
                LoginTask loginTask = new LoginTask(this, code, loginCallback, new Handler());
                new DatabaseInitTask(bookStore, null, this, new ActivityState(this, loginTask, (byte) 7));
                BookItem bookItem = bookStore.findBook(bookId);
                if (bookItem != null && bookItem.isMarked()) {
                    return;
                }
                refreshBookList();
                return;
            }
            if (loginOnly) {
                new LoginTask(this, code, new ApkEntryHelper((byte) 6), new Handler(), 0).executeTask(new Void[0]);
            }
            return;
        }

        int importIndex = ClientStreamTracer$1.equals();
        String importKey = (importIndex << 1) % importIndex == 0 ? "" : ClientStreamTracer$1.equals("", 122);
        if (!intent.getBooleanExtra(ClientStreamTracer$1.equals(importKey, 1813), false)) {
            int openIndex = ClientStreamTracer$1.equals();
            String openKey = (openIndex << 2) % openIndex == 0 ? "" : StringDecoder.decode(52, "");
            if (!intent.getBooleanExtra(ClientStreamTracer$1.equals(openKey, 74), false)) {
                int flagIndex = ClientStreamTracer$1.equals();
                String flagKey = (flagIndex << 2) % flagIndex != 0 ? ClientStreamTracer$1.equals("", 41) : BA.extraKeySeed;
                if (!intent.getBooleanExtra(ClientStreamTracer$1.equals(flagKey, 126), false)) {
                    return;
                }
                int unusedIndex = ClientStreamTracer$1.equals();
                String unusedKey3 = unusedIndex * 5 % unusedIndex == 0 ? "" : ClientStreamTracer$1.equals("", 31);
                ClientStreamTracer$1.equals(unusedKey3, 42);
                hasSelection = true;
                restoreSelectedBooks(intent);
                return;
            }
            int confirmIndex = ClientStreamTracer$1.equals();
            String confirmKey = (confirmIndex << 1) % confirmIndex == 0 ? "" : ClientStreamTracer$1.equals("", 33);
            if (!intent.getBooleanExtra(ClientStreamTracer$1.equals(confirmKey, 16), false)) {
                return;
            }
            isEditing2 = false;
            isRefreshing = false;
            autoOpenBook = true;
            BookRepository2 store = this.bookStore;
            int openIdIndex = ClientStreamTracer$1.equals();
            String openIdKey = openIdIndex * 5 % openIdIndex == 0 ? "" : ClientStreamTracer$1.equals("", 41);
            BookItem openItem = store.findBook(intent.getStringExtra(ClientStreamTracer$1.equals(openIdKey, 4)));
            if (openItem.isMarked()) {
                return;
            }
            importBook(openItem.getBookId());
            return;
        }

        Integer flagValue = 1;
        int extraIdIndex = ClientStreamTracer$1.equals();
        String extraIdKey = (extraIdIndex << 2) % extraIdIndex != 0 ? ClientStreamTracer$1.equals("", 31) : "";
        String extraBookId = intent.getStringExtra(ClientStreamTracer$1.equals(extraIdKey, 2));
        BookItem bookItem = this.bookStore.findBook(extraBookId);
        AppConstants2 defaultType = AppConstants2.DEFAULT;
        int typeIndex = ClientStreamTracer$1.equals();
        String typeKey = (typeIndex << 2) % typeIndex == 0 ? "" : StringDecoder.decode(85, "");
        AppConstants2 requestedType = (AppConstants2) intent.getSerializableExtra(ClientStreamTracer$1.equals(typeKey, 32));
        boolean sameType = defaultType == requestedType;
        if (bookItem == null) {
            if (!sameType) {
                downloadBook(extraBookId);
            }
            return;
        }
        if (sameType) {
            DeviceUtil.setOrientationLock(this, false);
            return;
        }
        if (!bookItem.isMarked()) {
            importBook(bookItem.getBookId());
            return;
        }
        bookItem.setState(flagValue);
        bookItem.setSyncState(flagValue);
        this.bookStore.updateBook(bookItem, null);
        new PageDao(database).deleteNamed(bookItem.getBookId());
        importBook(bookItem.getBookId());
    }

    public void onNicoNicoClicked(View view){
        if(isHeaderHidden() && !(this instanceof AddingBookListActivity)) {
            return;
        }
        findViewById(2131296312).setEnabled(true);
        findViewById(2131296470).setEnabled(false);
        findViewById(2131296448).setEnabled(true);

        SharedPreferences savedP = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor mode_cc = savedP.edit();
        displayMode = 2;

        // each key prefix stays empty unless the seed check fails
        int seed = StringDecoder.seed();
        String prefix = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(12, "");
        mode_cc.putInt(StringDecoder.decode(181, prefix), displayMode);

        seed = StringDecoder.seed();
        prefix = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(116, "");
        mode_cc.putInt(StringDecoder.decode(129, prefix), currentVisiblePanel());

        seed = StringDecoder.seed();
        prefix = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(59, "");
        mode_cc.remove(StringDecoder.decode(8, prefix));
        mode_cc.remove("");

        seed = StringDecoder.seed();
        prefix = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 4);
        String listKey = StringDecoder.decode(2079, prefix);
        seed = StringDecoder.seed();
        prefix = seed * 5 % seed == 0 ? "" : StringDecoder.decode(114, "");
        mode_cc.putString(listKey, StringDecoder.decode(165, prefix));
        mode_cc.commit();

        bookMap = new LinkedHashMap<>();
        stopLoading();
        refreshBookList();
    }

    @Override
    public final void onPause() {
        super.onPause();
        searchInput.setText(savedQuery);
        currentQuery = savedQuery;
        DialogUtils.running = false;

        AsyncTask currentRequest = DialogUtils.currentTask;
        if(currentRequest != null) {
            currentRequest.cancel(true);
            DialogUtils.currentTask = null;
        }
        saveContext();
        unregisterReceiver(broadcastReceiver);
        BookshelfViewPagerActivity.isLoading = false;
        if(!isHeaderHidden() || this instanceof AddingBookListActivity) {
            return;
        }
        SyncStore syncStore = new SyncStore(this, (byte) 0);
        BookshelfSyncManager.getHelper(this).scheduleSync(syncStore.loadRecords());
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ApplicationStatus) getApplication()).optedIn = false;

        Intent intent = getIntent();
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 119);
        boolean isFirstLaunch = intent.getBooleanExtra(ClientStreamTracer$1.equals(prefix, 2597), false);
        intent = getIntent();
        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 101);
        boolean skip_download_1 = intent.getBooleanExtra(ClientStreamTracer$1.equals(prefix, 146), false);
        intent = getIntent();
        seed = ClientStreamTracer$1.equals();
        prefix = seed * 3 % seed == 0 ? "" : StringDecoder.decode(114, "");
        boolean skip_undownload_recs = intent.getBooleanExtra(ClientStreamTracer$1.equals(prefix, 513), false);
        BookRepository2 bookStore = this.bookStore;
        intent = getIntent();
        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 48);
        BookItem bookItem = bookStore.findBook(intent.getStringExtra(ClientStreamTracer$1.equals(prefix, 1295)));

        boolean cachedLocally = bookItem != null
                && PrefKeys.isEnabled(this)
                && PageCacheUtils.isNotDefault(bookItem.getContentType());
        boolean onGoing = isFirstLaunch
                && !skip_download_1
                && !skip_undownload_recs
                && !cachedLocally
                && bookItem != null
                && bookItem.isAvailable(this)
                && !bookItem.isRestricted()
                && InnerStoreActivity.resumed;

        final boolean defaultInnerCover_first = onGoing;
        Handler mHandler = new Handler();
        BookListActivity activity = BookListActivity.this;
        Thread me = new LoadThread(activity, mHandler, defaultInnerCover_first, (byte) 0);
        try {
            if(defaultInnerCover_first && bookItem.isReady()) {
                me.join();
            } else {
                me.start();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        overridePendingTransition(0, 0);
        ((FooterView) findViewById(2131296383)).setEnabledForBookListButton(false);
        IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
        AndroidUtils.registerReceiver(this, broadcastReceiver, filter, 4);
        if(coverUri != null) {
            BookshelfViewPagerActivity.isDownloading = false;
        }

        if(ParcelWriter.shouldShowDialog(this)) {
            DialogHelper.showDialog(this, null, null);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 52);
        outState.putString(ClientStreamTracer$1.equals(prefix, 2397), currentFilter.key);
    }

    public void onSecondSectionCloseButtonClicked(View view) {
        BookListAdapter4 adapter = listAdapter;
        BookTreeNode model = adapter.model;
        model.setExpandedRecursive(false);
        model.setExpanded(true);
        ArrayList<BookTreeNode> children = model.children;
        if(children != null) {
            int size = children.size();
            boolean chk = size > 0;
            for(int i = 0; chk && i < size; ++i) { children.get(i).setExpanded(chk); }
        }
    	adapter.notifyDataSetChanged();
        showPanel(2131296262);
    }

    public void onSectionJumpButtonClicked(View view) {
        LayoutInflater layoutinflater = (LayoutInflater) getSystemService(ClientStreamTracer$1.equals(
                        "", 4));
        View view1 = layoutinflater.inflate(2131493254, null);
        ListView listview = (ListView) view1.findViewById(R.id.listview);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                this);
        View view2 = createTextView(R.string.sodrm_button_sectionjump);
        builder.setCustomTitle(view2);
        builder.setView(view1);
        AlertDialog jumpDialog = builder.create();
        if (isAvailableMode()) {
            if (listAdapter == null) {
                return;
            }
            ArrayList<BookTreeNode> jumpChildren = new ArrayList<BookTreeNode>();
            ArrayList sections = listAdapter.model.children;
            if (sections != null) {
                Iterator col = sections.iterator();

                while (col.hasNext()) {
                    BookTreeNode kmd = (BookTreeNode) col.next();
                    jumpChildren.add(kmd);
                    if (kmd.children == null) {
                        continue;
                    }
                    Iterator coll = kmd.children.iterator();

                    // book entries are left out, only section nodes are listed
                    while (coll.hasNext()) {
                        BookTreeNode bkcl = (BookTreeNode) coll.next();
                        if (!(bkcl.value instanceof BookItem)
                                && !(bkcl.value instanceof BookItem[]))
                            jumpChildren.add(bkcl);
                    }
                }
            }
            TextView[] jumpSections = new TextView[jumpChildren.size()];

            for (int a = 0; a < jumpSections.length; a++) {
                jumpSections[a] = new TextView(this.getApplicationContext());
                jumpSections[a].setText(((BookTreeNode) jumpChildren.get(a)).value
                        .toString());
                jumpSections[a].setPadding(
                        (int) (getResources().getDisplayMetrics().density
                                * ((((BookTreeNode) jumpChildren.get(a)).depth - 1) * 15 + 6)), 0, 0,
                        0);

                if (((BookTreeNode) jumpChildren.get(a)).countChecked() != 0) {
                    jumpSections[a].setTextColor(getResources().getColor(
                            R.color.on));
                } else {
                    jumpSections[a].setTextColor(getResources().getColor(
                            R.color.off));
                }
                if (ViewMode2.LIST != getViewState()
                        || (currentFilter != BookSorter.DEFAULT && currentFilter != BookSorter.BY_CATEGORY)) {
                    int style = ((BookTreeNode) jumpChildren.get(a)).depth == 1 ? Typeface.BOLD
                            : Typeface.NORMAL;
                    jumpSections[a].setTypeface(jumpSections[a].getTypeface(),
                            style);
                }
            }
            listview.setAdapter(new SectionAdapter(this, jumpSections, (byte) 0));
            listview.setOnItemClickListener(new ItemClickHandler(this,
                    jumpChildren, jumpDialog, (byte) 1));
            jumpDialog.show();

        } else {
            if (groupList == null) {
                return;
            }
            if (groupList.isEmpty()) {
                return;
            }
            TextView jumpLabels[] = new TextView[groupList.size() - 1];
            
            for (int i = 0; i < jumpLabels.length; i++) {
                jumpLabels[i] = new TextView(this.getApplicationContext());
                Map row = (Map) groupList.get(i);
                jumpLabels[i].setText((String) row
                        .get(ClientStreamTracer$1.equals("", 122)));
                jumpLabels[i].setPadding(
                        (int) (getResources().getDisplayMetrics().density * 6.0F),
                        0, 0, 0);
                if (!((List) childItems.get(i)).isEmpty()) {
                    jumpLabels[i].setTextColor(getResources().getColor(
                            R.color.on));
                } else {
                    jumpLabels[i].setTextColor(getResources().getColor(
                            R.color.off));
                }
            }

            listview.setAdapter(new SectionAdapter(this, jumpLabels, (byte) 0));

            final AlertDialog dholder = jumpDialog;
            listview.setOnItemClickListener(new ItemClickDispatcher(this,
                    dholder, (byte) 1));
            dholder.show();
        }
    }

    @Override
    public final void onStart() {
        Intent intent = getIntent();

        if (intent.getBooleanExtra(ClientStreamTracer$1.equals("", 57), false)) {
            progressDialog = new ProgressDialog2(this, 2131886328);
            progressDialog.setCancelable(false);
            progressDialog.show();
            intent = getIntent();
            intent.removeExtra(ClientStreamTracer$1.equals("", 3));
        }
        hasInitialized = shouldShowActions();
        super.onStart();

        columnLayoutEnabled = true;
        restoreSavedState();

        debugEnabled = false;

        SharedPreferences sp = getApplicationContext().getSharedPreferences(
                ClientStreamTracer$1.equals("", 5),
                0);
        boolean firstLaunched = sp.getBoolean(ClientStreamTracer$1.equals("", 3),
                true);
        if (firstLaunched)
            firstLaunch = true;
        loadBooks();

        boolean nba = TaskManager.hasItems();

        // ask for a reset when the stored storage volume no longer matches the current one
        if (!nba) {
            SharedPreferences self = getApplicationContext().getSharedPreferences(
                    getApplicationContext().getPackageName(),
                    Context.MODE_PRIVATE);
            int storage = StorageUtils2.getStorageType(self.getString(ClientStreamTracer$1.equals(
                    "", 729), ""));
            if (storage > 0) {
                String cuid = PrefKeys.getStorageKey(getApplicationContext());
                String suid = StorageUtils2.getStoredVolumeUuid(getApplicationContext());

                if (!KanaTextUtils.isNullOrEmpty(cuid)
                        && !cuid.equalsIgnoreCase(suid)) {
                    SharedPreferences st = getApplicationContext().getSharedPreferences(
                            PrefKeys.PREF_FILE,
                            MODE_PRIVATE);
                    String store = st.getString(PrefKeys.KEY_STORAGE_UUID, null);
                    if ((KanaTextUtils.isNullOrEmpty(suid)
                            && !ClientStreamTracer$1.equals
                                    ("", 98).equalsIgnoreCase(store))
                            || (!KanaTextUtils.isNullOrEmpty(suid)
                            && !suid.equalsIgnoreCase(store))) {
                        if (alertDialog != null) {
                            boolean showing = alertDialog.isShowing();
                            if (!showing) {
                                alertDialog.show();
                            }
                        } else {
                            alertDialog = new AlertDialog.Builder(this)
                                    .setMessage(R.string.mass_storage_volume_reset_message)
                                    .setPositiveButton(R.string.mass_storage_volume_reset_btn,
                                            new BookListAction(this, (byte) 3))
                                    .setNegativeButton(R.string.close, null)
                                    .setCancelable(false).show();
                        }
                    }
                }
            }
        }

        Intent info = new Intent();
        info.setAction(ClientStreamTracer$1.equals("", 697));
        sendBroadcast(info);

        SharedPreferences preferences = getSharedPreferences(
                getPackageName(), 0);
        String search = getStoredValue(preferences);
        currentFilter = BookSorter.fromKey(search);
        int defaultView = preferences.getInt(ClientStreamTracer$1.equals("", 4), 0);

        switch (defaultView) {
        case 1:
            ViewHelpers.setBookVisibilities(this, 2131296551, View.GONE, 2131296550,
                    View.VISIBLE);
            findViewById(R.id.listlayout).setVisibility(View.GONE);
            break;
        case 0:
            ViewHelpers.setBookVisibilities(this, 2131296551, View.VISIBLE, 2131296550,
                    View.GONE);
            findViewById(R.id.listlayout).setVisibility(View.GONE);
            break;
        case 2:
            ViewHelpers.setBookVisibilities(this, 2131296551, View.GONE, 2131296550,
                    View.GONE);
            findViewById(R.id.listlayout).setVisibility(View.VISIBLE);
            break;
        }
    }

    public void onStartReadingButton(View view) {
        view.setEnabled(false);
        BookItem book = this.findBookByName(getTitleText(view));
        if (book instanceof HistoryItem) {
            ShareUtils.launchInstalledApp(book, this);
        } else {
            showBookOptions(book);
        }
        new Handler().postDelayed(new ButtonEnableTask(view, (byte) 0), 1000L);
    }

    public void onStartRearrangeClicked(View view) {
        DialogUtil.trackEvent(this, this.getText(2131886982), this.getClass().getName(), this.getText(2131886970));
        showEditMode();
    }

    public void onThumbnailOffButtonClicked(View view) {
        saveContext();
        pullToRefreshList.v();
        HashSet set = saveSelection();
        ViewHelpers.setBookVisibilities(this, 2131296550, 8, 2131296551, 8);
        findViewById(2131296552).setVisibility(View.VISIBLE);
        rebuildGroups();
        bindEntries();
        applySortMode(currentFilter);
        this.restoreSelection(set);
        clearPreferences(this);
        updateButtonVisibility();
    }

    public void onThumbnailOnButtonClicked(View view) {
        notifyAdapters();
        findViewById(2131296550).setVisibility(View.VISIBLE);
        findViewById(2131296551).setVisibility(View.GONE);
        findViewById(2131296552).setVisibility(View.GONE);
        updateButtonVisibility();
    }

    public void onThumbnailOnlyButtonClicked(View view) {
        saveContext();
        HashSet set = this.saveSelection();
        ViewHelpers.setBookVisibilities(this, 2131296550, 8, 2131296551, 0);
        this.findViewById(2131296552).setVisibility(View.GONE);
        pullToRefreshList.v();
        this.rebuildGroups();
        this.bindEntries();
        this.applySortMode(currentFilter);
        this.restoreSelection(set);
        clearPreferences(this);
        this.updateButtonVisibility();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        pullToRefreshList.O = this.isInMultiWindowMode();
    }

    public void stopLoading() {
        this.setButtonsEnabled(false);
    }

    /**
     * Returns quietly when there is no dialog or it is not showing, so this can be called from
     * dismissal callbacks more than once.
     */
    // The end of startSync: editing stops and the loading dialog goes.
    public final void finishSync() {
        this.isEditing = false;
        dismissProgressDialog();
    }

    public final void dismissProgressDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog == null) {
            return;
        } else if (!dialog.isShowing()) {
            return;
        }
        this.progressDialog.dismiss();
    }

    public final void showConfirmDialog() {
        (new AlertDialog.Builder(this)).setMessage(2131887365).setPositiveButton(2131887352, new BookListAction(this, (byte) 2)).setNegativeButton(2131886491, null).setOnKeyListener(new KeyDismissListener((byte) 8)).show();
    }

    public final void rebuildGroups() {
        this.groupList.clear();
        childItems.clear();
        int ordinal = currentFilter.ordinal();

        if (ordinal == 0) {
            this.loadBookEntries();
            this.refreshBookLists();
            this.bindEntries();
            Arrays.sort(this.getVisibleItems(), comparators[BookSorter.DEFAULT.ordinal()]);
            for (int index = 0; index < this.bookRecords.length; ++index) {
                BookRecord row = this.bookRecords[index];
                ArrayList groupItems = this.groupList;
                HashMap map = new HashMap();
                // Map keys are decoded at runtime
                int seed = StringDecoder.seed();
                String firstKey = seed * 5 % seed != 0
                        ? StringDecoder.decode(104, ".-\u007f.v.*-ikk0d0lo9iha=8j=:e7`a?76kh02o>;")
                        : "~|";
                map.put(StringDecoder.decode(-73, firstKey), String.valueOf(row.id));
                int secondSeed = StringDecoder.seed();
                String secondKey = secondSeed * 5 % secondSeed == 0
                        ? "w{vy"
                        : ClientStreamTracer$1.equals("*)vyj0e6goe2`a`?:i:etx$&~wru|sy.(ztwbca", 76);
                map.put(StringDecoder.decode(2457, secondKey), row.name);
                groupItems.add(map);
                childItems.add(filterBooksByGroup(this.getVisibleItems(), row));
            }

            this.addGroup();
            return;
        }

        if (ordinal == 7) {
            Arrays.sort(this.getVisibleItems(), this.comparators[BookSorter.BY_CATEGORY.ordinal()]);
            LinkedHashMap seriesMap = new LinkedHashMap();
            ArrayList ungrouped = new ArrayList();

            for (BookItem book : this.getVisibleItems()) {
                String groupName = this.getString(2131886182);
                boolean isSeries = book.isSeries();
                if (isSeries) {
                    List existing = (List) seriesMap.get(groupName);
                    if (existing == null) {
                        existing = new ArrayList();
                        existing.add(book);
                        seriesMap.put(groupName, existing);
                    } else {
                        existing.add(book);
                    }
                } else {
                    ungrouped.add(book);
                }
            }

            Iterator iterator = seriesMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                this.groupList.add(buildRequestParams((String) entry.getKey()));
                childItems.add(entry.getValue());
            }

            int size = ungrouped.size();
            if (size > 0) {
                this.groupList.add(buildRequestParams(this.getString(2131886187)));
                childItems.add(ungrouped);
            }

            this.addGroup();
            return;
        }

        int seed = StringDecoder.seed();
        String encodedMessage = (seed << 1) % seed == 0
                ? "40)!-+'d*4#-;\b2l;/#%4"
                : ClientStreamTracer$1.equals("\ud82f\ude00", 50);
        throw new RuntimeException(StringDecoder.decode(605, encodedMessage));
    }

    public final boolean matchesQuery(BookItem book) {
        if (book.getAuthors().length >= 3) {
            String query = this.currentQuery;

            for (BookAuthor author : BookAuthor.parseGroups(book)) {
                boolean titleContains = AppState.normalize(author.label).indexOf(AppState.normalize(query)) != -1;
                if (titleContains) {
                    return true;
                }

                boolean readingContains = AppState.normalize(author.code).indexOf(AppState.normalize(KanaTextUtils.hiraganaToKatakana(query))) != -1;
                if (readingContains) {
                    return true;
                }
            }
        }

        return false;
    }

    public final boolean matchesTitle(BookItem book) {
        if (book.getTitle() == null && book instanceof HistoryItem) {
            return false;
        }

        String query = this.currentQuery;
        boolean titleContains = AppState.normalize(book.getTitle()).indexOf(AppState.normalize(query)) != -1;
        if (titleContains) {
            return true;
        }

        boolean hiraganaContains = AppState.normalize(KanaTextUtils.hiraganaToKatakana(book.getTitle())).indexOf(AppState.normalize(KanaTextUtils.hiraganaToKatakana(query))) != -1;

        return hiraganaContains;
    }

    public final void loadBookContent(BookItem book) {
        BookInfo2 info = TaskManager.getItem(book.getContentId());
        if (info == null) {
            this.showBookOptions(book);
            return;
        }

        (new AsyncBookTask(this, book.getContentId(), info.book, new BookListCallbacks(this))).execute(new Void[0]);
    }

    public final void onDialogDismissed() {
        this.dismissProgressDialog();
    }

    public final boolean shouldShowActions() {
        boolean darkTheme = PrefKeys.isDarkTheme(this);
        return darkTheme && ((this.getClass().getName().equals(BookListActivity.class.getName())) || (this.getClass().getName().equals(AddingBookListActivity.class.getName()))) && !debugEnabled && !isEditing;
    }

    /**
     * Either feature flag loads the content directly; otherwise a book that is not restricted is
     * prepared through a copy task, and a restricted one only shows a message dialog.
     */
    public final void openBook(BookItem book, Context context, String bookPath) {
        if (FeatureFlags.isDebugBuild()) {
            DefaultValues defaults = DefaultValues.INSTANCE;
            this.loadBookContent(book);
        } else if (FeatureFlags.isTestBuild()) {
            DefaultValues defaults = DefaultValues.INSTANCE;
            this.loadBookContent(book);
        } else if (!book.isRestricted()) {
            AppState.openBook(bookPath, (Activity) context, new CopyTask(this, book, context, (byte) 14));
        } else {
            (new AlertDialog.Builder(context)).setMessage(2131886353).setPositiveButton(2131887352, new DialogClickListener6((byte) 15)).setOnKeyListener(new KeyDismissListener((byte) 10)).show();
        }

    }

    public final boolean isFilterActive() {
        if (this.filterRadioGroup.getCheckedRadioButtonId() != 2131297861) {
            return true;
        }
        return this.sortGroup.getCheckedRadioButtonId() != 2131297192;
    }

    public final void openBook2(BookItem bookItem) {

        dismissProgressDialog();

        if (!bookItem.isSynced()) {
            HashMap map = new HashMap();
            map.put(bookItem.getStoreId(), bookItem.getContentUri().toString());
            HashMap map2 = new HashMap();
            map2.put(bookItem.getStoreId(), bookItem.getContentPath());
            HashMap map3 = new HashMap();
            map3.put(bookItem.getStoreId(), bookItem.getContentName());

            BookSyncTask2.launch(true, false, this, map, map2, map3);
        }

        if (!database.isOpen()) {
            this.database = dbHelper.getWritableDatabase();
            bookStore = new BookRepository2(this, this.database);
        }

        if (bookStore == null) {
            bookItem = bookStore.findBook(bookItem.getStoreId());
            updateBookInLists(bookItem);
        } else {
            bookStore.loadDetails(bookItem);
            updateBookInLists(bookItem);
        }

        boolean isDownloaded = bookItem.isDownloaded();
        if (!isDownloaded) {
            if (!bookItem.isRemoved() && !bookItem.isPreview() && !bookItem.isLocal()
                    && CommonUtils.isStreamingAvailable(getApplicationContext())) {
                autoOpenBook = false;
                BookshelfViewPagerActivity.runInBackground(bookStore, bookItem, BookListActivity.this);
                return;
            }

            if (bookItem.isUnavailable()) {
                autoOpenBook = false;
                new AlertDialog.Builder(
                        BookListActivity.this)
                        .setTitle(2131886270)
                        .setMessage(2131886269)
                        .setPositiveButton(2131887352, new DialogClickListener6((byte) 14))
                        .setOnKeyListener(new KeyDismissListener((byte) 9))
                        .show();
                return;
            }

            autoOpenBook = false;
            try {
                bookItem.syncWith(bookStore, this, offlineMode);
                offlineMode = false;
            } catch (ApiException2 e) {
                if (!bookItem.isRemoved()) {
                    bookItem.onOpenFailed(this, bookStore);
                    notifyAdapters();
                }
            }
            return;
        }

        if (autoOpenBook) {
            autoOpenBook = false;
        } else {
            notifyAdapters();
        }

        autoOpenBook = false;

        String nonce = getString(2131886484);

        if (!bookItem.isRestricted()) {
            BookshelfViewPagerActivity.openItem(bookStore, bookItem, this, nonce);
            return;
        }

        if (SignedBundleReader.fileExists(bookItem, this)) {
            AppController.startLoader(ViewModelUtil.createViewModelProvider(this), BookListActivity.this, bookStore, bookItem, nonce);
        } else {
            BookshelfViewPagerActivity.openItem(bookStore, bookItem, this, nonce);
        }
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return bookStore;
    }

    public final boolean hasSearchQuery() {
        return !KanaTextUtils.isNullOrEmpty(currentQuery);
    }

    public final void importBook(final String fileName) {

        if (ParcelWriter.isReady(this)) {
            if (!openBook(fileName, true)) {
                new DatabaseInitTask(bookStore, null, this, new MultiCallback(this, fileName, (byte) 6)).executeOnSerialExecutor(new Void[0]);
            }
        } else {
            AppDataResetter.openLoginScreen(this);
        }
    }

    public boolean canOpenBook() {
        boolean res = true;

        if (hasSearchQuery()) {
            res = false; // 検索中
            return res;
        }
        if (isFilterActive()) {
            res = false; // フィルター中
            return res;
        }
        if (TaskManager.hasItems()) {
            res = false;
            return res;
        }

        if (!(BookSorter.DEFAULT == currentFilter)) {
            res = false;
            return res;
        }

        return res;
    }

    public final boolean matchesQuery2(final BookItem book) {
        String query = currentQuery;
        String title = book.getTitle();
        // Matching runs in three steps: normalized title against the query, then reading against
        // the katakana form of the query, then the katakana title against the katakana query. The
        // first hit returns true.
        int old = AppState.normalize(title).indexOf(AppState.normalize(query));
        if (!(old != -1)) {
            String subTitle = book.getTitleKana();
            if (subTitle == null) {
                // A HistoryItem without a reading stops after the title test; any other item goes
                // on with a null reading passed to normalize.
                if (book instanceof HistoryItem) {
                    return false;
                }
            }
            old = AppState.normalize(book.getTitleKana())
                    .indexOf(AppState.normalize(KanaTextUtils.hiraganaToKatakana(query)));
            if (!(old != -1)) {
                old = AppState.normalize(KanaTextUtils.hiraganaToKatakana(book.getTitle())).indexOf(
                        AppState.normalize(KanaTextUtils.hiraganaToKatakana(query)));
                return (old != -1);
            }
            return true;
        }
        return true;
    }

    @Override
    public final void onPostCreate() {

    }

    // Filters at ordinals 0 and 7 are only available in the bookshelf view
    public final boolean isFilterAvailable() {
        switch (currentFilter.ordinal()) {
            case 0:
            case 7:
                return ViewMode2.BOOKSHELF == getViewState();
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onDownloadCancelled(final String url, final BookInfo2 downloadInfo) {
        super.onDownloadCancelled(url, downloadInfo);
        notifyAdapters();
    }

    public final boolean canShowBookList() {

        boolean res = true;
        BookActionHandler actionHandler = new BookActionHandler(this, (byte) 24);
        if (!PrefKeys.isLoggedIn(this)) {
            res = false;
            return res;
        }

        String simpleName = this.getClass().getSimpleName();
        int equals = ClientStreamTracer$1.equals();
        int i = equals * 3 % equals;
        String encodedName;
        if (i == 0) {
            encodedName = InitConstants.KEY_NAME;
        } else {
            encodedName = StringDecoder.decode(67, "tqv%\"pp{fy|+.}ecelx44ajw?k98otq#r\"us");
        }
        if (!(simpleName.equals(ClientStreamTracer$1.equals(encodedName, 72)))) {
            res = false;
            return res;
        }

        if (!(BookSorter.DEFAULT == currentFilter)) {
            res = false;
            return res;
        }
        if (ViewMode2.BOOKSHELF != getViewState()) {
            res = false;
            return res;
        }

        if (isFilterActive()) {
            res = false; // フィルター中
            return res;
        }

        if (hasSearchQuery()) {
            res = false; // 検索中
            return res;
        }

        if (!actionHandler.hasCredentials()) {
            res = false;
            return res;
        }

        return res;
    }
}
