package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import java.util.HashMap;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.AnimatorListener;
import unnamed.AppController;
import unnamed.AppDataResetter;
import unnamed.BaseReaderActivity;
import unnamed.BookActionHandler;
import unnamed.BookInfo2;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.BookSyncTask2;
import unnamed.CommonUtils;
import unnamed.DatabaseInitTask;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DialogClickListener6;
import unnamed.HistoryItem;
import unnamed.KanaTextUtils;
import unnamed.KeyListener2;
import unnamed.LifecycleCallbacks;
import unnamed.LoadState2;
import unnamed.MultiCallback;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.SignedBundleReader;
import unnamed.StoreHelper;
import unnamed.StringDecoder;
import unnamed.SyncException;
import unnamed.TaskManager;
import unnamed.ViewMode2;
import unnamed.ViewModelUtil;

import util001.framework.init.InitConstants;

@Deprecated
public class BookListActivity extends BaseReaderActivity
        implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public int scrollState;

    public boolean hasLoaded;

    public PullToRefreshListView bookListView;

    public String currentQuery;

    public boolean canRemoveAll;

    public boolean isRefreshing2;

    public DatabaseUpgradeHelper dbHelper;

    public SQLiteDatabase database;

    public BookRepository2 bookStore;

    public boolean autoOpenBook;

    public Uri coverUri;

    public boolean isRefreshing3;

    public boolean canRemoveRemote;

    public static boolean offlineMode;

    public View headerView2;

    public View emptyView;

    public static LoadState2 currentFilter;

    public boolean dirty;

    public ProgressBar progressBar;

    public String savedQuery;

    public static final int[] layoutIds;

    public boolean isSelectionMode;

    public final void openBook2(BookItem bookItem) {

        dismissProgressDialog();

        if (!bookItem.isSynced()) {
            HashMap map = new HashMap();
            map.put(bookItem.getStoreId(), bookItem.getContentUri().toString());
            HashMap map2 = new HashMap();
            map2.put(bookItem.getStoreId(), bookItem.getContentPath());
            HashMap map3 = new HashMap();
            map3.put(bookItem.getStoreId(), bookItem.getContentName());

            // Unsynced items are handed to the sync task as one-entry maps keyed by store id,
            // before the local lookup; opening continues without waiting for the sync.
            BookSyncTask2.launch(true, false, this, map, map2, map3);
        }

        // Reopened when the handle was closed, and the repository is rebuilt so it does not keep
        // the closed database.
        if (!database.isOpen()) {
            this.database = dbHelper.getWritableDatabase();
            bookStore = new BookRepository2(this, this.database);
        }

        if (bookStore == null) {
            bookItem = bookStore.findByStoreId(bookItem.getStoreId());
            updateBookItem(bookItem);
        } else {
            bookStore.loadDetails(bookItem);
            updateBookItem(bookItem);
        }

        boolean isDownloaded = bookItem.isDownloaded();
        // Not downloaded: streaming is tried first, then the unavailable dialog, then a normal
        // open. Each path clears autoOpenBook and returns.
        if (!isDownloaded) {
            if (!bookItem.isRemoved() && !bookItem.isTrial() && !bookItem.isLocalFile()
                    && CommonUtils.isStreamingAvailable(getApplicationContext())) {
                autoOpenBook = false;
                BookshelfViewPagerActivity.openStreaming(bookStore, bookItem, BookListActivity.this);
                return;
            }

            if (bookItem.isUnavailable()) {
                autoOpenBook = false;
                new AlertDialog.Builder(
                        BookListActivity.this)
                        .setTitle(2131886270)
                        .setMessage(2131886269)
                        .setPositiveButton(2131887352, new DialogClickListener6((byte) 14))
                        .setOnKeyListener(new KeyListener2((byte) 9))
                        .show();
                return;
            }

            autoOpenBook = false;
            try {
                bookItem.open(bookStore, this, offlineMode);
                // Cleared only after a successful open, so a failed open leaves offline mode set
                // for the next attempt.
                offlineMode = false;
            } catch (SyncException e) {
                // Removed books skip the failure handling and the list refresh.
                if (!bookItem.isRemoved()) {
                    bookItem.onOpenFailed(this, bookStore);
                    refreshListViews();
                }
            }
            return;
        }

        // An automatic open does not refresh the list; an open started by the user does.
        if (autoOpenBook) {
            autoOpenBook = false;
        } else {
            refreshListViews();
        }

        autoOpenBook = false;

        String nonce = getString(2131886484);

        if (!bookItem.isRestricted()) {
            BookshelfViewPagerActivity.openBook(bookStore, bookItem, this, nonce);
            return;
        }

        // Restricted books go through the loader only when the signed bundle file exists;
        // otherwise they open the same way as unrestricted ones.
        if (SignedBundleReader.fileExists(bookItem, this)) {
            AppController.startLoader(ViewModelUtil.createViewModelProvider(this), BookListActivity.this, bookStore, bookItem, nonce);
        } else {
            BookshelfViewPagerActivity.openBook(bookStore, bookItem, this, nonce);
        }
    }


    @Override
    public final StoreHelper createStoreHelper() {
        return bookStore;
    }

    public final boolean hasSearchQuery() {
        return !KanaTextUtils.isNullOrEmpty(currentQuery);
    }



    public final void importBook(final String fileName) {

        // When not ready, the user is sent to the login screen and nothing is imported.
        if (ParcelWriter.isReady(this)) {
            // The database task runs only when no existing book matched fileName.
            if (!openExistingBook(fileName, true)) {
                new DatabaseInitTask(bookStore, null, this, new MultiCallback(this, fileName, (byte) 6)).start(new Void[0]);
            }
        } else {
            AppDataResetter.openLoginScreen(this);
        }
    }


    /**
     * Opening is allowed only with no search query, no active filter, no pending tasks and the
     * all-titles filter selected.
     */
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


        if (!(LoadState2.ALL_TITLES == currentFilter)) {
            res = false;
            return res;
        }

        return res;
    }


    public final boolean matchesQuery2(final BookItem book) {
        String query = currentQuery;
        String title = book.getTitle();
        // Matching runs in three steps: normalized title against the query, then subtitle against
        // the katakana form of the query, then the katakana title against the katakana query. The
        // first hit returns true.
        int old = AnimatorListener.normalize(title).indexOf(AnimatorListener.normalize(query));
        if (!(old != -1)) {
            String subTitle = book.getSubTitle();
            if (subTitle == null) {
                // A HistoryItem without a subtitle stops after the title test; any other item goes
                // on with a null subtitle passed to normalize.
                if (book instanceof HistoryItem) {
                    return false;
                }
            }
            old = AnimatorListener.normalize(book.getSubTitle())
                    .indexOf(AnimatorListener.normalize(KanaTextUtils.hiraganaToKatakana(query)));
            if (!(old != -1)) {
                old = AnimatorListener.normalize(KanaTextUtils.hiraganaToKatakana(book.getTitle())).indexOf(
                        AnimatorListener.normalize(KanaTextUtils.hiraganaToKatakana(query)));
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
        // Ordinals above 7 return false.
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
        // Built before the checks because the credential test at the end uses it; it is created
        // even when an earlier check returns false.
        BookActionHandler actionHandler = new BookActionHandler(this, (byte) 24);
        if (!PrefKeys.isLoggedIn(this)) {
            res = false;
            return res;
        }

        String simpleName = this.getClass().getSimpleName();
        int equals = ClientStreamTracer$1.equals();
        // For any nonzero value, its product with 3 is a multiple of it, so i is 0 and
        // InitConstants.KEY_NAME is used; a zero value throws ArithmeticException here instead.
        int i = equals * 3 % equals;
        String encodedName;
        if (i == 0) {
            encodedName = InitConstants.KEY_NAME;
        } else {
            encodedName = StringDecoder.decode(67, "tqv%\"pp{fy|+.}ecelx44ajw?k98otq#r\"us");
        }
        // Passes only when this class's simple name equals the name derived from encodedName, so a
        // subclass, whose simple name differs, always gets false.
        if (!(simpleName.equals(ClientStreamTracer$1.equals(encodedName, 72)))) {
            res = false;
            return res;
        }

        // The list is shown only for the active tab in the bookshelf view, with no filter or
        // search and valid credentials.
        if (!(LoadState2.ACTIVE_TAB == currentFilter)) {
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
