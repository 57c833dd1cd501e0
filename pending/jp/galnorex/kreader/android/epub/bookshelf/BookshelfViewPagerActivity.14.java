package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.ActivityTracker;
import unnamed.AndroidUtils;
import unnamed.AppActionHandler;
import unnamed.AppDatabase;
import unnamed.AppSettings;
import unnamed.ArticleItem;
import unnamed.BaseReaderActivity;
import unnamed.BookAsyncTask;
import unnamed.BookGroup;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.BookshelfAdapter;
import unnamed.BookshelfRefreshScheduler;
import unnamed.BookshelfRefreshTask;
import unnamed.BookshelfSyncManager;
import unnamed.ChangeRegistry;
import unnamed.DownloadableBook;
import unnamed.FeatureFlags;
import unnamed.HistoryItem;
import unnamed.NullCallback;
import unnamed.ParcelWriter;
import unnamed.PendingIntents;
import unnamed.PrefKeys;
import unnamed.ProfileRecord;
import unnamed.ProgressListener2;
import unnamed.ShelfAction;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.SyncStore;
import unnamed.ViewMode;
import unnamed.WorkerThread;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static boolean isFirstLaunch;
    public static boolean isSortMode;
    public static boolean isGridMode;
    public static boolean fullscreenPending;
    public static boolean isLoading;
    public static String pendingBookId;
    public static boolean isDownloading;
    public static boolean isRefreshing;
    public static boolean darkModeEnabled;
    public static boolean dialogShown;
    public RelativeLayout shelfLayout;
    public int currentPage;
    public int shelfIndex;
    public ImageView nextButton;
    public long bookId;
    public AppActionHandler bookshelfState;
    public AppDatabase bookshelfRepository;
    public BookRepository2 bookRepository;
    public boolean initialized;
    public Uri pendingUri;
    public boolean dirty = false;
    public final ArrayList bookIds;
    public final StoreCommandReceiver gestureHandler;
    public final LinkedList pendingEntries;
    public boolean deleteConfirmed;

    @Override
    public final void onPause() {
        this.skipResumeCheck = false;
        this.pendingUri = null;
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.loadingDialog = null;
        }
        this.deleteConfirmed = true;
        fullscreenPending = false;
        unregisterReceiver(this.gestureHandler);
        updateOrientationState();
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        boolean isFlagSet = this.bookshelfRepository.isFlagSet(this.bookId);
        if (isFlagSet) {
            refreshShelf();
            return;
        }
        PrefKeys.setRestartRequired(this, true);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.deleteConfirmed = false;
        IntentFilter intentFilter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
        AndroidUtils.registerReceiver(this, this.gestureHandler, intentFilter, 4);
        ((ApplicationStatus) getApplicationContext()).optedIn = false;
        updateOrientationState();
        if (ParcelWriter.isReady(this)) {
            boolean z = this.skipResumeCheck;
            if (!z) {
                resumeSession();
                loadShelfEntries();
                setupBookPager();
                return;
            }
        }
        BookAsyncTask.launchWithCallback(this, new BookshelfRefreshScheduler(this), true);
        loadShelfEntries();
        setupBookPager();
    }

    @Override
    public final void onStart() {
        super.onStart();
        String str2 = (String) PendingIntents.latest.getAndSet(null);
        boolean z = true;
        if (str2 != null) {
            BookItem e = this.bookRepository.findById(str2);
            if (e != null) {
                Object[] items = {e};
                ArrayList list = new ArrayList(1);
                Object item = items[0];
                Objects.requireNonNull(item);
                list.add(item);
                new ChangeRegistry(this, Collections.unmodifiableList(list)).runTask(new Void[0]);
            }
        }
        AppActionHandler appActionHandler = this.bookshelfState;
        int z1 = StringDecoder.seed();
        String s = (z1 * 5) % z1 != 0 ? StringDecoder.decode(40, "") : "";
        String s1 = StringDecoder.decode(2703, s);
        int z2 = StringDecoder.seed();
        String s2 = (z2 * 5) % z2 != 0 ? StringDecoder.decode(18, "") : "";
        appActionHandler.logThreeParamEvent(s1, StringDecoder.decode(6, s2), "");
        PrefKeys.saveCurrentShelf(this.bookId, this);
        if (ActivityTracker.isAppVisible) {
            View currentShelfView = currentShelfView();
            if (currentShelfView != null) {
                BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) ((RecyclerView) currentShelfView.findViewById(R.id.book_service_grid)).getAdapter();
                if (bookshelfAdapter == null) {
                    return;
                }
                if (ViewMode.DEFAULT == bookshelfAdapter.displayMode) {
                    loadShelf(ShelfAction.REFRESH);
                }
            }
        }
        if (isLoading) {
            isLoading = false;
        } else {
            Context applicationContext = getApplicationContext();
            int z4 = StringDecoder.seed();
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(StringDecoder.decode(483, (z4 << 2) % z4 == 0 ? "" : StringDecoder.decode(43, "")), 0);
            int z5 = StringDecoder.seed();
            boolean z6 = sharedPreferences.getBoolean(StringDecoder.decode(2597, (z5 << 1) % z5 == 0 ? "" : StringDecoder.decode(77, "")), false);
            if (!z6) {
                startLoadTask();
            }
            if (isDownloading) {
                isDownloading = false;
            }
            BookItem e2 = this.bookRepository.findById(pendingBookId);
            // Pending book in grid mode that is not available for direct opening
            boolean blocked = isGridMode && e2 != null && !FeatureFlags.isAvailable(e2, this);
            if (!fullscreenPending && !blocked) {
                z = false;
            }
            isSortMode = isSortMode | z;
            Handler handler = new Handler();
            Thread thread = new WorkerThread(this, handler);
            if (blocked && e2.isDownloaded()) {
                try {
                    thread.join();
                } catch (InterruptedException e3) {
                    e3.printStackTrace();
                }
            } else if (!isSortMode) {
                new Handler().post(new BookshelfRefreshTask(this, (byte) 0));
            } else {
                thread.start();
            }
            if (isGridMode) {
                startItemTask(this.bookRepository.findById(pendingBookId));
                isGridMode = false;
                pendingBookId = "";
            }
            Intent intent = new Intent();
            int z8 = StringDecoder.seed();
            String str = (z8 * 5) % z8 == 0 ? "" : StringDecoder.decode(96, "");
            intent.setAction(StringDecoder.decode(5, str));
            sendBroadcast(intent);
        }
    }

    @Override
    public final void onStop() {
        this.initialized = false;
        this.dirty = false;
        super.onStop();
        ((ApplicationStatus) getApplication()).getClass();
        SyncStore syncStore = new SyncStore(this, (byte) 0);
        BookshelfSyncManager.getHelper(this).scheduleSync(syncStore.loadRecords());
        AppSettings appSettings = AppSettings.INSTANCE;
        View currentShelfView = currentShelfView();
        if (currentShelfView == null) {
            isRefreshing = false;
            darkModeEnabled = false;
            return;
        }
        BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) ((RecyclerView) currentShelfView.findViewById(R.id.book_service_grid)).getAdapter();
        if (bookshelfAdapter == null) {
            return;
        }
        ArrayList arrayList = bookshelfAdapter.items;
        ViewMode viewMode = ViewMode.SELECTION;
        if (viewMode != bookshelfAdapter.displayMode) {
            isRefreshing = false;
            darkModeEnabled = false;
            return;
        }
        if (dialogShown) {
            saveItemsToShelf(arrayList, this.bookId);
        }
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BookItem bookItem = (BookItem) arrayList.get(i);
            // These item kinds are never kept in the selection
            if (bookItem instanceof ArticleItem || bookItem instanceof NullCallback || bookItem instanceof ProfileRecord) {
                continue;
            }
            if (!(bookItem instanceof BookGroup)) {
                if (bookItem instanceof HistoryItem) {
                    HistoryItem historyItem = (HistoryItem) bookItem;
                    if (historyItem.selected) {
                        arrayList2.add(historyItem);
                    }
                } else {
                    DownloadableBook downloadableBook = (DownloadableBook) bookItem;
                    if (downloadableBook.selected) {
                        arrayList2.add(downloadableBook);
                    }
                }
            } else {
                Iterator it = ((BookGroup) bookItem).books.iterator();
                while (it.hasNext()) {
                    DownloadableBook downloadableBook2 = (DownloadableBook) ((BookItem) it.next());
                    if (downloadableBook2.selected) {
                        arrayList2.add(downloadableBook2);
                    }
                }
            }
        }
        int size2 = arrayList2.size();
        if (size2 > 0) {
            bookshelfAdapter.extraItems = arrayList2;
        } else {
            bookshelfAdapter.extraItems = new ArrayList();
        }
        isRefreshing = false;
        darkModeEnabled = false;
    }
}
