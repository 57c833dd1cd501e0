/*
 * Routes many unrelated callback interfaces through one class. Each instance gets a kind byte from
 * its constructor and two untyped slots, primary and secondary, and the callbacks cast those slots
 * to whatever that kind implies. Shared callbacks such as onFailure, onSuccess, onComplete,
 * refresh and onResult branch on kind; the others assume a single kind and cast without checking.
 * Instances built from a BookActionTask keep a LinkedList of DownloadItem requests, capped at six
 * and guarded by this instance's monitor. The path-and-index form builds a base URI that
 * resolveUri uses to keep references inside it, and getPointerIcon maps type names to system
 * pointer icons through a lazily built static table.
 */
package unnamed;

import androidx.collection.ArrayMap;
import kotlinx.coroutines.Dispatchers;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.PointerIcon;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsSeekBar;
import android.widget.Toast;

import com.talbeza.bookreader.OcfContentProvider;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import jp.galnorex.kreader.android.epub.books.AddingBookListActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlaySubscPaymentActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import org.json.JSONObject;

public class TaskWrapper implements ObservableItem, ResultObserver, ActionCallback, CompletionCallback, ErrorCallback3,
        Controller, ResultCallback5, Notification2, Presenter2, BookActionListener2, UriCallback, ResultCallback8,
        ViewStateListener, ResultListener2, com.google.android.gms.tasks.OnCompleteListener, ContentCallback, LoadCallback {
    /**
     * Lookup table for getPointerIcon, shared by all instances; it is null until the first call
     * builds it, and later calls reuse that table.
     */
    public static ArrayMap iconCodes;

    /**
     * Set once by a constructor and decides what primary and secondary hold; the callbacks that
     * serve several roles branch on it, so pairing a callback with the wrong kind ends in a
     * ClassCastException.
     */
    public final byte kind;

    /**
     * Slot whose type depends on kind: for example the base URI for kind 25, the request
     * LinkedList for kind 4, or a NotificationManager on kind 27's failure path.
     */
    public Object primary;

    /**
     * Usually the screen, service or controller that the callback reports back to.
     */
    public Object secondary;

    /**
     * Kind 3 with both slots left null.
     */
    public TaskWrapper() {
        this.kind = (byte) 3;
    }

    /**
     * General form: the caller picks the kind and fills primary and secondary directly.
     */
    public TaskWrapper(byte kind, Object asyncUtil, Object sortKey, boolean reverseOrder) {
        super();
        this.kind = kind;
        this.primary = asyncUtil;
        this.secondary = sortKey;
    }

    /**
     * Kind 16 with a new AnimatorSet in secondary that plays the given animator and primary null;
     * the Animation constructor shares kind 16 but fills primary and leaves secondary null
     * instead.
     */
    public TaskWrapper(Animator animator) {
        super();
        this.kind = (byte) 16;
        this.primary = null;
        AnimatorSet netPurchasePrice = new AnimatorSet();
        this.secondary = netPurchasePrice;
        netPurchasePrice.play(animator);
    }

    /**
     * Kind 12: both slots hold strings read from resources, each with the same third resource
     * string appended to it.
     */
    public TaskWrapper(Context context) {
        super();
        this.kind = (byte) 12;
        String string = context.getString(2131888123);
        this.primary = context.getString(2131888110) + string;
        this.secondary = context.getString(2131888113) + string;
    }

    public TaskWrapper(Animation animation) {
        super();
        this.kind = (byte) 16;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Note the order: target goes into secondary and source into primary, the reverse of the
     * parameter order.
     */
    public TaskWrapper(Object target, Object source, byte discriminator) {
        super();
        this.kind = discriminator;
        this.secondary = target;
        this.primary = source;
    }

    /**
     * Kind 25 for resolveUri: the location is the media URI from
     * OcfContentProvider.buildMediaUri(path) with the index appended as text. The text is kept in
     * secondary and its parsed form in primary; URI.create throws IllegalArgumentException if the
     * combined text is not a valid URI.
     */
    public TaskWrapper(String path, int index) {
        super();
        this.kind = (byte) 25;
        String location = StringUtil.appendInt(new StringBuilder(OcfContentProvider.buildMediaUri(path)), index, "");
        this.secondary = location;
        this.primary = URI.create(location);
    }

    /**
     * Kind 9 keeps only the pager view; primary stays null.
     */
    public TaskWrapper(PagerView html2BbcodeBasicTagsHandler) {
        super();
        this.kind = (byte) 9;
        this.secondary = html2BbcodeBasicTagsHandler;
    }

    /**
     * Kind 4: primary starts as an empty queue that enqueue, takeFromQueue, submitRequest,
     * findRequest and clearQueue work on, and the task in secondary supplies the host screen that
     * submitRequest inspects.
     */
    public TaskWrapper(BookActionTask myPageModel) {
        super();
        this.kind = (byte) 4;
        this.secondary = myPageModel;
        this.primary = new LinkedList<>();
    }


    /**
     * Looks the type name up in a static table of pointer-icon type codes and asks the system for
     * that icon, using the context of the View held in primary.
     */
    public final PointerIcon getPointerIcon(String type) {
        Integer defaultRes = 1000;
        ArrayMap codes = iconCodes;
        // The table is built only while the static cache is empty and is then stored in iconCodes,
        // so the decoding runs on the first call and later calls skip straight to the lookup.
        if (codes == null) {
            codes = new ArrayMap(0);
            int seed = StringDecoder.seed();
            // Every key comes from StringDecoder.decode. Several keys share one code (1012 to 1017
            // each appear more than once), so the mapping is many-to-one.
            codes.put(StringDecoder.decode(9, seed * 3 % seed == 0 ? "" : StringDecoder.decode(92, "")), 1010);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(943, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(105, "")), 1013);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(-68, seed * 3 % seed == 0 ? "" : StringDecoder.decode(6, "")), defaultRes);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(-59, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(25, "")), 1006);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(147, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 86)), 1002);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(495, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 67)), 1001);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(-84, seed * 3 % seed == 0 ? "" : StringDecoder.decode(28, "")), 1011);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(131, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(11, "")), 1012);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(235, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 116)), 1020);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(3, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 109)), 1021);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(2279, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(108, "")), 1003);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(6, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 123)), 1013);
            seed = StringDecoder.seed();
            // This entry alone maps to 0; every other entry maps to a value between 1000 and 1021.
            codes.put(StringDecoder.decode(-38, seed * 3 % seed == 0 ? "" : StringDecoder.decode(73, "")), 0);

            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(145, seed * 3 % seed == 0 ? "" : StringDecoder.decode(60, "")), 1012);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(1305, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 61)), 1007);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(6, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 46)), 1008);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(715, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(9, "")), 1014);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(195, seed * 5 % seed == 0 ? "" : StringDecoder.decode(105, "")), 1015);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(-88, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(37, "")), 1016);

            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(91, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 97)), 1017);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(215, seed * 5 % seed == 0 ? "" : StringDecoder.decode(70, "")), 1014);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(795, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 106)), 1014);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(1591, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 40)), 1014);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(4, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 108)), 1015);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(24, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 121)), 1015);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(207, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 70)), 1015);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(2793, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 5)), 1017);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(987, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(86, "")), 1016);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(76, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(115, "")), 1017);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(58, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(40, "")), 1016);

            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(527, seed * 5 % seed == 0 ? "" : StringDecoder.decode(96, "")), 1009);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(3, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 28)), 1004);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(235, seed * 5 % seed == 0 ? "" : StringDecoder.decode(21, "")), 1018);
            seed = StringDecoder.seed();
            codes.put(StringDecoder.decode(-7, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 49)), 1019);
            iconCodes = codes;
        }
        // The cast requires primary to be a View; getOrDefault falls back to 1000 for any type
        // name missing from the table.
        return PointerIcon.getSystemIcon(((View) this.primary)
                .getContext(), (Integer) codes.getOrDefault(type, defaultRes));
    }


    /**
     * Resolves a reference against the base URI in primary, which the path-and-index constructor
     * sets. It returns the result only if that result stays under the base, and null otherwise.
     */
    public final URI resolveUri(URI uri) {
        URI b1 = (URI) this.primary;
        Method providerMethod = OcfContentProvider.createPipeMethod;

        String rawPath = uri.getRawPath();
        // An empty relative reference points at the base itself
        boolean b5 = rawPath != null && rawPath.isEmpty() && uri.getScheme() == null
                && uri.getRawAuthority() == null && uri.getRawQuery() == null && uri.getRawFragment() == null;
        if (b5) {
            return b1;
        }

        URI resolved = b1.resolve(uri);
        if (resolved == null) {
            return null;
        }

        URI cPath = b1.relativize(resolved);
        if (cPath.equals(resolved)) {
            // The resolved URI lies outside the base
            return null;
        }
        return resolved;
    }

    /**
     * Kind 17 passes the result to onResponse for the subscription verification. Any other kind,
     * including kind 2 reaching here through onNext, casts secondary to AddingBookListActivity and
     * refreshes its list, whatever the result code.
     */
    @Override
    public final void onResult(ResultCode r0) {
        if (this.kind == 17) {
            onResponse(r0);
            return;
        }
        ((AddingBookListActivity) this.secondary).refreshBookList();
    }

    // Kind 7: the login that the book list's launch link started has ended; the list is read again (guess).
    @Override
    public final void onResult2(ResultCode result) {
        ((jp.galnorex.kreader.android.epub.books.BookListActivity) this.secondary).refreshBookList();
    }

    // The shelf sync that the adding book list started has ended (kind 2).
    @Override
    public final void onNext(ResultCode result) {
        onResult(result);
    }

    /**
     * Reads a count from the shelf database for one shelf, but only when the holder has a context
     * and DRM is activated; otherwise it returns 0 without running a query. bookshelfId must not
     * be null, because its text is bound as the query arguments.
     */
    public final int getCountForId(Long bookshelfId) {
        BookshelfDbHolder bookshelfPrefs = (BookshelfDbHolder) this.secondary;
        Context c = (Context) bookshelfPrefs.context;
        if (c == null) {
            return 0;
        }
        boolean activateDrm = AppSettings.isDrmActivated(c);

        if (!activateDrm) {
            return 0;
        }

        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 6);
        String sql = ClientStreamTracer$1.equals(key, 76);
        // The id -1 switches to a second query; whichever query runs receives the id as both of
        // its arguments.
        if (Long.valueOf(-1L).equals(bookshelfId)) {
            seed = ClientStreamTracer$1.equals();
            String allKey = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 89);
            sql = ClientStreamTracer$1.equals(allKey, -13);
        }

        SQLiteDatabase db = (SQLiteDatabase) bookshelfPrefs.database;
        Cursor c2 = db.rawQuery(sql, new String[]{bookshelfId.toString(), bookshelfId.toString()});
        try {
            // Reads column 0 of the first row, so the query must return at least one row; the
            // finally block closes the cursor even when reading throws.
            c2.moveToFirst();
            return c2.getInt(0);
        } finally {
            c2.close();
        }
    }


    /**
     * Kinds without a branch of their own, such as the viewer dialog's kind 14, resume the
     * ResumeOrDetach in secondary with false, the same outcome as reset, pause, stop and release.
     */
    @Override
    public final void onFailure() {
        if (this.kind == 10) {
            // the shelf-set transport's server answer (ChangeRegistry kind 3) failed: the screen may try again
            BookshelfSetTransportActivity activity = (BookshelfSetTransportActivity) this.secondary;
            activity.actionAllowed = true;
            ErrorDialogs.show(activity);
            return;
        }
        if (this.kind == 27) {
            // the push service's version check failed: its foreground notification ends
            if (Build.VERSION.SDK_INT >= 31) {
                ((NotificationManager) this.primary).cancel(10);
            } else {
                ((PushNotificationDownloadService) this.secondary).stopForeground(2);
            }
            return;
        }
        ((ResumeOrDetach) this.secondary).invoke(Boolean.FALSE);
    }

    /**
     * Returns the first query's count minus getCountForId for the same shelf. Example: 12 from the
     * query and 5 from getCountForId give 7. With DRM off or no context, getCountForId gives 0 and
     * the full 12 comes back. The id -1 switches the query here as well.
     */
    public final int countUnread(Long bookshelfId) {
        int seed = ClientStreamTracer$1.equals();
        String key = seed * 5 % seed == 0 ? "" : StringDecoder.decode(78, "");
        String sql = ClientStreamTracer$1.equals(key, 85);

        if (Long.valueOf(-1L).equals(bookshelfId)) {
            seed = ClientStreamTracer$1.equals();
            String allKey = seed * 3 % seed == 0 ? "" : StringDecoder.decode(95, "");
            sql = ClientStreamTracer$1.equals(allKey, 1271);
        }

        SQLiteDatabase db = (SQLiteDatabase) ((BookshelfDbHolder) this.secondary).database;
        Cursor c = db.rawQuery(sql, new String[]{bookshelfId.toString(), bookshelfId.toString()});
        int count;
        int readCount;
        try {
            c.moveToFirst();
            count = c.getInt(0);
            // getCountForId opens its own cursor on the same database while this one is still
            // open; this cursor is closed only after both reads finish.
            readCount = getCountForId(bookshelfId);
        } finally {
            c.close();
        }

        return count - readCount;
    }

    /**
     * Removes and returns the head, which is the oldest request; LinkedList.remove throws
     * NoSuchElementException on an empty queue. The monitor is reentrant, so enqueue and
     * submitRequest can call this while they already hold it.
     */
    public final DownloadItem takeFromQueue() {
        synchronized (this) {
            return (DownloadItem) ((LinkedList) this.primary).remove();
        }
    }

    // The user let the download go ahead on the mobile network (the permission dialog's answer).
    @Override
    public final void refresh() {
        // Kind 0 starts a kind-3 BookshelfSyncManager for the book in primary, kind 15 finishes
        // reading that book, and every other kind expects a BookshelfSyncManager in secondary.
        switch (kind) {
            case 0: {
                BookDetailViewActivity activity = (BookDetailViewActivity) this.secondary;
                DialogUtil.trackEvent(activity, activity.getText(2131886981), TaskWrapper.class.getName(),
                        activity.getText(2131886958));
                BookItem item = (BookItem) this.primary;
                // pendingSync is handed to the new manager and then cleared, so a pending request
                // is honoured by one download only.
                activity.downloadManager = new BookshelfSyncManager((byte) 3, activity, item, BookDetailViewActivity.pendingSync);
                BookDetailViewActivity.pendingSync = false;
                boolean hasBook = activity.bookRepository.hasBook(item.getBookId());
                // Both branches dispatch the action; only when the book is not yet stored is the
                // screen's syncing flag also cleared.
                if (hasBook) {
                    item.getBookId();
                    String tag = AppSettings.TAG;
                    activity.downloadManager.dispatchAction();
                } else {
                    activity.downloadManager.dispatchAction();
                    activity.syncing = false;
                }
                break;
            }
            case 15: {
                ((FinishReadingPresenter) this.secondary).finishReading((BookItem) this.primary);
                break;
            }
            default: {
                BookshelfSyncManager sync = (BookshelfSyncManager) this.secondary;
                // The manager's enabled flag picks the path. When it is set, a kind-9 manager for
                // the book in primary is stored on the list screen and dispatched. When it is
                // clear, the detail screen opens for the book id held in the manager's own
                // primary.
                final boolean hasBook = sync.enabled;
                MyBookListActivity activity = (MyBookListActivity) sync.secondary;
                if (hasBook) {
                    (activity.syncManager = new BookshelfSyncManager((byte) 9, activity, (BookItem) this.primary, hasBook))
                            .dispatchAction();
                } else {
                    final String bookId = (String) sync.primary;
                    activity.openDetail(bookId);
                }
                break;
            }
        }
    }

    // Kind 14, the viewer's dialog (its Controller): each way of leaving it without saving resumes the waiting
    // viewer with false (pause did so as the completion callback's failure call, onFailure, which it shared).
    @Override
    public final void reset() {
        ((ResumeOrDetach) this.secondary).invoke(Boolean.FALSE);
    }

    @Override
    public final void pause() {
        ((ResumeOrDetach) this.secondary).invoke(Boolean.FALSE);
    }

    /**
     * Appends without checking for duplicates, unlike submitRequest. When six requests are queued
     * the oldest is dropped first: six become five, then the new request makes six again. The
     * adding paths here therefore keep the queue at six or fewer.
     */
    public final void enqueue(DownloadItem requestItem) {
        synchronized (this) {
            // Drop the oldest request once the queue holds six
            if (6 == ((LinkedList) primary).size()) {
                takeFromQueue();
            }

            ((LinkedList) primary).add(requestItem);
        }
    }

    @Override
    public final void onEvent(BookEvent navigationEvent) {
        // update runs on the dialog before its listener receives the event.
        BookDialog controller = (BookDialog) this.secondary;
        controller.update();
        ((ViewStateListener) controller.listener).onEvent(navigationEvent);
    }

    /**
     * Checks the download state of each entry. If every value is DONE (an empty map counts as all
     * done), a kind-4 TaggedRunnable is posted to the UI thread and the list is refreshed.
     * Otherwise any ERROR resets app data through AppDataResetter and skips the refresh. Mixed
     * states without an error only refresh the list.
     */
    @Override
    public final void onResult(HashMap states) {
        MyBookListActivity activity = (MyBookListActivity) this.secondary;
        DownloadState done = DownloadState.DONE;
        boolean allDone = true;
        Iterator iterator = states.entrySet().iterator();
        while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();
            if (done != value) {
                allDone = false;
                break;
            }
        }
        if (allDone) {
            activity.runOnUiThread(new TaggedRunnable(this, (byte) 4));
            activity.refreshList();
            return;
        }

        DownloadState error = DownloadState.ERROR;
        Iterator iterator1 = states.entrySet().iterator();
        while (iterator1.hasNext()) {
            Object value = ((Map.Entry) iterator1.next()).getValue();
            if (error == value) {
                AppDataResetter.reset(activity);
                return;
            }
        }
        activity.refreshList();
    }

    /**
     * Queues a download request for the book open in the host screen, which comes from the task in
     * secondary. EpubViewerActivity supplies the book id through getBookId and PageViewActivity
     * through its bookId field; with any other host nothing is queued. A request matching a queued
     * one in book id, referrer and siteId is not added again.
     */
    public final void submitRequest(String referrer, String siteId, MultiActionHandler container) {
        synchronized (this) {
            Object host = ((BookActionTask) this.secondary).bookshelfDialog;
            if (host instanceof EpubViewerActivity) {
                String bookId = ((EpubViewerActivity) host).getBookId();
                // Taking the same monitor again is reentrant, so this inner lock never waits.
                synchronized (this) {
                    DownloadItem request = findRequest(bookId, referrer, siteId);
                    if (request == null) {
                        // Drop the oldest request once the queue holds six
                        if (6 == ((LinkedList) this.primary).size()) {
                            takeFromQueue();
                        }

                        ((LinkedList) this.primary).add(new DownloadItem(bookId, referrer, siteId, container));
                    }
                }
                return;
            }
            if (host instanceof PageViewActivity) {
                String bookId = ((PageViewActivity) host).bookId;

                DownloadItem request = findRequest(bookId, referrer, siteId);
                if (request != null) {
                    return;
                }

                // Drop the oldest request once the queue holds six
                if (6 == ((LinkedList) this.primary).size()) {
                    takeFromQueue();
                }

                ((LinkedList) this.primary).add(new DownloadItem(bookId, referrer, siteId, container));
                return;
            }

            int seed = StringDecoder.seed();
            String onBeforeDownload = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 77);
            StringDecoder.decode(5, onBeforeDownload);
        }
    }

    @Override
    public final void onLoaded(HashMap results) {
        MyBookListActivity activity = (MyBookListActivity) this.secondary;
        final String bookId = (String) this.primary;
        activity.refreshBook(bookId, true, true);
    }

    @Override
    public final void onComplete() {
        // Kind 2 checks that the shelf whose id is in primary still exists, kind 27 goes on to
        // onSuccess, and other kinds forward to the Notification2 held in primary.
        switch (kind) {
            case 2: {
                final BookListActivity activity = (AddingBookListActivity) this.secondary;
                final Long bookshelfId = (Long) this.primary;

                boolean shelfExists = false;
                // Every stored record is scanned with no early exit; one match is enough for the
                // list to be refreshed.
                for (BookRecord shelf : DatabaseUpgradeHelper.createDatabaseDao(activity).loadAllRecords()) {
                    shelfExists |= shelf.id == bookshelfId;
                }
                if (shelfExists) {
                    activity.refreshBookList();
                } else {
                    // When the shelf is gone, a dialog that cannot be cancelled appears, and its
                    // positive button is handled by a kind-1 ClickDispatcher3 wrapping this
                    // instance.
                    new AlertDialog.Builder(activity).setMessage(2131886155)
                            .setPositiveButton(2131887352, new ClickDispatcher3(this, (byte) 1)).setCancelable(false)
                            .show();
                }
                break;
            }
            case 27:
                // the push service's refresh job (AsyncJob kind 9) is back on the main thread
                onSuccess();
                break;
            default: {
                ((Notification2) this.primary).onComplete();
                break;
            }
        }
    }

    /**
     * Completion of the Play in-app review request. A failed task or a null ReviewInfo ends
     * quietly. Otherwise the ReviewManager in primary launches the review flow over the
     * BookListActivity in secondary, and a kind-6 ThrowingAdapter receives that flow's completion.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        final boolean successful = task.isSuccessful();
        if (!successful) {
            return;
        }
        final com.google.android.play.core.review.ReviewInfo info = (com.google.android.play.core.review.ReviewInfo) task.getResult();
        if (info == null) {
            return;
        }
        ((com.google.android.play.core.review.ReviewManager) this.primary).launchReviewFlow((BookListActivity) this.secondary, info)
                .addOnCompleteListener(new ThrowingAdapter((byte) 6));
    }


    @Override
    public final void onSuccess() {
        if (this.kind == 10) {
            // the server took the shelf sets (ChangeRegistry kind 3): the screen shows them again
            BookshelfSetTransportActivity activity = (BookshelfSetTransportActivity) this.secondary;
            activity.actionAllowed = true;
            activity.refreshBookshelfSetFragments();
            return;
        }
        // Kinds other than 10 expect the push service in secondary. Its application context goes
        // to ChangeRegistry, and the outcome reaches a kind-23 ActionHandler wrapped in a kind-9
        // ShelfActionHandler.
        PushNotificationDownloadService service = (PushNotificationDownloadService) this.secondary;
        Context context = service.appContext;
        // the same refresh as the service's own when the screen is on
        ActionHandler listener = new ActionHandler(service, (byte) 23);
        // The static isRunning flag is set before execute, so a call that arrives while the flag
        // is still set starts no second ChangeRegistry.
        if (!ChangeRegistry.isRunning) {
            ChangeRegistry.isRunning = true;
            new ChangeRegistry(context, new ShelfActionHandler(listener, (byte) 9)).execute(new Void[0]);
        }
    }

    @Override
    public final void stop() {
        ((ResumeOrDetach) this.secondary).invoke(Boolean.FALSE);
    }

    /**
     * The flags always reach the dialog's listener first. Only when stopInsteadOfPause is true
     * does the view in primary change: it is made INVISIBLE, keeping its layout space, while the
     * dialog has items, and VISIBLE when it has none.
     */
    @Override
    public final void setFlags(boolean overlayVisible, boolean stopInsteadOfPause) {
        BookDialog controller = (BookDialog) this.secondary;
        ((ViewStateListener) controller.listener).setFlags(overlayVisible, stopInsteadOfPause);
        if (stopInsteadOfPause) {
            View gone2 = (View) this.primary;

            int size = ((ArrayList) controller.items).size();
            if (size > 0) {
                gone2.setVisibility(View.INVISIBLE);
            } else {
                gone2.setVisibility(View.VISIBLE);
            }
        }
    }

    // Kind 11: the shelf screen's book-list sync (BookLoader2) ended; whatever its result, the action goes on.
    @Override
    public final void onLoadFinished(ResultCode result) {
        BookshelfViewPagerActivity c = (BookshelfViewPagerActivity) this.secondary;
        ShelfAction item = (ShelfAction) this.primary;
        boolean a1 = BookshelfViewPagerActivity.isFirstLaunch;
        c.handleAction(item, false);
    }

    // Kind 11: the sync was refused (unauthorized): a quiet login runs, then the action goes on (AppActionHandler kind 24).
    @Override
    public final void handleClose() {
        LoginTask.start((BookshelfViewPagerActivity) this.secondary, true, new AppActionHandler(this, (byte) 24));
    }

    // Kind 17 (from onResult): the server's answer to the subscription's verification (sendVerification).
    public final void onResponse(ResultCode r) {
        // The answer's name is stored in paymentMap under the key in primary before any dialog
        // appears, so every outcome is recorded. Routing follows the ordinal, which is the
        // declaration position of ResultCode's constants, so reordering them changes which dialog
        // appears.
        GooglePlaySubscPaymentActivity activity = (GooglePlaySubscPaymentActivity) this.secondary;
        activity.paymentMap.put((String) this.primary, r.name());
        int ordinal = r.ordinal();
        // Only ordinal 0 sets PurchaseFlags.pending and shows its dialog without key or name. 64
        // and 76 show error dialogs with different messages, and 78 shows a dialog with false as
        // its last argument. Every other ordinal, including 72, 74, 75 and 77, falls to the retry
        // dialog.
        if (ordinal == 0) {
            PurchaseFlags.pending = true;
            activity.showDialog(2131887104, null, null, true);
        } else if (ordinal == 64) {
            activity.showErrorDialog(2131887109, (String) this.primary, r.name());
        } else if (ordinal == 72) {
            activity.showRetryDialog((String) this.primary, r.name());
        } else if (ordinal != 75) switch (ordinal) {
            case 74: {
                activity.showRetryDialog((String) this.primary, r.name());
                break;
            }
            case 78: {
                activity.showDialog(2131887108, (String) this.primary, r.name(), false);
                break;
            }
            case 77: {
                activity.showRetryDialog((String) this.primary, r.name());
                break;
            }
            case 76: {
                activity.showErrorDialog(2131887107, (String) this.primary, r.name());
                break;
            }
            default: {
                activity.showRetryDialog((String) this.primary, r.name());
                break;
            }
        } else {
            activity.showRetryDialog((String) this.primary, r.name());
        }
    }

    /**
     * A null or empty text only resumes the waiting ResumeOrDetach with isFavorite. Otherwise a
     * PageCoroutine carrying the helper from createStoreHelper, the book id and the text is
     * launched on the view model's scope with the IO dispatcher. The resume follows at once,
     * without waiting for that coroutine to finish.
     */
    @Override
    public final void setState(String text, boolean isFavorite) {
        EpubViewerActivity b = (EpubViewerActivity) this.primary;
        if (text == null) {
            ((ResumeOrDetach) this.secondary).invoke(isFavorite);
            return;
        }
        final int length = text.length();
        if (length == 0) {
            ((ResumeOrDetach) this.secondary).invoke(isFavorite);
            return;
        }

        final int e1 = EpubViewerActivity.DEFAULT_VALUE;
        final ReaderViewModel xh = b.getViewModel();
        ActionBarConfig config = b.createStoreHelper();
        final String ordering = b.getBookId();

        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(8, "");
        ClientStreamTracer$1.equals(key, 3);
        seed = ClientStreamTracer$1.equals();
        String key2 = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 29);
        int hash = StringFormatter.hashOf(key2, 5, ordering);
        String key3 = hash * 3 % hash == 0 ? "" : StringDecoder.decode(80, "");
        ClientStreamTracer$1.equals(key3, 45);

        kotlinx.coroutines.CoroutineScope scope = ViewerUtils.getViewModelScope(xh);
        final TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
        CoroutineLauncher.launchCoroutine(scope, Dispatchers.getIO(), null, new PageCoroutine(config, ordering, text, null), 2);
        ((ResumeOrDetach) this.secondary).invoke(isFavorite);
    }

    @Override
    public final void release() {
        ((ResumeOrDetach) this.secondary).invoke(Boolean.FALSE);
    }

    /**
     * Scans from the oldest request and returns the first whose bookId, path and fileName equal
     * the book id, referrer and siteId, or null when none does. It takes no lock of its own;
     * submitRequest calls it while holding this instance's monitor.
     */
    public final DownloadItem findRequest(String bookId, String referrer, String siteId) {
        Iterator iterator = ((LinkedList) this.primary).iterator();
        while (iterator.hasNext()) {
            DownloadItem next = (DownloadItem) iterator.next();
            if (next.bookId.equals(bookId) && next.path.equals(referrer) && next.fileName.equals(siteId)) {
                return next;
            }
        }
        return null;
    }

    /**
     * Empties the queue under the same monitor as enqueue and takeFromQueue, so a clear cannot
     * interleave with an add or a removal.
     */
    public final void clearQueue() {
        synchronized (this) {
            ((LinkedList) primary).clear();
        }
    }
}
