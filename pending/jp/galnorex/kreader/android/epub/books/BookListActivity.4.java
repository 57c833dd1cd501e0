package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.AppDatabase;
import unnamed.AppSettings;
import unnamed.BaseReaderActivity;
import unnamed.Book;
import unnamed.BookListActionRunnable;
import unnamed.BookListDialogClickListener2;
import unnamed.BookListToastHandler;
import unnamed.BookLoadCallback;
import unnamed.BookLoader2;
import unnamed.BookRecord;
import unnamed.BookRepository2;
import unnamed.BookStatus;
import unnamed.DatabaseInitTask;
import unnamed.DelayedShowRunnable;
import unnamed.DeviceUtils;
import unnamed.LifecycleCallbacks;
import unnamed.ProgressDialog2;
import unnamed.ReaderHost;
import unnamed.ReadingSettings;
import unnamed.ShelfUpdater;
import unnamed.StringDecoder;
import unnamed.ViewHelpers;
import unnamed.ViewMode2;
import unnamed.ViewState;
import unnamed.BookshelfAsyncTask;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;

import util001.framework.init.BA;

/**
 * Deprecated screen listing the user's books. The static fields below are shared by every
 * instance, so a filter or offline flag set in one instance is seen by the next.
 */
@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {

    /**
     * The filter shared across instances; refreshBookLists passes it to applyFilter on every
     * refresh.
     */
    public static ViewState currentFilter;
    public static boolean offlineMode;
    public static boolean isSortDisabled;
    public RadioGroup sortGroup;
    public RadioGroup filterRadioGroup;
    public EditText searchInput;
    public DatabaseInitTask loadTask;
    public BookRepository2 bookStore;
    public AppDatabase bookGroupAdapter;
    public View headerView2;
    public TextView countText;
    public ProgressBar progressBar;
    public ExpandableListView expandableList;
    public String currentQuery;
    public String savedQuery;
    /**
     * The arrays start empty rather than null, so length checks and copies work before the first
     * load.
     */
    public BookRecord[] bookEntries = new BookRecord[0];
    public Book[] displayedBooks = new Book[0];
    public Book[] filteredItems = new Book[0];
    public Book[] downloadedBooks = new Book[0];
    public Book[] filteredDownloadedBooks = new Book[0];
    public Book[] availableBooks = new Book[0];
    public Book[] filteredAvailableBooks = new Book[0];
    public boolean isEditing;
    public int scrollState;
    public boolean autoOpenBook;
    public boolean isRefreshing;
    public final Handler uiHandler;
    public ProgressDialog2 currentSortManager;
    public AlertDialog alertDialog;
    public boolean hasSelection;
    public boolean hasLoaded;
    public Uri coverUri;
    public int displayMode;
    public boolean isOffline;
    public boolean isDarkTheme;
    public boolean canRemoveLocal;
    /**
     * Shows a dialog that cannot be cancelled and has no preselected item (index -1). With
     * singleChoice only the first option is offered.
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
        // getButton returns null until the dialog is shown, so the listener must be attached after
        // show(). Setting it directly on the button replaces the default handler, so the dialog no
        // longer dismisses itself on click and the listener decides when to close it.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new BookListDialogClickListener2(this, dialog, (byte) 0));
    }
    /**
     * Always runs a shelf update first. When actions are allowed, a pending message in the
     * settings store leads to a direct load; without one, a sync starts. Otherwise the database is
     * initialised asynchronously instead.
     */
    public final void loadBooks() {
        ShelfUpdater.update(this, true, new BookListToastHandler(this, (byte) 0));

        if(shouldShowActions()) {
            if(((ApplicationStatus) this.getApplicationContext()).getSettingsStore().pendingMessage)
                BookLoader2.load(this, this.bookStore, AppSettings.getLocalPrefs(this), new BookLoadCallback(this));
            else
                this.startSync();
        }
        else
            new DatabaseInitTask(this.bookStore, null, this, new BookListToastHandler(this, (byte) 1), true, true)
                .execute(new Void[0]);

    }
    public final AlertDialog.Builder createDeleteBuilder() {
        return (new AlertDialog.Builder(this))
                .setTitle(2131886378)
                .setMessage(2131886377)
                .setNegativeButton(2131886491, null)
                .setPositiveButton(2131887352, new ReaderHost(this, (byte) 5));
    }
    /**
     * Reloads both shelves from the store, merging each with mergeBooks before filtering. If no
     * search text and no filter is active but filtering leaves nothing, the unfiltered list is
     * shown instead, so the shelf never looks empty just because of the filter step.
     */
    public final void refreshBookLists() {
        this.downloadedBooks = this.bookStore.loadAllBooks();
        this.downloadedBooks = this.mergeBooks(this.downloadedBooks, false);
        this.filteredDownloadedBooks = this.filterItems();
        if(!this.hasSearchQuery() && !this.isFilterActive() && this.filteredDownloadedBooks.length == 0)
            this.filteredDownloadedBooks = this.downloadedBooks;
        // The adding screen loads only addable books for availableBooks. It displays the
        // downloaded list rather than the available one.
        if(!(this instanceof AddingBookListActivity)) {
            this.availableBooks = this.bookStore.loadBooksByStatus(this.displayMode, AppSettings.getSortOrder(this));
            this.availableBooks = this.mergeBooks(this.availableBooks, true);
            this.filteredAvailableBooks = this.filterItems();
            if(!this.hasSearchQuery() && !this.isFilterActive() && this.filteredItems != null && this.filteredItems.length == 0) {
                this.filteredAvailableBooks = this.availableBooks;
            }
            this.displayedBooks = this.availableBooks;
            this.filteredItems = this.filteredAvailableBooks;
            this.applyFilter(BookListActivity.currentFilter);
        } else {
            this.availableBooks = this.bookStore.loadBooksByStatus(null, BookStatus.ADDABLE);
            this.availableBooks = this.mergeBooks(this.availableBooks, true);
            this.filteredAvailableBooks = this.filterItems();
            this.displayedBooks = this.downloadedBooks;
            this.filteredItems = this.filteredDownloadedBooks;
            this.applyFilter(BookListActivity.currentFilter);
        }

    }
    /**
     * Rebuilds bookEntries with a synthetic entry (id -1, a fixed title) always at index 0,
     * followed by the adapter's records. For example, 3 records give an array of length 4 whose
     * real items sit at 1..3, so position-based code must subtract one.
     */
    public final void loadBookEntries() {
        BookRecord specialEntry = new BookRecord();
        specialEntry.id = -1L;
        specialEntry.title = this.getString(2131886362);
        int seed = ClientStreamTracer$1.equals();
        String prefsName = (seed << 1) % seed != 0
                ? ClientStreamTracer$1.equals("$''p|#,*rqut,)j`7c2o`aj;`8:kkerszs~w$v,", 66)
                : "8436-7emtfwVcs|`dl";
        SharedPreferences prefs = this.getSharedPreferences(ClientStreamTracer$1.equals(prefsName, 122), 0);
        seed = ClientStreamTracer$1.equals();
        String sortKey = (seed << 2) % seed == 0 ? BA.encodedSortKey : StringDecoder.decode(69, "mbil`");
        // The stored int picks one of four queries. 0, 1 and 2 each have their own branch, and any
        // other value, including a stored value outside that range, falls to the last branch.
        int sortOrder = prefs.getInt(ClientStreamTracer$1.equals(sortKey, 629), ReadingSettings.DEFAULT.value);
        BookRecord[] bookEntries;
        if(sortOrder == 0) {
            seed = ClientStreamTracer$1.equals();
            String order = seed * 5 % seed != 0
                    ? ClientStreamTracer$1.equals("sr$|#{,(~$)t%{yu p!r|y(|w|)gdh2bfcm<kkj", 53)
                    : BA.encodedOrderFirst;
            bookEntries = this.bookGroupAdapter.getItemsFor(ClientStreamTracer$1.equals(order, 92));
        } else if(sortOrder == 1) {
            seed = ClientStreamTracer$1.equals();
            String order = (seed << 1) % seed == 0 ? BA.encodedOrderSecond : StringDecoder.decode(53, "darjmc");
            bookEntries = this.bookGroupAdapter.getItemsFor(ClientStreamTracer$1.equals(order, 1887));
        } else if(sortOrder == 2) {
            seed = ClientStreamTracer$1.equals();
            String order = (seed << 1) % seed != 0
                    ? ClientStreamTracer$1.equals("\ud860\udec2", 125)
                    : "Zjf{}UjhiQm\u007f~yLua";
            bookEntries = this.bookGroupAdapter.getItemsFor(ClientStreamTracer$1.equals(order, 5));
        } else {
            seed = ClientStreamTracer$1.equals();
            String order = seed * 5 % seed != 0
                    ? ClientStreamTracer$1.equals("\ud834\ude04", 41)
                    : "H|pikp|g@osffv";
            bookEntries = this.bookGroupAdapter.getItemsFor(ClientStreamTracer$1.equals(order, 23));
        }
        // The array is sized one larger than the query result to leave room for the synthetic
        // first entry. An empty result still yields a one-element array.
        BookRecord[] newEntries = new BookRecord[bookEntries.length + 1];
        this.bookEntries = newEntries;
        newEntries[0] = specialEntry;
        System.arraycopy(bookEntries, 0, newEntries, 1, bookEntries.length);
    }

    /**
     * Any deletion refreshes all adapters; the id is not used.
     */
    @Override
    public final void onBookDeleted(String bookId) {
        this.notifyAdapters();
    }
    public final AlertDialog.Builder createOfflineBuilder() {
        return (new AlertDialog.Builder(this))
                .setTitle(2131886390)
                .setMessage(2131886383)
                .setNegativeButton(2131886491, null)
                .setPositiveButton(2131887352, new ReaderHost(this, (byte) 8));
    }

    /**
     * Chooses the list to display, starting from the available books. LOADING switches to the
     * downloaded books. READY in list mode with a purchase may reload the downloaded books, and
     * each later DeviceUtils check overrides the earlier choice, so LOADED wins over VALID, which
     * wins over the downloaded list.
     */
    public final void applyFilter(ViewState state) {
        this.displayedBooks = this.availableBooks;
        if(ViewState.LOADING == state) {
            this.displayedBooks = this.downloadedBooks;
        }

        if(ViewState.READY == state) {
            if(ViewMode2.LIST == this.getViewState()) {
                boolean purchased = AppSettings.isPurchased(this);
                if(purchased) {
                    boolean deleted = DeviceUtils.isDeleted(this);
                    if(deleted) {
                        this.downloadedBooks = this.bookStore.loadAllBooks();
                        this.downloadedBooks = this.mergeBooks(this.downloadedBooks, true);
                    }

                    this.displayedBooks = this.downloadedBooks;
                    boolean valid = DeviceUtils.isValid(this);
                    if(valid) {
                        this.displayedBooks = this.bookStore.loadBooksByStatus(null, BookStatus.VALID);
                        this.displayedBooks = this.mergeBooks(this.displayedBooks, true);
                    }

                    boolean loaded = DeviceUtils.isLoaded(this);
                    if(loaded) {
                        this.displayedBooks = this.bookStore.loadBooksByStatus(null, BookStatus.LOADED);
                        this.displayedBooks = this.mergeBooks(this.displayedBooks, true);
                    }
                }
            }
        }

        this.filteredItems = this.filterItems();
        // Same fallback as in refreshBookLists: with no query and no active filter, an empty
        // filter result is replaced by the whole displayed list.
        if(!this.hasSearchQuery() && !this.isFilterActive() && this.filteredItems.length == 0) {
            this.filteredItems = this.displayedBooks;
        }

    }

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
                .setPositiveButton(2131887352, new ReaderHost(this, (byte) 7));
    }

    /**
     * When connected, only the progress dialog is dismissed. Offline, the background task runs
     * only when isDarkTheme is false.
     */
    public final void onRefreshRequested() {
        boolean connected = DeviceUtils.isConnected(this);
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
    public final void prepareSearchView() {
        this.findViewById(2131297984).setFocusable(false);
        this.findViewById(2131297984).setFocusableInTouchMode(false);
        ViewHelpers.setVisibilities(this, 2131297334, View.GONE, 2131297990, View.GONE);
        this.filterRadioGroup.setVisibility(View.GONE);
        this.sortGroup.setVisibility(View.GONE);
        this.findViewById(2131297007).setVisibility(View.GONE);
        this.findViewById(2131297749).setVisibility(View.VISIBLE);
        int seed = ClientStreamTracer$1.equals();
        String serviceName = (seed << 2) % seed != 0
                ? ClientStreamTracer$1.equals(BA.encodedServiceAlt, 117)
                : "bb}{{O|wg|zr";
        InputMethodManager inputManager = (InputMethodManager)this.getSystemService(ClientStreamTracer$1.equals(serviceName, 11));
        // The keyboard is hidden twice, with flag 1 (HIDE_IMPLICIT_ONLY) and then flag 2
        // (HIDE_NOT_ALWAYS), so either way of opening it is covered.
        inputManager.hideSoftInputFromWindow(this.findViewById(2131297984).getWindowToken(), 1);
        inputManager.hideSoftInputFromWindow(this.findViewById(2131297984).getWindowToken(), 2);
        // Restores the saved query into both the text field and currentQuery so the two stay in
        // step.
        this.searchInput.setText(this.savedQuery);
        this.currentQuery = this.savedQuery;
    }

    public final void reportSyncFailure() {
        // When not editing, the work is posted to the UI thread and the method returns without
        // reaching the code below.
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
     * Only scrolls for a position past the first row and a non-positive offset. The 300 ms delay
     * gives the list time to lay out before the runnable runs. The available mode uses the
     * pull-to-refresh list and the other mode uses the expandable list.
     */
    public final void scrollToPosition(int position, int offset) {
        ListView listView = !this.isAvailableMode() ? this.expandableList : (ListView)((PullToRefreshListView)this.findViewById(2131296293)).getRefreshableView();
        if(position > 0 && offset <= 0) {
            listView.postDelayed(new DelayedShowRunnable(listView, position, offset, (byte) 0), 300L);
        }
    }

    /**
     * A rename refreshes all adapters in the same way; the id is not used.
     */
    @Override
    public final void onBookRenamed(String bookId) {
        this.notifyAdapters();
    }
}
