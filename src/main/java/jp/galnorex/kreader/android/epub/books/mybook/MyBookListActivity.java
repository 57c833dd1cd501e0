package jp.galnorex.kreader.android.epub.books.mybook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import unnamed.BaseBookListView;
import unnamed.ApiException2;
import unnamed.BookItem;
import unnamed.BookListAdapter;
import unnamed.BookListCallback;
import unnamed.BookListLoadTask;
import unnamed.BookSorter;
import unnamed.ShelfRecordDao;
import unnamed.CheckedChangeListener;
import unnamed.DisplayMode2;
import unnamed.DownloadableBook;
import unnamed.ModeConst;
import unnamed.MyBookListClickListener;
import unnamed.PayloadEntry;
import unnamed.StringDecoder;
import unnamed.SymbolNode;

/**
 * The "my books" screen: the books of the current shelf, grouped by series, with read-state tabs,
 * selection, and reload on return from the viewer, the store and the settings.
 */
public class MyBookListActivity extends BaseBookListView {

    // Set by other screens; read when this screen comes back to the front.
    public static boolean needsReload;
    public static boolean needsRefresh;
    // The first load after a cold start runs the startup task instead of handling the intent.
    public static boolean pendingStartup = true;
    public static boolean forceOpen;
    public static ModeConst lastMode;
    // Book that the list scrolls to and selects once it is loaded.
    public static String pendingBookId;
    public static final HashSet downloadingIds = new HashSet();

    public Context context;
    public Context appContext;
    public Handler handler;
    public final ArrayList bookList = new ArrayList();
    public final HashMap bookMap = new HashMap();
    // The display list that the adapter and the layout manager share.
    public CopyOnWriteArrayList books = listeners;
    public String currentKey;
    public ModeConst currentMode = ModeConst.DEFAULT;
    public ModeConst readFilter = ModeConst.ALL;
    public BookListAdapter listAdapter;
    public BookListCallback listCallback;
    public ShelfRecordDao bookshelfStore;
    public SymbolNode selectedNode;
    public final HashSet selectedIds = new HashSet();
    public Parcelable listState;
    public Uri launchUri;
    public boolean isLoading;
    public boolean syncRequested;
    public Toast pendingToast;
    public ProgressDialog progressDialog;
    public ContentLoadingProgressBar loadingView;
    public TextView allLabel;
    public TextView readLabel;
    public TextView unreadLabel;
    public TextView expiredLabel;
    public AsyncTaskWrapper loadTask;
    public AsyncTaskWrapper refreshTask;
    public Runnable pendingAction;
    public unnamed.BookshelfSyncManager syncManager;
    public LifecycleCoroutineScope bookListScope;
    // Saved across starts: the ids and series positions of the last list, and the last shelf key.
    public final ArrayList<String> storedIdList = new ArrayList<>();
    public final HashMap<String, Integer> storedIndexMap = new HashMap<>();
    public String storedValue = "";

    public static void setPendingBookId(String bookId) {
        pendingBookId = bookId;
        needsRefresh = true;
    }

    public static void markDownloading(String bookId) {
        downloadingIds.add(bookId);
    }

    public static void markOpened(String bookId) {
        downloadingIds.remove(bookId);
    }

    // A viewer closed on a book of this list: its reading state changed.
    public static void requestRefresh(String title) {
        needsRefresh = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_book_list);
        context = this;
        appContext = getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        bookListScope = LifecycleOwnerKt.getLifecycleScope(this);
        bookshelfStore = new ShelfRecordDao(database);
        listCallback = new BookListCallback(this, (byte) 0);
        launchUri = getIntent().getData();

        recyclerView = (RecyclerView) findViewById(R.id.my_book_list);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.my_book_list_refresh);
        swipeRefresh.setOnRefreshListener(() -> listCallback.perform());
        loadingView = (ContentLoadingProgressBar) findViewById(R.id.my_book_list_loading);
        emptyView = findViewById(R.id.my_book_list_empty);
        // the pinned header cells, as AdditionalBookListActivity hands its container on before the list is attached
        container = (ViewGroup) findViewById(R.id.additional_book_list_view_group);
        stickyLayoutManager.parentView = container;
        allLabel = (TextView) findViewById(2131297851);
        readLabel = (TextView) findViewById(2131297852);
        expiredLabel = (TextView) findViewById(2131297853);
        unreadLabel = (TextView) findViewById(R.id.my_book_list_unread);
        ((RadioGroup) findViewById(R.id.my_book_list_filter)).setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 5));
        findViewById(R.id.my_book_list_sort).setOnClickListener(new MyBookListClickListener(this, (byte) 5));
        findViewById(R.id.my_book_list_search).setOnClickListener(new MyBookListClickListener(this, (byte) 3));

        SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
        // The same keys as the tabs and the load task use.
        readFilter = ModeConst.valueOf(prefs.getString(ClientStreamTracer$1.equals("", 132), ModeConst.ALL.toString()));
        // the cover grid's metrics, the only ones that size every cell the tabs' adapters make (CheckedChangeListener kind 5)
        viewMode = ModeConst.DETAIL;
        computeColumnLayout();
        adapter = listAdapter = new BookListAdapter(this, books, adapterType(readFilter));
        listAdapter.configureSpanSize(stickyLayoutManager);
        recyclerView.setLayoutManager(stickyLayoutManager);
        recyclerView.setAdapter(listAdapter);
        refreshList();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        launchUri = intent.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            needsReload = false;
            needsRefresh = false;
            refreshList();
        } else if (needsRefresh) {
            needsRefresh = false;
            refreshAdapter();
        }
    }

    // The adapter's row type for a read-state tab, as the tabs' listener picks it.
    public static byte adapterType(ModeConst filter) {
        if (filter == ModeConst.ALL) {
            return 1;
        }
        if (filter == ModeConst.READ) {
            return 2;
        }
        if (filter == ModeConst.EXPIRED) {
            return 3;
        }
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        listState = stickyLayoutManager.onSaveInstanceState();
    }

    // Reads the shelf's books from the database and rebuilds the list, in the background.
    public final void refreshList() {
        if (isLoading) {
            return;
        }
        new BookListLoadTask(this).executeOnSerialExecutor(new Void[0]);
    }

    // Called by the load task before it starts: the next load gets fresh tasks.
    public final void prepareLoading() {
        showProgress();
        loadTask = new BookListLoadTask(this);
        refreshTask = new BookListLoadTask(this, 1);
    }

    public final void loadBookEntries() {
        // All books (currentKey is the filter dialog's search word, BookListCallback.onResult, not a series).
        ArrayList entries = new ArrayList();
        // the books that the sort choice (BaseBookListView.applySort) orders, as the additional list's load sets them
        allItems = bookLoader.getAllBooks();
        for (BookItem book : allItems) {
            entries.add(book);
        }
        HashMap byId = new HashMap();
        for (Object entry : entries) {
            byId.put(((BookItem) entry).getBookId(), entry);
        }
        synchronized (bookList) {
            bookList.clear();
            bookList.addAll(entries);
            bookMap.clear();
            bookMap.putAll(byId);
        }
    }

    // Series ranges: for each series key, the position of its first volume in the list.
    public final void loadGroupEntries() {
        HashMap<String, Integer> ranges = new HashMap<>();
        synchronized (bookList) {
            for (int i = 0; i < bookList.size(); i++) {
                String key = ((BookItem) bookList.get(i)).getSeries();
                if (key != null && !ranges.containsKey(key)) {
                    ranges.put(key, i);
                }
            }
        }
        storedIndexMap.clear();
        storedIndexMap.putAll(ranges);
    }

    public final void buildDisplayList() {
        loadBooks();
    }

    // The display list: one node per series, holding its volumes, and one per single book.
    public final CopyOnWriteArrayList loadBooks() {
        CopyOnWriteArrayList nodes = new CopyOnWriteArrayList();
        HashMap<String, SymbolNode> series = new HashMap<>();
        ArrayList snapshot;
        synchronized (bookList) {
            snapshot = new ArrayList(bookList);
        }
        // the filter dialog's search word and choices (BookListCallback), applied by the additional list's filterBooks;
        // the books they keep are the ones the sort choice orders (BaseBookListView.getActiveItems)
        if (hasKeywords() || hasSearchText()) {
            allItems = (BookItem[]) snapshot.toArray(new BookItem[0]);
            filteredItems = filterBooks();
            snapshot = new ArrayList(Arrays.asList(filteredItems));
        }
        for (Object entry : snapshot) {
            BookItem book = (BookItem) entry;
            if (!matchesFilter(book)) {
                continue;
            }
            SymbolNode node = new SymbolNode();
            node.value = book;
            String key = book.getSeries();
            SymbolNode head = key == null ? null : series.get(key);
            if (head != null) {
                node.parent = head;
                node.setDepth(1);
                head.children.add(node);
                head.setCount(head.children.size());
                continue;
            }
            if (key != null) {
                series.put(key, node);
            }
            node.setIndex(nodes.size());
            nodes.add(node);
        }
        books.clear();
        books.addAll(nodes);
        return books;
    }

    public final boolean matchesFilter(BookItem book) {
        if (readFilter == ModeConst.READ) {
            return book.isRead();
        }
        if (readFilter == ModeConst.UNREAD) {
            return !book.isRead();
        }
        if (readFilter == ModeConst.EXPIRED) {
            return book.getExpiresDate() != null && book.getExpiresDate().getTime() < System.currentTimeMillis();
        }
        return true;
    }

    public final void refreshAdapter() {
        if (listAdapter == null) {
            return;
        }
        listAdapter.notifyDataSetChanged();
        updateEmptyView();
        openPendingBook();
    }

    // The load's step (BookListLoadTask), which rebuilds the list itself next (loadBooks, refreshAdapter): an open
    // series stays open for the load's sort (selectTab) to reopen.
    public final void refreshFilters() {
    }

    // The read-state tabs' step (CheckedChangeListener kind 5): the rebuilt list holds no series row, so no series is
    // left open (as BookListAdapter.expandGroup drops one a rebuilt list lacks) for the tab's refreshForMode to act on.
    public final void refreshFilter() {
        loadBooks();
        refreshAdapter();
        filterItem = null;
    }

    public final void applyKey(String key) {
        currentKey = key;
        storedValue = key == null ? "" : key;
        // the filter dialog's search word is the list's (BaseBookListView.currentQuery), as the additional list's answer
        currentQuery = storedValue;
        getSharedPreferences(getPackageName(), 0).edit().putString(ClientStreamTracer$1.equals("", 5), storedValue).apply();
    }

    public final void applyState(Parcelable state) {
        if (state != null) {
            stickyLayoutManager.onRestoreInstanceState(state);
        }
    }

    public final void applyMode(ModeConst mode) {
        currentMode = mode;
        lastMode = mode;
    }

    public final void updateEmptyView() {
        boolean empty = books.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public final void updateToolbar() {
        setTitle(currentKey == null ? getTitle() : currentKey);
        invalidateOptionsMenu();
    }

    public final void showProgress() {
        handler.post(() -> loadingView.show());
    }

    public final void hideProgress() {
        handler.post(() -> {
            loadingView.hide();
            swipeRefresh.setRefreshing(false);
        });
    }

    public final void showLoadingDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void onLoadFailed() {
        hideProgress();
        Toast.makeText(this, getString(R.string.my_book_list_load_failed), Toast.LENGTH_SHORT).show();
    }

    public final void showLoadError(String message) {
        hideProgress();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public final void finishSync() {
        syncRequested = false;
        hideProgress();
    }

    public final void onLoggedIn() {
        syncRequested = true;
        refreshList();
    }

    public final void onKeysUpdated() {
        refreshAdapter();
    }

    public final void onBookUpdated(Long id) {
        for (Object node : books) {
            if (((SymbolNode) node).value.getId() == id) {
                listAdapter.notifyItemChanged(books.indexOf(node));
                return;
            }
        }
    }

    public final boolean isDatabaseReady() {
        return database != null && database.isOpen();
    }

    public final void openDownloadDialog(BookItem book, Context owner, String bookId) {
        new AlertDialog.Builder(owner)
                .setMessage(R.string.my_book_list_download_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    markDownloading(bookId);
                    startDownload(book);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public final boolean isBookListLoaded() {
        return !isLoading && !bookList.isEmpty();
    }

    public final boolean shouldRestoreSelection() {
        return selectedNode != null;
    }

    public final void runPendingTask() {
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    public final BookItem findBook(String bookId) {
        return (BookItem) bookMap.get(bookId);
    }

    public final void openBook(BookItem book) {
        markOpened(book.getBookId());
        try {
            book.openWith(bookLoader, this);
        } catch (ApiException2 e) {
            // the book's record stays as it was, as the shelf leaves it when the write fails
        }
    }

    // A tap on a book: toggles it while books are being selected, else opens it.
    public final void onBookItemClick(BookItem book) {
        if (filterMode == DisplayMode2.SELECT) {
            selectItem(book, !selectedIds.contains(book.getBookId()));
            reloadList();
            return;
        }
        openBook(book);
    }

    // After a load: the intent that started the screen may ask for a book.
    public final void handleIntent(Intent intent) {
        launchUri = intent.getData();
        openPendingBook();
    }

    public final void selectTab(BookSorter sorter) {
        if (sorter != null) {
            applySort(sorter);
        }
    }

    public final void openDetail(String bookId) {
        BookItem book = findBook(bookId);
        if (book != null) {
            openBookDetail(book);
        }
    }

    public final void openBookDetail(BookItem book) {
        Intent intent = new Intent(this, BookDetailViewActivity.class);
        int seed = StringDecoder.seed();
        if (!book.isPayload()) {
            intent.putExtra(StringDecoder.decode(5, seed * 5 % seed != 0 ? StringDecoder.decode(32, "") : "LDhgb"), (DownloadableBook) book);
        } else {
            intent.putExtra(StringDecoder.decode(285, seed * 5 % seed != 0 ? StringDecoder.decode(1, "") : "T\\poj"), (PayloadEntry) book);
        }
        startActivity(intent);
    }

    // Opens the book that another screen asked for, once it is in the list.
    public final void openPendingBook() {
        String bookId = pendingBookId;
        if (bookId == null) {
            return;
        }
        BookItem book = findBook(bookId);
        if (book != null) {
            pendingBookId = null;
            openBook(book);
        }
    }

    public final boolean openLocalBook(String bookId, boolean fromLink) {
        BookItem book = findBook(bookId);
        if (book == null || !book.isLocal()) {
            return false;
        }
        openBook(book);
        return true;
    }

    public final void openSelectedBooks(ArrayList selected) {
        for (Object book : selected) {
            markDownloading(((BookItem) book).getBookId());
        }
        startDownloads(selected);
    }

    public final void startDownload(BookItem book) {
        ArrayList selected = new ArrayList();
        selected.add(book);
        openSelectedBooks(selected);
    }

    // Reloads the list and, when asked, opens the book once it is there.
    public final void refreshBook(String bookId, boolean reload, boolean open) {
        if (open) {
            pendingBookId = bookId;
        }
        if (reload) {
            refreshList();
        } else {
            openPendingBook();
        }
    }

    public final void startDeleteTask(ArrayList selected) {
        ArrayList<String> bookIds = new ArrayList<>();
        for (Object book : selected) {
            bookIds.add(((BookItem) book).getBookId());
        }
        bookLoader.deleteBooks(this, bookIds.toArray(new String[0]));
        resetSelection();
        refreshList();
    }

    public final void startDownloads(ArrayList selected) {
        new unnamed.MultiDownloadTask(this, selected, (byte) 10).executeOnSerialExecutor(new Void[0]);
    }

    public final void selectNode(SymbolNode node, boolean selected) {
        selectedNode = selected ? node : null;
        for (Object child : node.children) {
            selectItem(((SymbolNode) child).value, selected);
        }
        if (node.value != null) {
            selectItem(node.value, selected);
        }
    }

    public final void selectItem(BookItem book, boolean selected) {
        if (selected) {
            selectedIds.add(book.getBookId());
        } else {
            selectedIds.remove(book.getBookId());
        }
    }

    public final void resetSelection() {
        selectedIds.clear();
        selectedNode = null;
        reloadList();
    }

    // Shows how many books are selected.
    public final void reloadList() {
        int count = selectedIds.size();
        setTitle(count == 0 ? getString(R.string.my_book_list_title) : getString(R.string.my_book_list_selected, count));
        listAdapter.notifyDataSetChanged();
    }

    public final void exitEditMode() {
        resetSelection();
        filterMode = DisplayMode2.DEFAULT;
        listAdapter.mode = filterMode;
        refreshAdapter();
    }

    public final void resetSearchAndRefresh() {
        resetSearch();
        refreshFilter();
    }

    public final void updateBookshelf(long shelfId, List shelfBooks) {
        bookshelfStore.addBooks(shelfId, shelfBooks);
        refreshList();
    }

    public final void applyBooks(List loaded, Map byId, ArrayList order) {
        synchronized (bookList) {
            bookList.clear();
            bookList.addAll(loaded);
            bookMap.clear();
            bookMap.putAll(byId);
        }
        storedIdList.clear();
        storedIdList.addAll(order);
        refreshFilter();
    }

    // Keeps the list's ids so that the next start shows the same order before loading.
    public final void saveSeriesRanges() {
        org.json.JSONArray ids = new org.json.JSONArray();
        Iterator it = bookList.iterator();
        while (it.hasNext()) {
            ids.put(((BookItem) it.next()).getBookId());
        }
        org.json.JSONObject ranges = new org.json.JSONObject(storedIndexMap);
        getSharedPreferences(getPackageName(), 0).edit()
                .putString(ClientStreamTracer$1.equals("", 6), ids.toString())
                .putString(ClientStreamTracer$1.equals("", 341), ranges.toString())
                .apply();
    }

    public final void saveItemNames(Long id) {
        for (Object book : bookList) {
            if (((BookItem) book).getId() == id) {
                storedIdList.add(((BookItem) book).getBookId());
                return;
            }
        }
    }

    // The book of a deep link: opened when it is in the list, else shown in the detail screen.
    public final void openDeepLink(String bookId) {
        if (!openLocalBook(bookId, true)) {
            openDetail(bookId);
        }
    }
}
