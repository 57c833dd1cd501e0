/*
 * A handler whose role is fixed by the byte kind it is built with, storing everything else in
 * three untyped slots (source, data, target) and one flag whose meaning changes with that kind.
 * Kind 10 holds a normalized search query that matchesFilter tests text against, kind 7 draws and
 * hit-tests a selection handle, and kind 13 pairs two AxisScrollers. Kind 14 is the lazily created
 * shared instance that tracks one pending book open through open, accepts and clear. Kind 5 and
 * the default loader kind build a PathCleanupTask for selected books, then update the shelf or
 * my-book list from its ResultCode. Each method casts the slots to the types its kind stores, so
 * calling a method meant for another kind throws ClassCastException.
 */
package unnamed;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import com.android.billingclient.api.BillingResult;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class BookTaskHandler implements CompletionCallback, HitTester, DialogAction, LoaderManager.LoaderCallbacks<Object>, StartCallback, ResultCallback8 {
    /**
     * Created by the first getInstance call and returned by every later call.
     */
    public static BookTaskHandler instance;
    /**
     * Chooses the branch in the shared callbacks (onComplete, onLoadFinished, onCreateLoader,
     * refresh); being final, a handler never changes role after construction.
     */
    public final byte kind;
    /**
     * Per kind: for 10, true when the query is blank; for 7, passed to the handle drawer; for 14,
     * the force flag given to open; for 5 and the default loader kind, set after a successful
     * result so the loading dialog is shown; for 3, picks the download path in onSuccess; for 0,
     * the requested switch state.
     */
    public boolean flag;

    /**
     * Untyped slots whose contents depend on kind, e.g. for kind 14 source is the OpenState, data
     * the opening activity's class name and target the pending book id.
     */
    public Object source;
    public Object data;
    public Object target;

    public BookTaskHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 10 prepares a query once so matchesFilter can test many candidates without
     * re-normalizing it; any other kind points data and target at one shared ByteValueWrapper and
     * keeps the raw value in source.
     */
    public BookTaskHandler(String value, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                // A blank query makes matchesFilter do a single contains test against the whole
                // normalized query instead of requiring each word.
                this.flag = KanaTextUtils.isBlankAfterStrip(value);
                String normalized = normalize(KanaTextUtils.hiraganaToKatakana(value));
                this.data = normalized;
                this.target = normalize(value);
                this.source = normalized.replaceAll(String.valueOf('\u3000'), " ").split(" ");
                break;
            default:
                this.data = new ByteValueWrapper((byte) 6);
                this.target = this.data;
                this.flag = false;
                this.source = value;
                break;
        }
    }


    // Kind 1: a finish-reading volume's pin asked of the server (TaskRunnable kind 19); the answer goes to the listener,
    // the continuation's (BookshelfSyncManager kind 7) or a list row's (DialogBuilder over FinishReadingAdapter).
    public BookTaskHandler(Context context, String s, boolean z, ResultListener statusListener) {
        this.kind = 1;
        this.source = context;
        this.data = s;
        this.flag = z;
        this.target = statusListener;
    }

    /**
     * The handle touch area is a rectangle of −10..10 by −40..40 density-independent pixels scaled
     * to screen pixels; at density 2.0 it becomes left −20, top −80, right 20, bottom 80.
     */
    public BookTaskHandler(boolean z, Resources resources) {
        this.kind = 7;
        StringDecoder.decode(969, "");
        this.flag = z;
        this.source = resources;
        RectF rectF = new RectF(-10.0f, -40.0f, 10.0f, 40.0f);
        float f = resources.getDisplayMetrics().density;
        // Scaling is applied to a copy field by field, leaving the base rectangle in dp.
        RectF rectF2 = new RectF(rectF);
        rectF2.top *= f;
        rectF2.left *= f;
        rectF2.right *= f;
        rectF2.bottom *= f;
        this.data = rectF2;
    }


    /**
     * areBothEnabled reads the finished state of the two scrollers, while the interpolator is kept
     * in target.
     */
    public BookTaskHandler(Context context, AccelerateDecelerateInterpolator accelerateDecelerateInterpolator) {
        this.kind = 13;
        this.target = accelerateDecelerateInterpolator;
        this.source = new AxisScroller(context);
        this.data = new AxisScroller(context);
    }

    /**
     * Used for the loader kinds: onCreateLoader reads target as the activity and source as the
     * selected items, and onLoadFinished reads data as the list of Long ids; flag starts false so
     * no loading dialog appears until a success.
     */
    public BookTaskHandler(BaseActivity activity, ArrayList arrayList, ArrayList arrayList2, byte b) {
        this.kind = b;
        this.target = activity;
        this.source = arrayList;
        this.data = arrayList2;
        this.flag = false;
    }

    public BookTaskHandler(BaseActivity activity, Object obj, Object obj2, boolean z, byte b) {
        this.kind = b;
        this.target = activity;
        this.source = obj;
        this.data = obj2;
        this.flag = z;
    }

    /**
     * Kind 3 serves the detail screen: onSuccess and onFailure read the activity from target, the
     * book from source and the repository from data.
     */
    public BookTaskHandler(BookDetailViewActivity bookDetailViewActivity, boolean z, BookItem bookItem, BookRepository2 bookRepository2) {
        this.kind = 3;
        this.target = bookDetailViewActivity;
        this.flag = z;
        this.source = bookItem;
        this.data = bookRepository2;
    }



    /**
     * The new handler starts IDLE with no pending book, so accepts lets every item through until
     * open records one.
     */
    public static BookTaskHandler getInstance() {
        BookTaskHandler handler = instance;
        if (handler != null) {
            return handler;
        }
        handler = new BookTaskHandler((byte) 14);
        handler.source = OpenState.IDLE;
        instance = handler;
        return handler;
    }

    /**
     * Kana normalization runs first, then lowercasing in the default locale, then symbol
     * replacement; queries and candidates go through the same chain so that equivalent text
     * compares equal.
     */
    public static String normalize(String s) {
        return KanaTextUtils.replaceKanaSymbols(KanaTextUtils.normalizeKana(s).toLowerCase(Locale.getDefault()));
    }

    /**
     * True only when both scrollers report finished; one still moving makes it false.
     */
    public final boolean areBothEnabled() {
        return ((AxisScroller) this.source).mFinished && ((AxisScroller) this.data).mFinished;
    }

    /**
     * Returns a new list holding the same element references as target, so the caller can add or
     * remove without changing the stored list.
     */
    public final ArrayList copyItems() {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((ArrayList) this.target);
        return arrayList;
    }

    /**
     * The touch zone starts at the bounds' right edge plus the area's left offset and reaches
     * three area-widths to the right, spanning vertically from the bounds' top and bottom plus the
     * area offsets. With area (−20, −80, 20, 80) and bounds right 100, top 50, bottom 70, a point
     * hits when 80 < x < 160 and −30 < y < 150; comparisons are strict, so points on the edge
     * miss.
     */
    @Override
    public final boolean hitTest(PointF point, DialogBuilder state) {
        ClientStreamTracer$1.equals("", 4);
        ClientStreamTracer$1.equals("", 59);
        state.getClass();
        float x = point.x;
        float y = point.y;
        RectF bounds = (RectF) state.holder;
        float right = bounds.right;
        RectF area = (RectF) this.data;
        float left = area.left + right;
        float maxX = area.right * 3.0F + right;
        float top = bounds.top + area.top;
        float bottom = bounds.bottom + area.bottom;
        return left < x && x < maxX && top < y && y < bottom;
    }

    @Override
    public final void draw(Canvas canvas, DialogBuilder state) {
        Resources resources = (Resources) this.source;
        StringDecoder.decode(945, "");
        canvas.getClass();
        StringDecoder.decode(4, "");
        state.getClass();
        int type = state.index;
        // The drawable is built lazily on the first draw; if the resource lookup returns null the
        // method draws nothing and tries again on the next call.
        if ((HandleDrawable) this.target == null) {
            Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, 2131231209, null);
            if (drawable == null) {
                return;
            }
            int color = Color.parseColor(StringDecoder.decode(1925, ""));
            this.target = new HandleDrawable(resources, drawable, color);
        }
        boolean z = this.flag;
        RectF bounds = (RectF) state.holder;
        if (!z) {
            StringDecoder.decode(149, "");
            // An index of 2 selects the PRIMARY side and every other index selects SECONDARY.
            HandleSide side = type != 2 ? HandleSide.SECONDARY : HandleSide.PRIMARY;
            HandleDrawable handle = (HandleDrawable) this.target;
            if (handle != null) {
                handle.draw(canvas, bounds, side, false);
                return;
            }
            Checks.throwUninitialized(StringDecoder.decode(4, ""));
            throw null;
        }
        StringDecoder.decode(57, "");
        // Same side choice as the branch above; the only difference is that true is passed to the
        // handle drawer.
        HandleSide side = type != 2 ? HandleSide.SECONDARY : HandleSide.PRIMARY;
        HandleDrawable handle = (HandleDrawable) this.target;
        if (handle != null) {
            handle.draw(canvas, bounds, side, true);
            return;
        }
        Checks.throwUninitialized(StringDecoder.decode(13, ""));
        throw null;
    }

    /**
     * The argument z skips the hiragana-to-katakana conversion for the candidate, while the query
     * in data was stored in converted form. Without a blank query, every word must occur somewhere
     * in the candidate, in any order: query words ["foo", "bar"] accept "bar of foo" but reject
     * "foo only".
     */
    public final boolean matchesFilter(String str, boolean z) {
        String normalized;
        if (z) {
            normalized = normalize(str);
        } else {
            normalized = normalize(KanaTextUtils.hiraganaToKatakana(str));
        }
        String query = (String) this.data;
        if (this.flag) {
            return normalized.contains(query);
        }
        String[] words = (String[]) this.source;
        int length = words.length;
        for (int i = 0; i < length; i++) {
            if (!normalized.contains(words[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gate for the kind 14 pending open: items that are null or for another book pass untouched,
     * and with no pending book target is null, so every item passes.
     */
    public final boolean accepts(BaseActivity activity, BookItem bookItem) {
        if (bookItem == null) {
            return true;
        }
        if (!bookItem.getBookId().equals((String) this.target)) {
            return true;
        }
        // While TaskManager has items the pending book is refused, and if it is TaskManager's
        // current task the pending state is cleared as well.
        if (TaskManager.hasItems()) {
            String str = (String) this.target;
            if (str != null && TaskManager.isCurrent(str)) {
                clear();
            }
            return false;
        } else if ((PrefKeys.isNetworkAvailable(activity) || this.flag)
                && activity.getClass().getName().equals((String) this.data)
                && (OpenState) this.source == OpenState.OPENING) {
            ClientStreamTracer$1.equals("", 63);
            return true;
        } else {
            ClientStreamTracer$1.equals("", 95);
            return false;
        }
    }

    /**
     * Resets the pending open to CLOSED only while TaskManager has items and an open is in
     * progress; in any other state nothing changes.
     */
    public final void clear() {
        if (!TaskManager.hasItems()) {
            return;
        }
        if ((OpenState) this.source != OpenState.OPENING) {
            return;
        }
        this.data = null;
        this.source = OpenState.CLOSED;
        ClientStreamTracer$1.equals("", 46);
        String str = (String) this.target;
        // TaskManager's current entry is cleared only when it refers to the pending book, so
        // another book's task is left alone.
        if (str != null && TaskManager.isCurrent(str)) {
            TaskManager.current = null;
        }
        this.target = null;
    }



    /**
     * Records a pending open for accepts to check later. Null activity or item is ignored, and so
     * is an owned book or an offline device unless z forces it: an owned book with z false records
     * nothing, while an unowned book online is recorded.
     */
    public final void open(Activity activity, BookItem bookItem, boolean z) {
        if (activity == null) {
            return;
        }
        boolean online = PrefKeys.isNetworkAvailable(activity);
        if (bookItem == null) {
            return;
        }
        if ((bookItem.isOwned() || !online) && !z) {
            return;
        }
        String str = (String) this.target;
        if (str != null) {
            ClientStreamTracer$1.equals("", 221);
        }
        this.flag = z;
        // The book id, the caller's class name and OPENING together form the state that accepts
        // compares against and clear resets.
        this.target = bookItem.getBookId();
        this.data = activity.getClass().getName();
        this.source = OpenState.OPENING;
        ClientStreamTracer$1.equals("", 5);
    }

    /**
     * Kind 4 continuation. When no task is active for the id in data, a kind 4
     * BookshelfSyncManager is stored on the activity and dispatched; otherwise the book opens only
     * if its task is unfinished and it is an owned non-preview book on a device with network.
     */
    public final void openBook() {
        String str = (String) this.data;
        BookListActivity bookListActivity = (BookListActivity) this.target;
        BookItem bookItem = (BookItem) this.source;
        DefaultValues defaultValues;
        if (!bookItem.isPreview()) {
            defaultValues = DefaultValues.INSTANCE;
        } else {
            defaultValues = DefaultValues.INSTANCE;
        }
        if (!TaskManager.isActive(str)) {
            (bookListActivity.syncManager = new BookshelfSyncManager((byte) 4, bookListActivity, bookItem, this.flag)).dispatchAction();
            return;
        }
        if (TaskManager.isCompleted(str)) {
            return;
        }
        if (bookItem.isPreview()) {
            return;
        }
        if (!bookItem.isOwned()) {
            return;
        }
        if (!PrefKeys.isNetworkAvailable(bookListActivity.getApplicationContext())) {
            return;
        }
        // A book that is not yet readable goes through the activity's openBook, and a readable one
        // has its content loaded directly.
        if (!((DownloadableBook) bookItem).isReadable(bookListActivity)) {
            String bookId = bookItem.getBookId();
            bookListActivity.openBook(bookItem, bookListActivity, bookId);
            return;
        }
        bookListActivity.loadBookContent(bookItem);
    }





    // Kind 4: the book list's book (source; data: its id) has been loaded (BookLoader2 kind 7, on the main thread):
    // the first-commit kind 4 handler (openBook: target, source, data and flag as kind 4 sets them) takes it on.
    @Override
    public final void onComplete() {
        if (this.kind == 4) {
            openBook();
            return;
        }
        // Every kind except 4 hands the follow-up to a MainThreadTask posted on the main looper,
        // so it runs on the UI thread whichever thread called onComplete.
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(this, (byte) 0));
    }

    @Override
    public final void onFailure() {
        // Kind 3 failure: after the confirm dialog is shown, busy is cleared so the detail screen
        // accepts another request.
        BookDetailViewActivity bookDetailViewActivity = (BookDetailViewActivity) this.target;
        MultiDownloadTask.showConfirmDialog(bookDetailViewActivity);
        bookDetailViewActivity.busy = false;
    }

    @Override
    public final void onLoaderReset(Loader<Object> loader) {
    }

    @Override
    public final void onLoadFinished(Loader<Object> loader, Object obj) {
        // Shared index for the final per-id sync loop of each branch; it is only advanced there.
        int i = 0;
        switch (this.kind) {
            case 5: {
                ResultCode resultCode = (ResultCode) obj;
                ArrayList ids = (ArrayList) this.data;
                BookshelfViewPagerActivity bookshelfViewPagerActivity = (BookshelfViewPagerActivity) this.target;
                bookshelfViewPagerActivity.dismissProgressDialog();
                // On SUCCESS each id's names are saved before the shelf's books are read, and a
                // purchase sync follows for each id; RESTRICTED and every other result only show
                // one of two messages.
                if (ResultCode.SUCCESS == resultCode) {
                    int size = ids.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        bookshelfViewPagerActivity.saveItemNames((Long) ids.get(i1));
                    }
                    ArrayList books = bookshelfViewPagerActivity.bookRepository.getBooksInShelf(bookshelfViewPagerActivity.bookId);
                    // All statement runs share one transaction; if anything throws, the
                    // transaction is ended without being marked successful and the error is
                    // rethrown.
                    try {
                        bookshelfViewPagerActivity.database.beginTransaction();
                        ArrayList withPages = new ArrayList();
                        int bookCount = books.size();
                        for (int i2 = 0; i2 < bookCount; i2++) {
                            BookItem bookItem = (BookItem) books.get(i2);
                            // Only books whose page path is non-default and non-null are passed to
                            // the statement.
                            if (PageCacheUtils.isNotDefault(bookItem.getPagePath()) && bookItem.getPagePath() != null) {
                                withPages.add(bookItem);
                            }
                        }
                        SQLiteDatabase database = bookshelfViewPagerActivity.database;
                        // The statement is compiled once and run once per selected book, bound
                        // with the shelf id and the book id, as an update or delete.
                        SQLiteStatement compileStatement = database.compileStatement(StringDecoder.decode(24, ""));
                        try {
                            int count = withPages.size();
                            for (int i3 = 0; i3 < count; i3++) {
                                String bookId = ((BookItem) withPages.get(i3)).getBookId();
                                compileStatement.bindLong(1, bookshelfViewPagerActivity.bookId);
                                compileStatement.bindString(2, bookId);
                                compileStatement.executeUpdateDelete();
                            }
                        } catch (Throwable th) {
                            // The statement is closed before rethrowing, and a failure from close
                            // is attached as suppressed so the first error is not lost.
                            try {
                                compileStatement.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        compileStatement.close();
                        bookshelfViewPagerActivity.database.setTransactionSuccessful();
                    } catch (Throwable error) {
                        bookshelfViewPagerActivity.database.endTransaction();
                        throw error;
                    }
                    bookshelfViewPagerActivity.database.endTransaction();
                    int idCount = ids.size();
                    for (; i < idCount; i++) {
                        Long l = (Long) ids.get(i);
                        EventParams eventParams = new EventParams();
                        ExtraKey extraKey = ExtraKey.BOOK_ID;
                        String valueOf = String.valueOf(l);
                        eventParams.params.put(extraKey, valueOf);
                        eventParams.extras.put(extraKey, String.valueOf(l));
                        // Each id gets its own BookCache2 purchase event carrying the id under
                        // BOOK_ID in both params and extras, synced immediately.
                        new BookCache2(bookshelfViewPagerActivity, ApiTarget.PURCHASE, EventCategory.DEFAULT, null, eventParams).syncNow(true);
                    }
                    // Marks success so the closing steps show the loading dialog; in this branch
                    // the shelf is refreshed once more after that.
                    this.flag = true;
                } else if (ResultCode.RESTRICTED == resultCode) {
                    new AlertDialog.Builder(bookshelfViewPagerActivity).setMessage(2131886376).setPositiveButton(2131887352, null).show();
                } else {
                    new AlertDialog.Builder(bookshelfViewPagerActivity).setMessage(2131886375).setPositiveButton(2131887352, null).show();
                }
                // These closing steps run on every result, success or not.
                bookshelfViewPagerActivity.dismissProgressDialog();
                bookshelfViewPagerActivity.saveSeriesRanges();
                bookshelfViewPagerActivity.refreshShelf();
                if (this.flag) {
                    bookshelfViewPagerActivity.showLoadingDialog();
                    bookshelfViewPagerActivity.refreshShelf();
                    return;
                }
                return;
            }
            // The default loader kind does the same for MyBookListActivity, without the shelf
            // transaction and without the second refresh.
            default: {
                ResultCode resultCode = (ResultCode) obj;
                ArrayList ids = (ArrayList) this.data;
                MyBookListActivity myBookListActivity = (MyBookListActivity) this.target;
                myBookListActivity.dismissProgress();
                if (ResultCode.SUCCESS == resultCode) {
                    int size = ids.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        myBookListActivity.saveItemNames((Long) ids.get(i1));
                    }
                    int idCount = ids.size();
                    for (; i < idCount; i++) {
                        Long l = (Long) ids.get(i);
                        EventParams eventParams = new EventParams();
                        ExtraKey extraKey = ExtraKey.BOOK_ID;
                        String valueOf = String.valueOf(l);
                        eventParams.params.put(extraKey, valueOf);
                        eventParams.extras.put(extraKey, String.valueOf(l));
                        new BookCache2(myBookListActivity, ApiTarget.PURCHASE, EventCategory.DEFAULT, null, eventParams).syncNow(true);
                    }
                    this.flag = true;
                } else if (ResultCode.RESTRICTED == resultCode) {
                    new AlertDialog.Builder(myBookListActivity).setMessage(2131886376).setPositiveButton(2131887352, null).show();
                } else {
                    new AlertDialog.Builder(myBookListActivity).setMessage(2131886375).setPositiveButton(2131887352, null).show();
                }
                myBookListActivity.dismissProgress();
                myBookListActivity.saveSeriesRanges();
                myBookListActivity.refreshList();
                if (this.flag) {
                    myBookListActivity.showLoadingDialog();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Kind 3 success. Without flag the book is marked opened and the open goes through confirmOpen
     * with a kind 14 AppActionHandler; with flag the book either opens directly or is downloaded,
     * depending on whether it can be downloaded and on the confirm and auto-download settings.
     */
    public final void onSuccess() {
        BookRepository2 bookRepository2 = (BookRepository2) this.data;
        BookDetailViewActivity bookDetailViewActivity = (BookDetailViewActivity) this.target;
        BookItem bookItem = (BookItem) this.source;
        if (!this.flag) {
            MyBookListActivity.markOpened(bookItem.getBookId());
            bookDetailViewActivity.confirmOpen(bookDetailViewActivity, bookItem, new AppActionHandler(this, (byte) 14));
        } else if (!BookDownloadPrompt.canDownload(bookItem, bookDetailViewActivity)) {
            BookDetailViewActivity.openBookList(bookItem.getBookId());
            bookDetailViewActivity.openBook(bookItem, bookRepository2);
        } else {
            if (!PrefKeys.isConfirmEnabled(bookDetailViewActivity)) {
                if (!PrefKeys.isAutoDownloadEnabled(bookDetailViewActivity)) {
                    BookDetailViewActivity.openBookList(bookItem.getBookId());
                    bookDetailViewActivity.openBook(bookItem, bookRepository2);
                } else {
                    BookDownloadPrompt.startDownload(bookRepository2, bookItem, bookDetailViewActivity);
                    bookDetailViewActivity.busy = false;
                }
            } else if (!FinishReadingActivity.pendingReopen) {
                View view = BookDownloadPrompt.createConfirmView(bookDetailViewActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(bookDetailViewActivity);
                builder.setView(view);
                // A null listener is set here and replaced after show, because getButton returns
                // the button only once the dialog is shown, and a listener set on the button
                // itself stops the dialog from closing on its own.
                builder.setPositiveButton(2131887352, null);
                builder.setNegativeButton(2131886491, null);
                builder.setCancelable(false);
                AlertDialog create = builder.create();
                create.show();
                create.getButton(-1).setOnClickListener(new OpenBookConfirmListener(bookDetailViewActivity, bookDetailViewActivity, create, bookItem, bookRepository2, create, bookItem, bookRepository2));
            } else {
                FinishReadingActivity.pendingReopen = false;
                BookDetailViewActivity.openBookList(bookItem.getBookId());
                bookDetailViewActivity.openBook(bookItem, bookRepository2);
            }
        }
        // Runs after every branch, so the detail screen is never left busy.
        bookDetailViewActivity.busy = false;
    }

    @Override
    public final Loader<Object> onCreateLoader(int i, Bundle bundle) {
        // Both branches split source into plain books, collected by book id, and HistoryItems,
        // collected by key and by series path. Each list drops duplicates, and the three arrays
        // are passed in the order ids, keys, paths.
        switch (this.kind) {
            case 5: {
                BookshelfViewPagerActivity bookshelfViewPagerActivity = (BookshelfViewPagerActivity) this.target;
                ArrayList bookIds = new ArrayList();
                ArrayList keys = new ArrayList();
                ArrayList paths = new ArrayList();
                ArrayList items = (ArrayList) this.source;
                int size = items.size();
                for (int i1 = 0; i1 < size; i1++) {
                    BookItem bookItem = (BookItem) items.get(i1);
                    // HistoryItems contribute a key and a series path and never a book id.
                    if (bookItem == null || !(bookItem instanceof HistoryItem)) {
                        if (!bookIds.contains(bookItem.getBookId())) {
                            bookIds.add(bookItem.getBookId());
                        }
                    } else {
                        String key = ((HistoryItem) bookItem).key;
                        if (!keys.contains(key)) {
                            keys.add(key);
                        }
                        String path = bookshelfViewPagerActivity.bookRepository.getSeriesPath(key);
                        if (path.startsWith("") || path.startsWith("")) {
                            path = path.substring(1);
                        }
                        if (!paths.contains(path)) {
                            paths.add(path);
                        }
                    }
                }
                String[][] groups = {(String[]) bookIds.toArray(new String[0]), (String[]) keys.toArray(new String[0]),
                        (String[]) paths.toArray(new String[0])};
                SQLiteDatabase database = bookshelfViewPagerActivity.database;
                CacheDatabase cacheDatabase = new CacheDatabase(database);
                CacheStore cacheStore = new CacheStore(database);
                // The task shares the activity's database through both cache helpers; its
                // ResultCode comes back to onLoadFinished.
                return new PathCleanupTask(bookshelfViewPagerActivity, groups, bookshelfViewPagerActivity.bookRepository, cacheDatabase, cacheStore);
            }
            default: {
                MyBookListActivity myBookListActivity = (MyBookListActivity) this.target;
                ArrayList bookIds = new ArrayList();
                ArrayList keys = new ArrayList();
                ArrayList paths = new ArrayList();
                ArrayList items = (ArrayList) this.source;
                int size = items.size();
                for (int i1 = 0; i1 < size; i1++) {
                    BookItem bookItem = (BookItem) items.get(i1);
                    if (bookItem == null || !(bookItem instanceof HistoryItem)) {
                        if (!bookIds.contains(bookItem.getBookId())) {
                            bookIds.add(bookItem.getBookId());
                        }
                    } else {
                        String key = ((HistoryItem) bookItem).key;
                        if (!keys.contains(key)) {
                            keys.add(key);
                        }
                        String path = myBookListActivity.bookLoader.getSeriesPath(key);
                        if (path.startsWith("") || path.startsWith("")) {
                            path = path.substring(1);
                        }
                        if (!paths.contains(path)) {
                            paths.add(path);
                        }
                    }
                }
                String[][] groups = {(String[]) bookIds.toArray(new String[0]), (String[]) keys.toArray(new String[0]),
                        (String[]) paths.toArray(new String[0])};
                SQLiteDatabase database = myBookListActivity.database;
                CacheDatabase cacheDatabase = new CacheDatabase(database);
                CacheStore cacheStore = new CacheStore(database);
                return new PathCleanupTask(myBookListActivity, groups, myBookListActivity.bookLoader, cacheDatabase, cacheStore);
            }
        }
    }


    /**
     * Repeats only the closing steps of onLoadFinished: dismiss, save series ranges, refresh, and
     * show the loading dialog when flag was set by an earlier success.
     */
    public final void refresh() {
        switch (this.kind) {
            case 5:
                BookshelfViewPagerActivity bookshelfViewPagerActivity = (BookshelfViewPagerActivity) this.target;
                bookshelfViewPagerActivity.dismissProgressDialog();
                bookshelfViewPagerActivity.saveSeriesRanges();
                bookshelfViewPagerActivity.refreshShelf();
                if (this.flag) {
                    bookshelfViewPagerActivity.showLoadingDialog();
                    return;
                }
                return;
            default:
                MyBookListActivity myBookListActivity = (MyBookListActivity) this.target;
                myBookListActivity.dismissProgress();
                myBookListActivity.saveSeriesRanges();
                myBookListActivity.refreshList();
                if (this.flag) {
                    myBookListActivity.showLoadingDialog();
                    return;
                }
                return;
        }
    }

    /**
     * Reads target as a BookListActivity; the dialog uses a kind 12 click listener for the
     * positive button and a kind 7 key listener.
     */
    public final void showErrorDialog() {
        new AlertDialog.Builder((BookListActivity) this.target).setMessage(2131886353)
                .setPositiveButton(2131887352, new DialogClickListener6((byte) 12)).setOnKeyListener(new KeyDismissListener((byte) 7)).show();
    }

    // Kind 0: the settings screen's notification switch was turned on (flag) and the push registration (source)
    // ran; the switch and the setting keep the new state only when the registration went through.
    @Override
    public final void onResult(ResultCode result) {
        // Success with flag true stores true; success with flag false stores false; every other
        // result stores false.
        applyNotificationState(result == ResultCode.SUCCESS && this.flag);
    }

    @Override
    public final void onNoNetwork() {
        // With no network the feature is always stored and shown as off.
        applyNotificationState(false);
    }

    /**
     * The stored setting and the switch always receive the same value, so after any outcome the
     * switch matches what is saved.
     */
    private void applyNotificationState(boolean enabled) {
        SubscriptionHelper.dismissProgressDialog();
        Context context = (Context) this.target;
        PrefKeys.setNotificationEnabled(context.getApplicationContext(), enabled);
        ((android.widget.CompoundButton) this.data).setChecked(enabled);
    }
}
