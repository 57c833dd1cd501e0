/*
 * Runs three separate jobs, and the constructor used decides which one an instance does and what
 * its untyped fields hold. With an Activity and a database it keeps the screen on, shows a
 * progress dialog and starts a book task. With a holder, loaders and a cache it starts a worker
 * thread that shares a subscription registry with broadcastMessage and release, and loadCached
 * serves XhtmlSpanIndex objects from an LRU cache. With no arguments, updatePage lays out a book
 * view's selection bounds and handles. Calling a method on an instance built by another
 * constructor fails at its casts.
 */
package unnamed;

import android.widget.TextView;

import android.app.Dialog;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public final class Logger4 {
    public static final TypedComparator DEFAULT = new TypedComparator((byte) 15);
    /**
     * Holds the Activity, or a main-looper Handler, depending on the constructor; showLoading
     * casts it back to Activity.
     */
    public Object host;
    public Object config;
    public Object plugins;
    public Object registry;
    public Object state;
    /**
     * Has two uses: release sets it as a shutdown mark, and updatePage sets it after its first
     * main-thread check.
     */
    public boolean initialized;
    /**
     * Holds the ProgressDialog2, the started ResolveTask2, or the last PageBuilder given to
     * updatePage.
     */
    public Object worker;
    // the viewer's selection: its touch phase, the handle listener and the last page rectangle it was laid out
    // on (whether one is shown is initialized, its CFI registry and its handles worker, as updatePage sets them)
    public boolean selecting;
    public Object phase;
    public Object touchEventListener;
    public Object lastPageRect;
    // the stored books' conversion (Activity form, showLoading): its dialog, the text that shows how far it is, that
    // text, and its cancel button's answer
    public Dialog dialog;
    public TextView progressView;
    public String progressText;
    public volatile boolean cancelled;

    /**
     * The database goes into state for showLoading, and the dialog built on the same activity goes
     * into worker.
     */
    public Logger4(Activity activity, SQLiteDatabase database) {
        this.initialized = false;
        this.host = activity;
        this.registry = activity.getApplicationContext();
        this.state = database;
        this.worker = new ProgressDialog2(activity);
    }

    /**
     * The thread starts before the constructor returns and is handed both this and the registry
     * that broadcastMessage and release later read.
     */
    public Logger4(TaggedHolder holder, PageLoader[] loaders, TaggedWrapper cache) {
        this.host = new Handler(Looper.getMainLooper());
        this.plugins = holder;
        this.config = loaders;
        this.state = cache;
        SubscriptionRegistry subscriptionRegistry = new SubscriptionRegistry();
        this.registry = subscriptionRegistry;
        Thread thread = new ResolveTask2(this, subscriptionRegistry);
        this.worker = thread;
        thread.start();
    }

    public Logger4() {}

    /**
     * Returns quietly on the main thread. On any other thread it throws IllegalStateException with
     * a message built by StringDecoder.
     */
    public static void checkMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        int seed = StringDecoder.randomPositiveInt();
        String prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 82) : "";
        throw new IllegalStateException(StringDecoder.decodeXor(-106, prefix));
    }

    /**
     * Appends the message to every subscription present at the call. If there are no subscriptions
     * it does nothing.
     */
    public final void broadcastMessage(String message) {
        ArrayList subscriptions = ((SubscriptionRegistry) this.registry).subscriptions;
        int size = subscriptions.size();
        for (int index = 0; index < size; index++) {
            ((Subscription) subscriptions.get(index)).messages.add(message);
        }
    }

    /**
     * Each subscription is marked cancelled before its callback gets null. Only then is the
     * registry cleared, so later broadcasts reach none of them. After that the worker is stopped
     * and the cache emptied.
     */
    public final void release() {
        this.initialized = true;
        SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.registry;
        ArrayList subscriptions = subscriptionRegistry.subscriptions;
        int size = subscriptions.size();
        for (int index = 0; index < size; index++) {
            Subscription subscription = (Subscription) subscriptions.get(index);
            subscription.cancelled = true;
            subscription.callback.onResult((Object) null);
        }

        subscriptionRegistry.clear();
        ResolveTask2 workerThread = (ResolveTask2) this.worker;
        // The stop flag is set before interrupt().
        workerThread.stopped = true;
        workerThread.interrupt();
        ((ByteArrayLruCache) ((TaggedWrapper) this.state).delegate).evictAll();
    }

    /**
     * The keep-screen-on flag is added here and not cleared in this method. The dialog cannot be
     * dismissed by the user, so it stays up until something else closes it.
     */
    public final void showLoading() {
        Activity activity = (Activity) this.host;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ProgressDialog2 dialog = (ProgressDialog2) this.worker;
        dialog.setCancelable(false);
        dialog.show();
        new BookActionTask(activity, (SQLiteDatabase) this.state, new ViewHolderAdapter(this, (byte) 5)).execute(new Void[0]);
    }

    /**
     * A hit returns the cached index. A miss loads it and caches it. A load that throws returns
     * null and caches nothing, so the same name is tried again on each call.
     */
    public final XhtmlSpanIndex loadCached(String name) {
        TaggedWrapper cacheHolder = (TaggedWrapper) this.state;
        XhtmlSpanIndex cached = (XhtmlSpanIndex) ((ByteArrayLruCache) cacheHolder.delegate).get(name);
        if (cached != null) {
            return cached;
        }

        XhtmlSpanIndex loaded;
        try {
            loaded = XhtmlSpanIndex.load((TaggedHolder) this.plugins, name);
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            return null;
        }

        ((ByteArrayLruCache) cacheHolder.delegate).put(name, loaded);
        return loaded;
    }

    /**
     * Stores the key and page before any checks, so both are kept even when config is null and the
     * method returns early.
     */
    public final void updatePage(String pageKey, PageBuilder page) {
        this.registry = pageKey;
        this.worker = page;
        if (!this.initialized) {
            checkMainThread();
            this.initialized = true;
        }

        // Runs on every call, so the first call checks the thread twice.
        checkMainThread();
        SelectionEventListener listener = (SelectionEventListener) this.config;
        if (listener == null) {
            return;
        }

        ContentHost contentHost = (ContentHost) listener;
        boolean enabled = page.enabled;
        RectF source = (RectF) page.source;
        RectF context = (RectF) page.context;
        BookPageView view = contentHost.view;
        RectF visibleBounds = view.visibleBounds;
        RectF selectionBounds = view.selectionBounds;
        // For example, with source (0,0,10,10), context (5,5,20,20) and enabled true, the visible
        // bounds become (5,5,20,20) and the selection bounds become (0,0,10,10). With enabled
        // false the two are swapped.
        if (enabled) {
            visibleBounds.set(context);
            selectionBounds.set(source);
        } else {
            visibleBounds.set(source);
            selectionBounds.set(context);
        }

        view.pendingPageUris = (ArrayList) page.chars;
        // Equal rectangles mean an empty selection, so both handles are removed and the overlay is
        // redrawn.
        if (context.equals(source)) {
            SelectionOverlayView overlay = view.overlayView;
            overlay.endHandle = null;
            overlay.startHandle = null;
            overlay.invalidate();
        } else {
            view.startSelectionDrawable = new DialogBuilder(visibleBounds);
            DialogBuilder endDrawable = view.endSelectionDrawable = new DialogBuilder(selectionBounds);
            SelectionOverlayView overlay = view.overlayView;
            HitTester startHandle = view.startSelectionHandle;
            DialogBuilder startDrawable = view.startSelectionDrawable;
            HitTester endHandle = view.endSelectionHandle;
            overlay.startHandle = startHandle;
            overlay.startDrawable = startDrawable;
            overlay.endHandle = endHandle;
            overlay.endDrawable = endDrawable;
            overlay.invalidate();
        }

        // The selection listener is shown whether or not handles were drawn.
        LinkResolver selectionListener = view.selectionListener;
        if (selectionListener != null) {
            selectionListener.show();
        }
    }
}
