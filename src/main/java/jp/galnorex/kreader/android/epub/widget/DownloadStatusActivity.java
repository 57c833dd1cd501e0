/*
 * Shows the state of book downloads, keeps that list current, and lets the user cancel one
 * download or all of them. startLoading builds a Task and runs it on the executor held in
 * downloadState. The running future is kept there too, so a newer load or onStop can cancel it.
 * The base class's download callbacks drop settled entries from the pending list in
 * downloadState.primary and then call refreshListKeepPosition, which reloads the list and restores
 * the scroll offset. Other screens set the static pending and refresh flags, and onStart acts on
 * them and then resets them.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

import unnamed.StringDecoder;
import unnamed.AsyncBookTask;
import unnamed.DownloadError;
import unnamed.BookItem;
import unnamed.ChangeRegistry;
import unnamed.AsyncCallbackHost;
import unnamed.MultiHandler;
import unnamed.ListFilterCollector;
import unnamed.DialogClickHandler2;
import unnamed.Book;
import unnamed.ActionBarConfig;
import unnamed.SignedBundleReader;
import unnamed.CommonUtils;
import unnamed.ActionDispatcher2;
import unnamed.BookMatcher;
import unnamed.ActivityHolder;
import unnamed.StringFormatter;
import unnamed.AppController;
import unnamed.BaseReaderActivity;
import unnamed.BookInfo2;
import unnamed.FileWrapper;
import unnamed.ProgressDialog2;
import unnamed.ViewHelpers;
import unnamed.BookshelfAdapter2;
import unnamed.AndroidUtils;
import unnamed.DownloadableBook;
import unnamed.TaskManager;
import unnamed.ActivityCleaner;
import unnamed.ActivityAction2;
import unnamed.ViewModelUtil;
import unnamed.DefaultValues;
import unnamed.NamedValue5;
import unnamed.ReadingDirection;
import unnamed.ClickDispatcher2;
import unnamed.ItemClickHandler2;
import unnamed.DialogResultHandler;
import unnamed.StoreCommandReceiver;
import unnamed.FileUtils2;
import unnamed.CommonUtils2;
import unnamed.AsyncTaskFuture;
import unnamed.Task;
import unnamed.DatabaseUpgradeHelper;
import unnamed.BookRepository2;
import unnamed.PrefKeys;
import unnamed.DialogUtil;
import unnamed.ApiException2;

public class DownloadStatusActivity extends BaseReaderActivity {

    /**
     * Book looked up by onStart when pendingOpen is set; it is reset to an empty string once
     * handled.
     */
    public static String pendingBookId;
    public static boolean pendingOpen = false;
    /**
     * Passed as the force argument to syncWith in onStart, then reset to false.
     */
    public static boolean pendingForce = false;
    /**
     * When set, the next onStart notifies the adapter and invalidates the rows before its full
     * reload, then clears the flag.
     */
    public static boolean needsRefresh = false;

    public ListView listView;
    public BookshelfAdapter2 adapter;
    public SQLiteDatabase database;
    public BookRepository2 dataStore;
    /**
     * Shared with the adapter. primary is the pending list, which callers lock before changing it;
     * secondary is the executor that runs loads; tertiary is the load currently in flight.
     */
    public final AsyncCallbackHost downloadState = new AsyncCallbackHost((byte) 11);
    public final StoreCommandReceiver downloadReceiver = new StoreCommandReceiver(this);
    public ProgressDialog2 progressDialog;
    public AlertDialog dialog;

    /**
     * Reloads without the progress dialog and keeps the user's place. For example, if row 12 is
     * the first visible row and is scrolled 30 px above the list top, getTop gives -30 and
     * setSelectionFromTop(12, -30) puts it back. Does nothing until onCreate has set listView.
     */
    public final void refreshListKeepPosition() {
        AdapterView adapterView = this.listView;
        if (adapterView != null) {
            int position = adapterView.getFirstVisiblePosition();
            View v = this.listView.getChildAt(0);
            // An empty list has no child view, so the offset falls back to 0.
            int top = v == null ? 0 : this.listView.getChildAt(0).getTop();
            startLoading(false);
            this.listView.setSelectionFromTop(position, top);
        }
    }

    /**
     * A full refresh shows a non-cancelable progress dialog. The dialog is created once, reused on
     * later calls and shown again if it was hidden.
     */
    public final void startLoading(boolean isFullRefresh) {
        if (isFullRefresh) {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog2(this);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
            if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }
        }
        ActivityHolder holder = new ActivityHolder(this, (byte) 1);
        AsyncCallbackHost asyncCallbackHost = this.downloadState;
        ArrayList pendingItems = (ArrayList) asyncCallbackHost.primary;
        // Each load gets its own repository over the writable database rather than reusing
        // this.dataStore.
        BookRepository2 dataStore = new BookRepository2(this, DatabaseUpgradeHelper.getInstance(this).getWritableDatabase());
        boolean isMyBookInclude = PrefKeys.isMyBookIncluded(this);
        Handler handler = new Handler(Looper.getMainLooper());
        // Only one load is tracked at a time. Any earlier future is cancelled without interrupting
        // its thread and dropped from tertiary.
        FutureTask runningTask = (AsyncTaskFuture) asyncCallbackHost.tertiary;
        if (runningTask != null) {
            runningTask.cancel(false);
            asyncCallbackHost.tertiary = null;
        }
        // A full refresh reloads every entry; otherwise only the pending items are reloaded.
        Task task;
        // An empty pending list is treated like a full refresh, and the task receives null instead
        // of the list.
        if (isFullRefresh || pendingItems.isEmpty()) {
            task = new Task(dataStore, isMyBookInclude, null);
        } else {
            task = new Task(dataStore, isMyBookInclude, pendingItems);
        }
        AsyncTaskFuture future = new AsyncTaskFuture(task, new DialogResultHandler(asyncCallbackHost, handler, holder, (byte) 3));
        // Stored before execute, so a following startLoading or onStop can find it and cancel it.
        asyncCallbackHost.tertiary = future;
        ((ExecutorService) asyncCallbackHost.secondary).execute(future);
    }

    /**
     * When TaskManager already queues this book, an AsyncBookTask runs on the thread pool using
     * the queued book type. Otherwise the book is saved and synced directly, and an ApiException2
     * from either step is swallowed, so the method returns with no feedback.
     */
    public final void startBookDownload(BookItem book) {
        BookInfo2 info = TaskManager.getItem(book.getBookId());
        if (info == null) {
            // No queued task for this book: register it and download it directly.
            try {
                this.dataStore.update(book);
                book.syncWith(this.dataStore, this, false);
            } catch (ApiException2 ignored) {
            }
            return;
        }
        new AsyncBookTask(this, book.getBookId(), info.bookType, new ActionDispatcher2(this, (byte) 0)).executeOnThreadPool(new Void[0]);
    }

    /**
     * Works on a copy of TaskManager's items. Under the pending-list lock, the filter receives
     * that copy plus the cancelled list, which the loop below reads back as BookInfo2 entries.
     */
    public void onCancelAllButton(View view) {
        AsyncCallbackHost asyncCallbackHost = this.downloadState;
        ArrayList tasks = new ArrayList(TaskManager.getAllItems());
        ArrayList cancelled = new ArrayList();
        synchronized (asyncCallbackHost.primary) {
            ((ArrayList) asyncCallbackHost.primary).removeIf(new ListFilterCollector(tasks, cancelled));
        }
        int size = cancelled.size();
        for (int i = 0; i < size; i++) {
            BookInfo2 bookInfo2 = (BookInfo2) cancelled.get(i);
            // Delete the partially downloaded files of the cancelled tasks.
            if (ReadingDirection.IN_PROGRESS == bookInfo2.readingDirection) {
                String bookId = bookInfo2.bookId;
                Book book = bookInfo2.bookType;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(323, ""));
                stringBuilder.append(bookId);
                stringBuilder.append("");
                StringFormatter.appendPart(66, "", stringBuilder, bookId);
                String fileName = ViewHelpers.appendDecodedToString(80, "", stringBuilder);
                String path;
                // The storage root depends on the book type. INTERNAL uses the app's book
                // directory. CUSTOM reads a directory from preferences and appends the package
                // name unless the path already ends with the expected suffix. Any other type goes
                // under the app's data directory.
                if (book.equals(Book.INTERNAL)) {
                    path = FileUtils2.getBookDir(this) + "" + fileName;
                } else if (book.equals(Book.CUSTOM)) {
                    // The preferences file is named after the package and opened in mode 0. A
                    // missing key yields an empty string, which then gets the package suffix
                    // appended.
                    SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(getPackageName(), 0);
                    String dir = sharedPreferences.getString(StringDecoder.decode(46, ""), "");
                    if (!dir.endsWith(StringDecoder.decode(88, ""))) {
                        StringBuilder dirBuilder = new StringBuilder(dir).append(StringDecoder.decode(295, "")).append(getPackageName());
                        dir = ViewHelpers.appendDecodedToString(5, "", dirBuilder);
                    }
                    path = StringFormatter.join(dir, "", fileName);
                } else {
                    StringBuilder dataDirBuilder = new StringBuilder().append(getApplicationInfo().dataDir);
                    path = StringFormatter.buildPath(26, "", dataDirBuilder, fileName);
                }
                FileWrapper fileWrapper = new FileWrapper(path);
                // Only an existing directory is deleted, recursively. A plain file at that path is
                // left in place.
                if (fileWrapper.exists()) {
                    if (fileWrapper.isDirectory()) {
                        FileUtils2.deleteRecursive(new FileWrapper(path).getFile());
                    }
                }
            }
        }
        // The queue is cleared only after the files are removed, and then the list is reloaded and
        // the adapter notified.
        TaskManager.clearAll(this, true);
        refreshListKeepPosition();
        BaseAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The book id and status are read from sibling text views in the row that holds the tapped
     * button. The status text is mapped to PAUSE or RESUME by comparing it with the string
     * resources; anything else maps to DEFAULT.
     */
    public void onCancelButton(View view) {
        String bookId = (String) ((TextView) ((View) view.getParent()).findViewById(R.id.download_list_asin_textview)).getText();
        String statusText = ((TextView) ((View) view.getParent()).findViewById(R.id.download_list_status_text)).getText().toString();
        DefaultValues defaultValues = statusText.equals(getString(R.string.download_status_pause)) ? DefaultValues.PAUSE : statusText.equals(getString(R.string.download_status_resume)) ? DefaultValues.RESUME : DefaultValues.DEFAULT;
        // A book still queued in TaskManager always goes through a confirmation dialog. Any other
        // book has its change applied at once by ChangeRegistry on the thread pool.
        if (TaskManager.contains(bookId)) {
            BookItem book = this.dataStore.findBook(bookId);
            // The first two branches apply only when the confirm preference is on. Otherwise the
            // ActivityCleaner dialog is shown.
            if ((book instanceof DownloadableBook) && ((DownloadableBook) book).canDownload(this) && PrefKeys.isConfirmEnabled(this)) {
                CommonUtils2.showConfirmDialog(this, new AsyncCallbackHost(this, (DownloadableBook) book, defaultValues, bookId));
                return;
            } else if (!book.isPartial() && book.isUpdatable() && PrefKeys.isConfirmEnabled(this)) {
                CommonUtils2.showConfirmDialog(this, new AsyncCallbackHost(this, book, bookId, defaultValues));
                return;
            } else {
                ActivityCleaner.showConfirmDialog(this, new DialogClickHandler2(this, bookId, defaultValues, (byte) 17));
                return;
            }
        }
        new ChangeRegistry(this, bookId, defaultValues).executeOnThreadPool(new Void[0]);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops tracking the in-flight load while the activity is stopped; onStart always starts a
        // fresh full load.
        AsyncCallbackHost asyncCallbackHost = this.downloadState;
        FutureTask runningTask = (AsyncTaskFuture) asyncCallbackHost.tertiary;
        if (runningTask != null) {
            runningTask.cancel(false);
            asyncCallbackHost.tertiary = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A queued open request is handled in one of three ways. A book that is not ready needs a
        // network connection before the permission dialog appears. An unlocked book is synced or
        // handed off. A locked book is opened with the password resource string.
        if (pendingOpen) {
            BookItem book = this.dataStore.findBook(pendingBookId);
            if (!book.isReady()) {
                if (CommonUtils.isNetworkConnected(this)) {
                    CommonUtils.showPermissionDialog(this, PrefKeys.isConfirmEnabled(this), new MultiHandler(this, book, (byte) 0), null);
                } else {
                    Toast.makeText(this, (int) R.string.library_alert_bkdemo_over, 0).show();
                }
            } else if (!book.isLocked()) {
                // Books that are online-only and not removed, preview or local are handed to
                // runInBackground when a network is available. Unavailable books show an error.
                // All other books are synced with pendingForce.
                if (!book.isRemoved() && !book.isPreview() && !book.isLocal() && CommonUtils.isNetworkConnected(getApplicationContext())) {
                    BookshelfViewPagerActivity.runInBackground(this.dataStore, book, this);
                } else if (book.isUnavailable()) {
                    new AlertDialog.Builder(this).setMessage(R.string.app_error_common).setPositiveButton(R.string.common_ok, null).show();
                } else {
                    try {
                        DialogUtil.trackEvent(this, getText(R.string.library_dialog_title_check_file), getClass().getName(), getText(R.string.library_dialog_msg_check_file));
                        book.syncWith(this.dataStore, this, pendingForce);
                    } catch (ApiException2 ignored) {
                    }
                }
            } else {
                String string = getString(R.string.top_region_decrypted_password);
                // Restricted books whose signed bundle file exists go through the view-model
                // loader; every other locked book goes through openItem.
                if (book.isRestricted() && SignedBundleReader.fileExists(book, this)) {
                    AppController.startLoader(ViewModelUtil.createViewModelProvider(this), this, this.dataStore, book, string);
                } else {
                    BookshelfViewPagerActivity.openItem(this.dataStore, book, this, string);
                }
            }
            // The flags are reset on every branch so the same book is not opened again on the next
            // start.
            pendingOpen = false;
            pendingBookId = "";
            pendingForce = false;
        }
        // Every path ends with a full load. needsRefresh only adds an adapter notify first, and
        // the flag is cleared whether or not the adapter exists.
        if (needsRefresh) {
            BaseAdapter baseAdapter = this.adapter;
            if (baseAdapter != null) {
                baseAdapter.notifyDataSetChanged();
                this.listView.invalidateViews();
                needsRefresh = false;
                startLoading(true);
                return;
            }
            needsRefresh = false;
            startLoading(true);
            return;
        }
        startLoading(true);
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onBookDeleted(String bookId) {
        refreshListKeepPosition();
    }

    @Override
    public final void onBookRemoved(String bookId) {
    }

    @Override
    public final void onDownloadProgress(String bookId, BookInfo2 book) {
        super.onDownloadProgress(bookId, book);
        refreshListKeepPosition();
    }

    @Override
    public final void onDownloadComplete(String bookId, BookInfo2 result) {
        super.onDownloadComplete(bookId, result);
        // A null or failed result leaves the entry pending. Only a result whose downloadError is
        // NONE removes matching entries.
        if (result == null) {
            refreshListKeepPosition();
        } else if (result.downloadError != DownloadError.NONE) {
            refreshListKeepPosition();
        } else {
            // A successful download no longer needs to be tracked as pending.
            AsyncCallbackHost asyncCallbackHost = this.downloadState;
            ArrayList arrayList = (ArrayList) asyncCallbackHost.primary;
            synchronized (arrayList) {
                ((ArrayList) asyncCallbackHost.primary).removeIf(new BookMatcher(result));
            }
            refreshListKeepPosition();
        }
    }

    @Override
    public final void onDownloadCancelled(String bookId, BookInfo2 book) {
        super.onDownloadCancelled(bookId, book);
        refreshListKeepPosition();
    }

    @Override
    public final void onDownloadFailed(String bookId, BookInfo2 book) {
        super.onDownloadFailed(bookId, book);
        // The pending entry is removed only when one is found by name with the same book id and
        // the same status. Every path reloads the list.
        AsyncCallbackHost asyncCallbackHost = this.downloadState;
        BookInfo2 pending = asyncCallbackHost.findByName(bookId);
        if (book == null) {
            refreshListKeepPosition();
            return;
        }
        if (pending == null) {
            refreshListKeepPosition();
        } else {
            boolean equals = pending.bookId.equals(book.bookId);
            if (!equals) {
                refreshListKeepPosition();
            } else if (book.status != pending.status) {
                refreshListKeepPosition();
            } else {
                ArrayList arrayList = (ArrayList) asyncCallbackHost.primary;
                synchronized (arrayList) {
                    ((ArrayList) asyncCallbackHost.primary).remove(pending);
                }
                refreshListKeepPosition();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.database = DatabaseUpgradeHelper.getInstance(this).getWritableDatabase();
        this.dataStore = new BookRepository2(this, this.database);
        setContentView(R.layout.download_status_list);
        setTitle(R.string.download_header_nav_title);
        ((ImageView) findViewById(R.id.download_status_select_back_button)).setOnClickListener(new ClickDispatcher2(this, (byte) 15));
        Intent intent = getIntent();
        String encoded = "";
        // The extra's key and the value compared against it both come from encoded literals. The
        // footer is shown (0) unless the extra equals that value, in which case it is hidden (8).
        String stringExtra = intent.getStringExtra(ClientStreamTracer$1.equals(encoded, 1));
        if (stringExtra == null || !stringExtra.equals(ClientStreamTracer$1.equals(encoded, 52))) {
            findViewById(R.id.tabFooter).setVisibility(0);
        } else {
            findViewById(R.id.tabFooter).setVisibility(8);
        }
        // The adapter gets the same downloadState, so it sees the pending list that the load and
        // cancel code change.
        this.adapter = new BookshelfAdapter2(this, this.downloadState, this.database);
        this.listView = (ListView) findViewById(R.id.ListView);
        // Uses a transparent cache hint and turns off the scrolling cache for this list.
        this.listView.setCacheColorHint(0);
        this.listView.setScrollingCacheEnabled(false);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new ItemClickHandler2(this, (byte) 1));
        ((Button) ((FooterView) findViewById(R.id.tabFooter)).findViewById(R.id.tabStore)).setSelected(true);
        // Back presses go to an ActivityAction2 callback tied to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new ActivityAction2(this, (byte) 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
        // Registered here and unregistered in onPause, so store commands are received only while
        // the activity is in the foreground.
        AndroidUtils.registerReceiver(this, this.downloadReceiver, intentFilter, 4);
    }

    @Override
    public final void onPause() {
        super.onPause();
        unregisterReceiver(this.downloadReceiver);
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final void onBookRenamed(String bookId) {
        // A rename only marks the My Book list for reloading; this list is not refreshed.
        MyBookListActivity.needsReload = true;
    }

    @Override
    public final void onCollectionChanged(BookItem book) {
        // Reloads this list before the base class handles the collection change.
        refreshListKeepPosition();
        super.onCollectionChanged(book);
    }
}
