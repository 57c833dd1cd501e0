package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.widget.CustomRatingBar;

/**
 * Kind 24 is the signed-in session: it reads the stored credentials into target (a ConfigEntry) when it is
 * made, tells whether there are any, and saves or clears them. Kind 19 hears how the login screen's credential
 * login ended (target: the LoginActivity). Kind 3 hears how the push subscription that the settings screen's
 * notification switch started ended (target: the activity, extra: the switch): when it fails, the switch and the
 * setting go back off. Kind 0 holds the cover loading task's queues. The other kinds keep what they are made with (target, extra) for the
 * callbacks that carry them.
 */
public final class BookActionHandler implements LoadListener, StartCallback, ReaderCallback, ResultCallback4, SessionCallback {
    public static final String SESSION_PREFS = "session";

    public final byte kind;
    public Object target;
    public Object extra;
    public Context context;
    // the cover loading task's queues (target: the task, BookActionTask kind 18); covers that a view waits for first
    public LinkedList pendingRequests;
    public LinkedList priorityRequests;

    public BookActionHandler(byte kind) {
        this.kind = kind;
    }

    public BookActionHandler(Context context, byte kind) {
        this.kind = kind;
        this.target = context;
        if (kind == 24) {
            this.context = context.getApplicationContext();
            this.target = readEntry(this.context);
        }
    }

    public BookActionHandler(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public BookActionHandler(BookActionTask task) {
        this.kind = 0;
        this.target = task;
        this.pendingRequests = new LinkedList();
        this.priorityRequests = new LinkedList();
    }

    // Queues a cover (tag: the book id, source: its picture's path or address); a view that waits for a cover
    // already queued joins that request. The task is woken up.
    public final void addPendingImage(String tag, String source, ImageLoadTarget view, ThumbnailMode mode, Rect bounds, boolean cacheable) {
        synchronized (this) {
            ImageRequest queued = find(this.priorityRequests, tag, source);
            if (queued == null) {
                queued = find(this.pendingRequests, tag, source);
            }
            if (queued != null) {
                if (view != null) {
                    if (queued.pending == null) {
                        queued.pending = new LinkedList();
                    }
                    synchronized (queued.pending) {
                        queued.pending.add(view);
                    }
                }
                return;
            }
            ImageRequest request = new ImageRequest(tag, source, view, mode, bounds, cacheable);
            if (view != null) {
                this.priorityRequests.add(request);
            } else {
                this.pendingRequests.add(request);
            }
        }
        Object lock = ((BookActionTask) this.target).activity;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    // The first books of a shelf, in the shelf's own order (as the shelf screen lists them): the
    // covers that the shelf's cell shows, at most limit of them.
    public static ArrayList collectPages(long shelfId, BookRepository2 books, AppDatabase shelves, Context context, int limit) {
        ArrayList<BookItem> items = books.loadItems(shelfId, shelves.getStatePair(shelfId).sortType, true);
        ArrayList pages = new ArrayList();
        for (int i = 0; i < items.size() && i < limit; i++) {
            pages.add(items.get(i));
        }
        return pages;
    }

    public static ImageRequest find(LinkedList queue, String tag, String source) {
        Iterator iterator = queue.iterator();
        while (iterator.hasNext()) {
            ImageRequest request = (ImageRequest) iterator.next();
            if (request.tag.equals(tag) && String.valueOf(request.source).equals(String.valueOf(source))) {
                return request;
            }
        }
        return null;
    }

    // kind 8: the shelves in their stored order, for the skin list (extra: their ids; target: their records).
    public final void load(Context context, AppDatabase shelves, PageStore designs) {
        BookRecord[] records = shelves.getItemsFor("");
        long[] ids = new long[records.length];
        for (int i = 0; i < records.length; i++) {
            ids[i] = records[i].id;
        }
        this.extra = ids;
        this.target = records;
    }

    public static ConfigEntry readEntry(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE);
        ConfigEntry entry = new ConfigEntry();
        entry.value = prefs.getString("value", null);
        entry.token = prefs.getString("token", null);
        entry.key = prefs.getString("key", null);
        entry.time = prefs.getLong("time", 0L);
        entry.primaryValue = prefs.getString("primaryValue", null);
        entry.secondaryValue = prefs.getString("secondaryValue", null);
        return entry;
    }

    public final boolean hasCredentials() {
        ConfigEntry entry = (ConfigEntry) this.target;
        return entry.token != null && !((String) entry.token).isEmpty();
    }

    public final void setPreferences(ConfigEntry entry) {
        this.target = entry;
        savePreferences();
    }

    public final void savePreferences() {
        ConfigEntry entry = (ConfigEntry) this.target;
        this.context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE).edit()
                .putString("value", (String) entry.value)
                .putString("token", (String) entry.token)
                .putString("key", (String) entry.key)
                .putLong("time", entry.time == null ? 0L : (Long) entry.time)
                .putString("primaryValue", (String) entry.primaryValue)
                .putString("secondaryValue", (String) entry.secondaryValue)
                .apply();
    }

    public final void clearPreferences() {
        this.context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        this.target = new ConfigEntry();
    }
    @Override
    public final void onLoaded(String result) {
        switch (kind) {
            case 18:
                // The profile is synced: the screen goes on to what a link asked for.
                ((BaseReaderActivity) this.target).handleActivityRedirect((String) this.extra);
                return;
            case 19:
                new MultiHandler(this.target, this.extra, (byte) 16).d(result);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailure() {
        switch (kind) {
            case 19:
                ((LoginActivity) this.target).showLoadErrorDialog();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResult(ResultCode result) {
        if (result != ResultCode.SUCCESS) {
            turnNotificationOff();
        }
    }

    @Override
    public final void onNoNetwork() {
        turnNotificationOff();
    }

    private void turnNotificationOff() {
        Context activity = (Context) this.target;
        PrefKeys.setNotificationEnabled(activity.getApplicationContext(), false);
        ((CompoundButton) this.extra).setChecked(false);
    }

    // Kinds 6 and 27: the detail screen's (6, extra: its rating bar) or the continuations screen's (27) book
    // details were fetched (BookTask.launch); the rating bar shows the rating now stored. A failed fetch leaves
    // the screen as it is.
    @Override
    public final void onFinishedWith(ResultCode resultCode) {
    }

    @Override
    public final void resetSession() {
        if (kind == 6) {
            BookDetailViewActivity detail = (BookDetailViewActivity) this.target;
            int stored = detail.ratingStore.queryIndex(detail.bookId);
            if (stored >= 0) {
                ((CustomRatingBar) this.extra).setRating((float) stored);
            }
            return;
        }
        ContinuationsPurchaseActivity activity = (ContinuationsPurchaseActivity) this.target;
        int rating = activity.bookDao.queryIndex(activity.bookId);
        if (rating >= 0 && activity.ratingBar != null) {
            activity.ratingBar.setRating((float) rating);
        }
    }

    // Kind 25 (target: the page viewer's ReaderGestureListener, extra: a link of the book that was tapped): the
    // page shown is kept as the place to jump back to, as after a bookmark (PageLoadCallback), and the link opens.
    @Override
    public final void accept(Object anchor) {
        jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity activity =
                (jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity) ((ReaderGestureListener) this.target).host;
        new PageLoadCallback(activity).accept(anchor);
        activity.bookPageView.openUri((android.net.Uri) this.extra);
    }

    // Kinds 15 and 14: the finish-reading screen's book menu (ReaderClickHandler kind 2). Kind 15 (target: the menu's
    // window, extra: the book's action, kind 14) closes the menu and hands the chosen item on. Kind 14 (target: the
    // FinishReadingActivity, extra: the book): item 0, the optional one (hidden for a book whose key matches
    // Effect's pattern or that is locked, as the highlight menu hides its share), shares the book's title; item 1
    // opens the book's detail screen and item 2 its store page, as a book row's detail and store links do
    // (BookClickListener kinds 1 and 0).
    public final void selectMenuItem(int item) {
        if (this.kind == 15) {
            ((android.widget.PopupWindow) this.target).dismiss();
            ((BookActionHandler) this.extra).selectMenuItem(item);
            return;
        }
        android.app.Activity activity = (android.app.Activity) this.target;
        BookItem book = (BookItem) this.extra;
        switch (item) {
            case 0: {
                android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND)
                        .setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, book.getTitle());
                activity.startActivity(android.content.Intent.createChooser(send, null));
                return;
            }
            case 1: {
                android.content.Intent intent = new android.content.Intent(activity, BookDetailViewActivity.class);
                intent.putExtra(StringDecoder.decode(156, ""), (java.io.Serializable) book);
                activity.startActivity(intent);
                return;
            }
            default:
                AppState.openStorePage(activity, book.getStoreUrl(), AppConstants2.DEFAULT);
                return;
        }
    }

    // Kind 28: the bulk storage move that BookTask started (target: the task, extra: its AppController) is over; the
    // books now lie elsewhere, so the my-book list reloads when it shows next (as after the data takeover), whether
    // all of them moved or the move stopped at one (the task has deleted that book's copies).
    @Override
    public final void onComplete() {
        if (this.kind == 28) {
            jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity.needsRefresh = true;
        }
    }

    @Override
    public final void onFailed() {
        if (this.kind == 28) {
            jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity.needsRefresh = true;
        }
    }
}
