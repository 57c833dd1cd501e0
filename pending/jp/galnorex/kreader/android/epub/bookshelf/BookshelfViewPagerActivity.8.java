package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.AbstractList;
import java.util.ArrayList;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.DragView;
import unnamed.AppController;
import unnamed.AppDatabase;
import unnamed.ArticleItem;
import unnamed.AsyncLoader2;
import unnamed.BaseReaderActivity;
import unnamed.BookActionHandler;
import unnamed.BookGroup;
import unnamed.BookInfo;
import unnamed.BookInfo2;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.BookshelfAdapter;
import unnamed.BookshelfSeriesAdapter;
import unnamed.CommonUtils;
import unnamed.DialogUtil;
import unnamed.EntryStore;
import unnamed.NullCallback;
import unnamed.PageDao;
import unnamed.ProgressListener2;
import unnamed.ShelfAction;
import unnamed.SignedBundleReader;
import unnamed.StringDecoder;
import unnamed.SyncException;
import unnamed.TaskManager;
import unnamed.ViewMode;
import unnamed.ViewModelUtil;

/**
 * Bookshelf screen that loads shelf rows into a RecyclerView, opens or downloads books, and reacts
 * to download progress. The static flags are shared by every instance and survive the activity
 * being recreated.
 */
public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static boolean isFirstLaunch;
    public static boolean shelfChanged;
    public static boolean seriesChanged;
    public static boolean syncRequested;
    public static boolean autoOpenAfterDownload;
    public static boolean returningFromViewer;
    public static String pendingBookId;
    public static boolean launchedFromNotification;
    public static String pendingShelfName;
    public static boolean sortChanged;
    public static boolean filterChanged;
    public static boolean settingsChanged;
    public boolean isSortMode;
    public boolean isGridMode;
    public int currentPage;
    public long bookId;
    public AppDatabase bookshelfRepository;
    public BookRepository2 bookRepository;
    public BookActionHandler callback;
    public PageDao bookDataStore;
    public EntryStore bookIdMapper;
    public int scrollY;
    public int currentIndex;
    public AlertDialog dialog;
    public BookItem currentBook;
    public int bookState;
    public boolean detailClosed;
    public final ArrayList bookIds;

    /**
     * Synchronized so two calls cannot collapse groups and remove the detail row from the same
     * list at the same time. Returns without change when there is no current shelf view or no
     * adapter.
     */
    public final synchronized void closeSeriesDetail() {
        BookshelfViewGroup group = getCurrentShelfView();
        if (group == null) {
            return;
        }
        RecyclerView view = (RecyclerView) group.findViewById(2131296782);
        BookshelfAdapter adapter = (BookshelfAdapter) view.getAdapter();
        if (adapter == null) {
            return;
        }
        ArrayList items = adapter.items;
        ImageView imageView = (ImageView) group.findViewById(2131296700);
        if (imageView != null) {
            imageView.setVisibility(4);
        }
        ArrayList<Integer> positions = new ArrayList<>();
        int size = items.size();
        BookItem detailItem = null;
        boolean foundDetail = false;
        boolean foundGroup = false;
        // Single pass over the rows: records the detail row and collapses expanded groups, saving
        // each group's index so the adapter can be notified after the loop.
        for (int i = 0; i < size; i++) {
            BookItem item = (BookItem) items.get(i);
            if (item instanceof NullCallback) {
                foundDetail = true;
                detailItem = item;
            }
            if (item instanceof BookGroup && !((BookGroup) item).collapsed) {
                positions.add(Integer.valueOf(items.indexOf(item)));
                ((BookGroup) item).collapsed = true;
                foundGroup = true;
            }
            // Stop once both the detail row and an expanded group have been handled
            if (foundDetail && foundGroup) {
                break;
            }
        }
        int positionCount = positions.size();
        for (int i = 0; i < positionCount; i++) {
            adapter.e(positions.get(i));
        }
        // The detail row is removed only after the group notifications, so the indices saved in
        // positions still match the list the adapter holds.
        if (detailItem != null) {
            LinearLayoutManager layoutManager = (GridLayoutManager) view.getLayoutManager();
            int index = items.indexOf(detailItem);
            int firstVisible = layoutManager.Q0();
            // If no row is visible (-1) or the detail row is at or above the first visible row,
            // removing it would shift the view, so the saved currentIndex and scrollY offset are
            // restored first.
            if (firstVisible == -1 || firstVisible >= index) {
                layoutManager.k1(currentIndex, scrollY);
            }
            // The index is read before removal because the adapter has to be told which single
            // position disappeared.
            items.remove(detailItem);
            adapter.a.f(index, 1);
        }
        group.findViewById(2131296436).setVisibility(8);
        // Clearing the shown detail position and series id with -1 means no detail row and no
        // series is open on this shelf view.
        detailClosed = true;
        group.setDetailBookPosition(-1);
        group.setShowingSeriesId(-1);
    }

    @Override
    public final void finish() {
        super.finish();
        this.overridePendingTransition(2130772014, 2130772018);
    }

    /**
     * Ends the activity first if the current user is not valid for this repository. Ordinals 4 and
     * 5 are applied directly; ordinal 8 opens the shelf editor; every other action runs in the
     * background. When b is true a refresh task starts afterwards, whichever branch ran.
     */
    public final void handleAction(final ShelfAction shelfAction, final boolean b) {
        if (!this.bookshelfRepository.isValidUser(((ApplicationStatus) this.getApplication()).getCurrentUser())) {
            this.finish();
            return;
        }
        int ordinal = shelfAction.ordinal();
        if (ordinal == 4 || ordinal == 5) {
            this.applyShelfAction(shelfAction);
        } else if (ordinal == 8) {
            this.bookshelfRepository.markShelfOpened(this.bookId);
            BookInfo bookInfo = this.bookDataStore.findShelf(String.valueOf(this.bookId));
            if (bookInfo != null) {
                this.bookState = bookInfo.state;
            }
            // The user is checked again after markShelfOpened and the shelf lookup, before the
            // editor is started.
            if (this.bookshelfRepository.isValidUser(((ApplicationStatus) this.getApplication()).getCurrentUser())) {
                final Intent intent = new Intent();
                intent.setClass(this.getApplicationContext(), EditBookshelfActivity.class);
                int seed = StringDecoder.seed();
                String key = seed * 3 % seed != 0 ? StringDecoder.decode(11, "\ud836\ude84") : ">2143)'/\"\f\"";
                intent.putExtra(StringDecoder.decode(92, key), String.valueOf(this.bookId));
                // Request code 10001 identifies the editor's result when it comes back to this
                // activity.
                this.startActivityForResult(intent, 10001);
            } else {
                this.finish();
            }
        } else {
            new AsyncLoader2(this, new BookActionHandler(this, shelfAction, (byte) 10)).execute(new Void[0]);
        }
        if (b) {
            this.startRefreshTask();
        }
    }

    /**
     * The open is recorded before the download checks, so it is logged even when the book is not
     * opened yet.
     */
    public final void openBookItem(final BookItem currentBook) {
        this.bookRepository.recordOpened(currentBook);
        if (!currentBook.isDownloaded()) {
            // Paid books that are not yet downloaded go to the background path when the device is
            // on a mobile network, instead of downloading here.
            if (!currentBook.isSample() && !currentBook.isFree() && !currentBook.isPreview()
                    && CommonUtils.isMobileNetwork(this.getApplicationContext())) {
                this.dismissMenus();
                runInBackground(this.bookRepository, currentBook, this);
                return;
            }
            if (!currentBook.isDownloadBlocked()) {
                this.dismissMenus();
                try {
                    DialogUtil.showProgressDialog(this, this.getText(2131886988), this.getClass().getName(), this.getText(2131886969));
                    currentBook.startDownload(this.bookRepository, this, BookshelfViewPagerActivity.autoOpenAfterDownload);
                    // The auto-open flag is only used for this one download; it is cleared after
                    // startDownload returns. If SyncException is thrown the flag stays set and
                    // nothing else happens.
                    BookshelfViewPagerActivity.autoOpenAfterDownload = false;
                } catch (SyncException ex) {}
                return;
            }
            this.dismissMenus();
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(2131886270)
                    .setMessage(2131886269).setPositiveButton(2131887352, null);
            // Any earlier shared dialog is dismissed first, so only one shared dialog is held and
            // shown at a time.
            BaseReaderActivity.dismissSharedDialog();
            (BaseReaderActivity.sharedDialog = builder.create()).show();
            return;
        }
        this.dismissMenus();
        String caption = this.getString(2131886484);
        if (!currentBook.requiresLicenseCheck()) {
            openItem(this.bookRepository, currentBook, this, caption);
            return;
        }
        // Books that need a license check but fail the signature check take the same direct open
        // path as books that need no check.
        if (!SignedBundleReader.isSignatureValid(currentBook, this)) {
            openItem(this.bookRepository, currentBook, this, caption);
            return;
        }
        AppController.startLoader(ViewModelUtil.createViewModelProvider(this), this, this.bookRepository, currentBook, caption);
    }

    @Override
    public final void onDownloadProgress(final String downloadId, final BookInfo2 bookInfo2) {
        // While downloads are queued, only react to the one the dialog was opened for
        if (TaskManager.getQueuedItems().size() != 0) {
            BookItem currentBook = this.currentBook;
            if (currentBook == null || !currentBook.getDownloadId().equals(downloadId)) {
                return;
            }
        }
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
            this.currentBook = null;
        }
        this.refreshShelf();
    }

    /**
     * Rows are rebuilt only in NORMAL mode; the padding, layout and mode UI are updated in every
     * mode.
     */
    public final void reloadShelfItems(final long l, final BookshelfAdapter adapter, final BookshelfViewGroup group) {
        ViewMode defaultMode = ViewMode.NORMAL;
        if (defaultMode == adapter.viewMode) {
            ArrayList items = adapter.items;
            AbstractList list = this.bookRepository.loadShelfItems(l, this.bookshelfRepository.getShelfSettings(l).sortOrder, true);
            // Keep the first row and the article rows, drop everything else before reinserting
            for (int i = items.size() - 1; i > 0; i--) {
                if (!(items.get(i) instanceof ArticleItem)) {
                    items.remove(i);
                }
            }
            items.addAll(1, buildShelfItems(list, l, group));
            adapter.d();
        }
        ((DragView) group.findViewById(2131296350)).setRecyclerViewPadding(defaultMode);
        refreshListLayout(group, adapter);
        updateViewModeUi(adapter.viewMode);
    }

    /**
     * When there is no shelf view or either adapter is missing, only the mode UI is reset to
     * NORMAL.
     */
    public final void refreshShelf() {
        BookshelfViewGroup group = getCurrentShelfView();
        if (group == null) {
            updateViewModeUi(ViewMode.NORMAL);
            return;
        }
        RecyclerView view = (RecyclerView) group.findViewById(2131296782);
        BookshelfSeriesAdapter seriesAdapter = (BookshelfSeriesAdapter) ((RecyclerView) group.findViewById(2131296783)).getAdapter();
        BookshelfAdapter adapter = (BookshelfAdapter) view.getAdapter();
        if (adapter == null || seriesAdapter == null) {
            updateViewModeUi(ViewMode.NORMAL);
            return;
        }
        SwipeRefreshLayout layout = (SwipeRefreshLayout) group.findViewById(2131298217);
        // Pull-to-refresh is enabled only while the task list is empty
        layout.setEnabled(TaskManager.getRunningItems().isEmpty());
        long l = bookId;
        bindShelf(seriesAdapter, l, adapter, bookshelfRepository.getShelfName(l), group);
        updateShelfViews(group, view, adapter);
    }
}
