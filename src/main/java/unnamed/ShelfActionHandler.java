/*
 * Bundles many callback roles and the book-opening flow for the bookshelf screens into one class.
 * Each instance pairs a `kind` tag with a `target` object, and each callback casts `target` to the
 * type it needs, so an instance must only receive the callbacks that match what it was built with.
 * The opening flow runs like this: a stored storage mode picks the source (or asks the user),
 * `startReading` decides whether the book must be fetched first, and `launchReader` checks expiry
 * and credentials before queueing a `BookInfo2` with `TaskManager`. The static `activeDialog` is
 * shared by every instance and is cleared only through `dismissDialog`.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.facebook.FacebookSdk;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import androidx.appcompat.view.menu.MenuBuilder;
import com.facebook.login.LoginResult;
import com.facebook.FacebookException;
import com.facebook.FacebookCallback;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;
import android.window.BackEvent;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.recyclerview.widget.RecyclerView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

/**
 * Every interface method reads `target` through a cast of its own, such as Activity, BookLoadTask
 * or BookListCallbacks. Calling a method whose cast does not match the stored target fails with a
 * ClassCastException.
 */
public final class ShelfActionHandler implements FinishListener, BookActionListener2, ToastCallback, ResultObserver, ItemsCallback, ProgressListener4, ErrorCallback3, Expirable, PurchaseListener, ActivityListener, DownloadListener, CancelCallback, ChosenBooksCallback, FacebookCallback<LoginResult>, PageManipulationCompleteListener {
    /**
     * A dialog reference shared across all instances. `dismissDialog` hides it only while it is
     * showing, then drops the reference.
     */
    public static AlertDialog activeDialog;
    /**
     * Selects the behaviour of the switch-based callbacks: `onComplete2` and `onItemsLoaded`
     * forward only for 9, `onComplete` counts down only for 8, and `onFinish` closes the add-book
     * list only for 2.
     */
    public final byte kind;
    /**
     * The object the callbacks act on; its runtime type must match the cast in whichever callback
     * fires.
     */
    public final Object target;

    /**
     * The switch has only a default branch, so every byte value ends with `target` set to a
     * SharedPreferences file opened from the Facebook SDK's application context.
     */
    public ShelfActionHandler(byte b) {
        this.kind = b;
        switch (b) {
            default:
                {
                    // `FacebookSdk.getApplicationContext` needs the SDK to be initialised before
                    // this constructor runs.
                    Context context = FacebookSdk.getApplicationContext();
                    int seed = StringDecoder.seed();
                    String namePrefix = seed * 5 % seed != 0 ? StringDecoder.decode(112, "") : "";
                    // Mode 0 is MODE_PRIVATE, and the file name is decoded at run time.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(6, namePrefix), 0);
                    int seed2 = StringDecoder.seed();
                    String prefix2 = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 51) : "";
                    StringDecoder.decode(97, prefix2);
                    sharedPreferences.getClass();
                    int seed3 = StringDecoder.seed();
                    String prefix3 = (seed3 << 2) % seed3 != 0 ? StringDecoder.decode(60, "") : "";
                    StringDecoder.decode(6, prefix3);
                    this.target = sharedPreferences;
                    return;
                }
        }
    }

    /**
     * General constructor: the caller chooses both the tag and a target whose type matches the
     * callbacks this instance will receive.
     */
    public ShelfActionHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Always tagged 18; the target is a new ItemRequestClient built from the three arguments.
     */
    public ShelfActionHandler(TaggedHolder holder, PageLoader[] loaders, TaggedWrapper wrapper) {
        this.kind = (byte) 18;
        this.target = new ItemRequestClient(holder, loaders, wrapper);

    }

    private final void noOp() {}

    /**
     * Converts a predictive-back BackEvent into a three-entry map of touch point, progress and
     * swipe edge, under keys decoded at run time.
     */
    public static HashMap eventToMap(BackEvent event) {
        HashMap map = new HashMap<>(3);
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        // A NaN in either coordinate drops the whole point, so the map holds null. For example,
        // x=12.5 with y=NaN stores null rather than a one-sided pair.
        List touchPoint = (Float.isNaN(touchX) || Float.isNaN(touchY)) ? null : Arrays.asList(new Float[]{touchX, touchY});
        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 21) : "";
        map.put(ClientStreamTracer$1.equals(prefix, -13), touchPoint);
        int seed2 = ClientStreamTracer$1.equals();
        String prefix2 = seed2 * 3 % seed2 != 0 ? StringDecoder.decode(65, "") : "";
        map.put(ClientStreamTracer$1.equals(prefix2, -90), event.getProgress());
        int seed3 = ClientStreamTracer$1.equals();
        String prefix3 = seed3 * 5 % seed3 != 0 ? ClientStreamTracer$1.equals("", 62) : "";
        map.put(ClientStreamTracer$1.equals(prefix3, 455), event.getSwipeEdge());
        return map;
    }

    /**
     * Turns highlights into IndexedBounds with a 1-based index, so highlight index 0 becomes 1.
     * Each rect is copied, so the sort and any later edits do not touch the highlight's own RectF.
     * An empty list yields an empty array.
     */
    public static IndexedBounds[] toPageRects(ArrayList list) {
        IndexedBounds[] bounds = new IndexedBounds[list.size()];
        for (int i = 0; i < list.size(); i++) {
            bounds[i] = new IndexedBounds(((Highlight) list.get(i)).index + 1, new RectF(((Highlight) list.get(i)).rect));
        }
        // The order comes from the comparator `BookPageView.DEFAULT_TAP_CONFIG`, not from the list
        // order.
        Arrays.sort(bounds, BookPageView.DEFAULT_TAP_CONFIG);
        return bounds;
    }

    /**
     * The final step of opening a book. An expired book gets only an alert, and a missing
     * credential gets only `DialogHelper`'s dialog. Otherwise the book is stamped as opened, the
     * source is persisted, and a `BookInfo2` is queued with `TaskManager`.
     */
    public static void launchReader(Activity activity, BookRepository2 loader, BookItem book, Book source, boolean autoOpen, boolean keepPosition) {
        if (book.isExpired()) {
            new AlertDialog.Builder(activity).setMessage(2131886353).setPositiveButton(2131887352, new DialogClickListener6((byte) 20)).setOnKeyListener(new KeyDismissListener((byte) 18)).show();
            return;
        }
        if (!new BookActionHandler(activity, (byte) 24).hasCredentials()) {
            DialogHelper.showDialog(activity, null, null);
            return;
        }
        // Preview books open as the TRIAL edition and all others as STANDARD.
        DefaultValues edition = book.isPreview() ? DefaultValues.TRIAL : DefaultValues.STANDARD;
        ReadingDirection direction = FeatureFlags.directionFor(book, activity);
        // The DownloadableBook cast runs only after `isReadable` is true. The book is reloaded
        // when its stored reading direction differs from the one `FeatureFlags` now picks.
        if (book.isReadable(activity) && ((DownloadableBook) book).readingDirection != direction) {
            book.loadFrom(activity, loader);
        }
        String bookId = book.getBookId();
        book.setOpenedDate(new Date());
        boolean streaming = book.isStreaming();
        BookInfo2 info = new BookInfo2(bookId, edition, autoOpen, keepPosition, source, direction, streaming);
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 2) % seed != 0 ? StringDecoder.decode(49, "") : "";
        ClientStreamTracer$1.equals(prefix, 945);
        String sourceKey = source.value;
        SharedPreferences.Editor editor = activity.getSharedPreferences(PrefKeys.READER_PREFS, 0).edit();
        editor.putString(PrefKeys.KEY_SOURCE, source.value);
        // `commit` writes synchronously, so the chosen source is stored before the book is handed
        // to `TaskManager` on the next line.
        editor.commit();
        TaskManager.processItem(activity, info);
    }

    /**
     * Does nothing when no dialog is held or the held dialog is not showing; in that case the
     * reference is kept. A showing dialog is hidden with `hide()` rather than dismissed.
     */
    public static void dismissDialog() {
        Dialog dialog = activeDialog;
        if (dialog == null) {
            return;
        }
        if (!dialog.isShowing()) {
            return;
        }
        activeDialog.hide();
        activeDialog = null;
    }

    /**
     * True only for an owned, non-preview book. It is then readable if the global direction
     * preference is set to anything other than DEFAULT, or if the book carries its own direction
     * override.
     */
    public final boolean canRead(BookItem book) {
        if (!book.isOwned() || book.isPreview()) {
            return false;
        }
        if (PrefKeys.getDirection((Activity) this.target) != ReadingDirection.DEFAULT) {
            return true;
        }
        // Reached only for owned, non-preview books, and the cast requires them to be
        // DownloadableBook.
        return ((DownloadableBook) book).hasDirectionOverride();
    }

    /**
     * Opens a list of books using the storage mode stored in the package-named preferences.
     */
    public final void checkNetworkSetting(ArrayList list) {
        Activity activity = (Activity) this.target;
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences(activity.getPackageName(), 0);
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 1) % seed != 0 ? StringDecoder.decode(52, "") : "";
        // A missing key reads as "" before parsing. Mode 0 opens from EXTERNAL, 1 from CUSTOM, and
        // 2 asks first; any other value opens nothing.
        int mode = StringUtils2.parseStorageMode(sharedPreferences.getString(ClientStreamTracer$1.equals(prefix, 1075), ""));
        if (mode == 0) {
            openBooks(list, Book.EXTERNAL);
            return;
        }
        if (mode == 1) {
            openBooks(list, Book.CUSTOM);
        } else if (mode == 2) {
            // Mode 2: the positive button's DialogClickHandler2 (kind 14) receives the list, while
            // the negative button and cancel only close the dialog through their own listeners.
            new AlertDialog.Builder(activity).setMessage(2131887445).setPositiveButton(2131887352, new DialogClickHandler2(this, list, (byte) 14)).setNegativeButton(2131886491, new DialogClickListener6((byte) 19)).setOnCancelListener(new CancelListener2((byte) 9)).setOnKeyListener(new KeyDismissListener((byte) 14)).show();
        }
    }

    /**
     * Runs the open in the background: MultiDownloadTask (kind 9) gets a RoomTrackerState that
     * bundles the loader, the book, this handler and both flags. `target` must be an Activity.
     */
    public final void processBookAsync(BookRepository2 loader, BookItem book, boolean autoOpen, boolean refresh) {
        new MultiDownloadTask((Activity) this.target, new RoomTrackerState(loader, book, this, autoOpen, refresh), (byte) 9).execute(new Void[0]);
    }

    @Override
    public final void handleClose() {
        BookListActivity bookListActivity = ((BookListCallbacks) this.target).activity;
        PrefKeys.resetState(bookListActivity);
        AsyncTaskWrapper wrapper = bookListActivity.loginTask;
        if (wrapper == null) {
            BookListActivity.debugEnabled = false;
            bookListActivity.startSync();
        } else {
            wrapper.executeOnSerialExecutor(new Void[0]);
            BookListActivity.debugEnabled = false;
            bookListActivity.startSync();
        }
    }

    @Override
    public final void onError(ResultCode result) {
        // NETWORK_ERROR shows one message and every other result shows another. Duration 0 is
        // LENGTH_SHORT.
        Toast.makeText((BookshelfViewPagerActivity) this.target, result == ResultCode.NETWORK_ERROR ? 2131887502 : 2131886673, 0).show();
    }

    /**
     * The application's `optedIn` flag is set before the dialog appears, so it is already true
     * whether the user confirms or cancels.
     */
    public final void showConfirmDialog(FileWrapper file, ExtraValues extras) {
        Activity activity = (Activity) this.target;
        ((ApplicationStatus) activity.getApplication()).optedIn = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(2131886568);
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences(activity.getPackageName(), 0);
        // ConfirmClickListener receives the file, the extras and the package-named preferences, so
        // the confirm action can run and record the choice without this method.
        builder.setPositiveButton(2131887352, new ConfirmClickListener(this, file, extras, sharedPreferences));
        builder.setOnCancelListener(new CancelActionListener(this, (byte) 10));
        builder.setOnKeyListener(new KeyHandler(this, (byte) 3));
        AlertDialog alertDialogCreate = builder.create();
        alertDialogCreate.show();
        // -1 is BUTTON_POSITIVE. The buttons exist only once the dialog has been shown, which is
        // why the colour is applied after `show()`.
        alertDialogCreate.getButton(-1).setTextColor(activity.getResources().getColor(2131100767));
    }

    /**
     * Chooses where the books are opened from. If the external storage state does not equal the
     * decoded expected state, the books open from INTERNAL at once. Otherwise either a stored
     * choice is followed or the user is asked.
     */
    public final void checkExternalStorage(ArrayList list) {
        Activity activity = (Activity) this.target;
        String storageState = Environment.getExternalStorageState();
        int seed = StringDecoder.seed();
        String statePrefix = seed * 5 % seed != 0 ? StringDecoder.decode(15, "") : "";
        boolean mounted = storageState.equals(StringDecoder.decode(4, statePrefix));
        if (!mounted) {
            openBooks(list, Book.INTERNAL);
            return;
        }
        int seed2 = StringDecoder.seed();
        String servicePrefix = (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 97) : "";
        View viewInflate = ((LayoutInflater) activity.getSystemService(StringDecoder.decode(73, servicePrefix))).inflate(2131493037, null);
        CheckBox checkBox = (CheckBox) viewInflate.findViewById(2131297155);
        ((TextView) viewInflate.findViewById(2131297156)).setText(2131886685);
        // The "don't ask again" box starts ticked exactly when `PrefKeys` says the question should
        // no longer be asked.
        checkBox.setChecked(!PrefKeys.shouldAskStorage(activity));
        AlertDialog.Builder builderView = new AlertDialog.Builder(activity).setTitle(2131886686).setMessage(2131886684).setView(viewInflate);
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences(activity.getPackageName(), 0);
        int seed3 = StringDecoder.seed();
        String keyPrefix = seed3 * 3 % seed3 != 0 ? StringDecoder.decode(46, "") : "";
        boolean isDefault = StringUtils2.isDefault(sharedPreferences.getString(StringDecoder.decode(-120, keyPrefix), ""));
        // The negative button's label depends on whether the stored setting parses as the default.
        // Both buttons use ChoiceClickListener, with kind 0 for negative and 1 for positive,
        // sharing the list and the checkbox.
        int negativeText = isDefault ? 2131886842 : 2131887154;
        builderView.setNegativeButton(negativeText, new ChoiceClickListener(this, list, checkBox, (byte) 0));
        builderView.setPositiveButton(2131887592, new ChoiceClickListener(this, list, checkBox, (byte) 1));
        builderView.setOnCancelListener(new CancelListener2((byte) 10));
        builderView.setOnKeyListener(new KeyDismissListener((byte) 15));
        // When asking is turned off, the dialog is built but never shown. Stored mode 0 opens from
        // INTERNAL, 1 defers to `checkNetworkSetting`, and any other value opens nothing.
        if (!PrefKeys.shouldAskStorage(activity)) {
            int storageMode = activity.getSharedPreferences(PrefKeys.STORAGE_PREFS, 0).getInt(PrefKeys.KEY_STORAGE_MODE, 0);
            if (storageMode == 0) {
                openBooks(list, Book.INTERNAL);
                return;
            }
            if (storageMode != 1) {
                return;
            }
            checkNetworkSetting(list);
            return;
        }
        // Showing a dialog over a finishing activity fails with a bad window token, so nothing is
        // shown and nothing is opened.
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog alertDialogCreate = builderView.create();
        alertDialogCreate.show();
        // -2 is BUTTON_NEGATIVE. It is disabled only when no external path is reported, so the
        // user cannot pick a storage location that does not exist.
        if (!StringUtils2.isBlank(FileUtils2.getExternalPath(activity))) {
            return;
        }
        alertDialogCreate.getButton(-2).setEnabled(false);
    }

    /**
     * Chooses among four outcomes: fetch first and resume later, launch directly, hand the book to
     * `BookTaskHandler` and launch, or let `AppState.openBook` continue through
     * ActivityLinkAction.
     */
    public final void startReading(Activity activity, BookRepository2 loader, BookItem book, Book source, boolean autoOpen) {
        if (book.isExpired()) {
            new AlertDialog.Builder(activity).setTitle(2131886270).setMessage(2131886269).setPositiveButton(2131887352, new DialogClickListener6((byte) 22)).setOnKeyListener(new KeyDismissListener((byte) 20)).show();
            return;
        }
        // The fetch test below reads its state from `target`, while the later branches use the
        // `activity` parameter; the two may be different objects.
        Activity current = (Activity) this.target;
        // The book has to be fetched before it can be opened
        boolean fetchFirst = ((FeatureFlags.isLegacyMode() || FeatureFlags.isCompatMode()) && canRead(book) && PrefKeys.isOnline(current))
                || (book.isOwned() && book.needsUpdate(current) && PrefKeys.isOnline(current))
                || (book.isOwned() && !book.isPreview() && !((DownloadableBook) book).hasDirectionOverride()
                        && PrefKeys.getDirection(current) == ReadingDirection.DEFAULT && PrefKeys.isOnline(current));
        // The fetch goes through AsyncBookTask (kind 2), which is given the book id and INTERNAL
        // as its completion value. PendingTask keeps every argument so the open can resume once
        // the fetch finishes.
        if (fetchFirst) {
            int seed = StringDecoder.seed();
            String prefix = (seed << 2) % seed != 0 ? StringDecoder.decode(43, "") : "";
            StringDecoder.decode(2223, prefix);
            String bookId = book.getBookId();
            Book fetchSource = Book.INTERNAL;
            PendingTask pendingTask = new PendingTask(this, activity, loader, book, source, autoOpen);
            AsyncBookTask task = new AsyncBookTask((byte) 2);
            task.bookId = bookId;
            task.context = activity;
            task.items = pendingTask;
            task.listener = null;
            task.completion = fetchSource;
            task.execute(new Void[0]);
            return;
        }
        // Owned books, and any book while offline, launch with the caller's `autoOpen`; they are
        // pre-opened in `BookTaskHandler` only when `autoOpen` is set.
        if (!canRead(book)) {
            if (book.isOwned() || !PrefKeys.isOnline(activity)) {
                if (autoOpen) {
                    BookTaskHandler.getInstance().open(activity, book, true);
                }
                launchReader(activity, loader, book, source, autoOpen, false);
                return;
            }
            // For an unowned book while online, if `TaskManager` already has items, the handler is
            // cleared and the book launches without pre-opening.
            if (TaskManager.hasItems()) {
                BookTaskHandler.getInstance().clear();
                launchReader(activity, loader, book, source, autoOpen, false);
                return;
            }
            BookTaskHandler.getInstance().open(activity, book, false);
            // Otherwise the book is opened in `BookTaskHandler` with `false`, and `launchReader`
            // is forced to auto-open.
            launchReader(activity, loader, book, source, true, false);
            return;
        }
        String bookId = book.getBookId();
        // Offline, a readable book launches as in the owned case above. Online, it goes through
        // `AppState.openBook` instead.
        if (!PrefKeys.isOnline(activity)) {
            if (autoOpen) {
                BookTaskHandler.getInstance().open(activity, book, true);
            }
            launchReader(activity, loader, book, source, autoOpen, false);
            return;
        }
        AppState.openBook(bookId, activity, new ActivityLinkAction(this, activity, loader, book, source, autoOpen));
    }

    /**
     * Queues every eligible book in a single pass and defers streaming books. For example, with [A
     * streaming, B local, C expired], B is queued at once, C is skipped, and A is fetched after
     * the loop.
     */
    public final void openBooks(ArrayList list, Book source) {
        Activity activity = (Activity) this.target;
        LinkedList pending = new LinkedList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            BookItem book = (BookItem) list.get(i);
            // Readable books that are not available are skipped, as are expired ones.
            if (book.isReadable(activity) && !book.isAvailable(activity)) {
                continue;
            }
            if (book.isExpired()) {
                continue;
            }
            DefaultValues edition = book.isPreview() ? DefaultValues.TRIAL : DefaultValues.STANDARD;
            if (book.isStreaming()) {
                pending.add(book);
                continue;
            }
            ReadingDirection direction = FeatureFlags.directionFor(book, activity);
            // The book's own stored direction replaces the `FeatureFlags` choice only for an
            // unlocked, non-preview, available, readable book that is neither queued nor active in
            // `TaskManager`. When restriction is on, its file format must also be the default.
            if (!book.isLocked() && !book.isPreview() && book.isAvailable(activity) && !book.isExpired() && book.isReadable(activity)
                    && !TaskManager.isQueued(book.getBookId()) && !TaskManager.isActive(book.getBookId())
                    && (!PrefKeys.isRestricted(activity) || !PageCacheUtils.isNotDefault(book.getFileFormat()))) {
                direction = ((DownloadableBook) book).readingDirection;
            }
            String bookId = book.getBookId();
            book.setOpenedDate(new Date());
            boolean streaming = book.isStreaming();
            // Books queued here never auto-open and never keep their position.
            TaskManager.processItem(activity, new BookInfo2(bookId, edition, false, false, source, direction, streaming));
        }
        // Only the first deferred book is fetched here; BookFetchCallback (kind 9) receives the
        // rest of the queue.
        if (pending.isEmpty()) {
            return;
        }
        BookItem first = (BookItem) pending.poll();
        String bookId = first.getBookId();
        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one.
        Handler handler = new Handler();
        SyncHelper.startFetch(new BookFetchCallback(this, first, source, pending, (byte) 9), activity, handler, bookId, true);
    }

    @Override
    public final void onComplete2() {
        // Only kind 9 forwards to the wrapped ItemsCallback and clears `ChangeRegistry.isRunning`;
        // other kinds ignore the call.
        switch (this.kind) {
            case 9:
                ((ItemsCallback) this.target).onComplete2();
                ChangeRegistry.isRunning = false;
                break;
        }
    }

    @Override
    public final void onNext(ResultCode result) {
        BookLoadTask task = (BookLoadTask) this.target;
        // The result is stored before the latch is counted down, so a thread waiting on the latch
        // reads it after `await` returns.
        task.result = result;
        ((CountDownLatch) task.latch).countDown();
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        // Same gate as `onComplete2`: only kind 9 forwards the list and clears the running flag.
        switch (this.kind) {
            case 9:
                ((ItemsCallback) this.target).onItemsLoaded(list);
                ChangeRegistry.isRunning = false;
                break;
        }
    }

    @Override
    public final void onComplete3() {
        ((ProgressListener4) this.target).onComplete3();
        LoginTask.running = false;
    }

    @Override
    public final void onSucceeded() {
        // Handles a successful bookmark sync.
        BookMarkActivity bookMarkActivity = (BookMarkActivity) this.target;
        // the sync is done: the list's two option rows (BookmarkListAdapter group 0 rows 0 and 1) are unticked
        ReaderSettings2 settings = ((ApplicationStatus) bookMarkActivity.getApplicationContext()).getSettingsStore();
        settings.showCurrentLocation = false;
        settings.showAllChapters = false;
        // Redraws the rows already on screen so they show the cleared option state.
        bookMarkActivity.listView.invalidateViews();
        bookMarkActivity.showConfirmDialog(0, 2131886224, null, false);
    }

    @Override
    public final void onSyncFailed(ResultCode result) {
        BookshelfSetTransportActivity bookshelfSetTransportActivity = (BookshelfSetTransportActivity) this.target;
        AlertDialog.Builder builder = new AlertDialog.Builder(bookshelfSetTransportActivity);
        ShelfDialogClickListener listener = new ShelfDialogClickListener(this, (byte) 1);
        // Messages are chosen by enum ordinal, so reordering the ResultCode constants changes
        // which message each result shows. Ordinal 48 also gets a title, a negative button and
        // listener kind 2 in place of kind 1.
        switch (result.ordinal()) {
            case 5:
                builder.setMessage(bookshelfSetTransportActivity.getString(2131886847));
                break;
            case 46:
                builder.setMessage(bookshelfSetTransportActivity.getString(2131886850));
                break;
            case 48:
                builder.setTitle(2131887612);
                builder.setMessage(2131887611);
                listener = new ShelfDialogClickListener(this, (byte) 2);
                builder.setNegativeButton(2131886491, null);
                break;
            default:
                builder.setMessage(bookshelfSetTransportActivity.getString(2131886851));
                break;
        }
        // Because the dialog is not cancelable, it closes only through its buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(2131887352, listener);
        AlertDialog alertDialogCreate = builder.create();
        alertDialogCreate.show();
        alertDialogCreate.getButton(-1).setTextColor(bookshelfSetTransportActivity.getResources().getColor(2131100767));
        TextView button = alertDialogCreate.getButton(-2);
        // The negative button is coloured only when `getButton` returns one.
        if (button != null) {
            button.setTextColor(bookshelfSetTransportActivity.getResources().getColor(2131100767));
        }
    }

    @Override
    public final void updateRating() {
        // Fills the rating bar with the value that `bookDao.queryIndex` returns for the current
        // book id.
        ContinuationsPurchaseActivity continuationsPurchaseActivity = (ContinuationsPurchaseActivity) this.target;
        continuationsPurchaseActivity.ratingBar.setRating(continuationsPurchaseActivity.bookDao.queryIndex(continuationsPurchaseActivity.bookId));
    }

    /**
     * Unlike `openBooks`, starts a fetch for every book in the list at once, each with its own
     * AsyncCallbackHost (kind 0) and Handler. An empty list does nothing.
     */
    public final void fetchBooks(LinkedList list, Book source) {
        if (list.isEmpty()) {
            return;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            BookItem book = (BookItem) iterator.next();
            Activity activity = (Activity) this.target;
            String bookId = book.getBookId();
            Handler handler = new Handler();
            SyncHelper.startFetch(new AsyncCallbackHost(this, book, source, (byte) 0), activity, handler, bookId, true);
        }
    }

    @Override
    public final void onToast(Toast toast) {
        // The toast argument is not read; completion instead schedules a TaskRunnable (kind 10)
        // through the static `MultiTypeHandler.execute`.
        MultiTypeHandler handler = MultiTypeHandler.getInstance();
        TaskRunnable task = new TaskRunnable(this, (byte) 10);
        handler.getClass();
        MultiTypeHandler.execute(task);
    }

    @Override
    public final void onFailed() {
        ((BookMarkActivity) this.target).showConfirmDialog(0, 2131886226, null, false);
    }

    @Override
    public final void onCancel() {
        int seed = StringDecoder.seed();
        String prefix = seed * 3 % seed != 0 ? StringDecoder.decode(119, "") : "";
        StringDecoder.decode(1767, prefix);
    }

    @Override
    public final void onComplete() {
        // Only kind 8 counts down the task's latch. Unlike `onNext`, it leaves `result` unset.
        switch (this.kind) {
            case 8:
                ((CountDownLatch) ((BookLoadTask) this.target).latch).countDown();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFinish() {
        if (this.kind == 2) {
            // the my-book mode's add (BookLoader2 kind 11) is done: the list closes as after the other add
            AdditionalBookListActivity activity = (AdditionalBookListActivity) this.target;
            activity.bookLoader.refresh();
            activity.setResult(-1);
            activity.finish();
            // The flag is cleared after `finish()`, which only schedules the close, so the
            // activity object is still valid here.
            activity.isReloadPending = false;
            return;
        }
        // Any other kind expects an ApplicationPreferenceActivity and shows a SyncStore dialog
        // with its title and primary view hidden.
        SyncStore dialogBuilder = new SyncStore((ApplicationPreferenceActivity) this.target, (byte) 4);
        dialogBuilder.setTitleVisible(false);
        ((TextView) dialogBuilder.secondaryView).setText(2131886586);
        dialogBuilder.setPrimaryVisible(false);
        // These string ids match the negative and positive labels used elsewhere in this class,
        // routed to ClickDispatcher kinds 0 and 6.
        dialogBuilder.setPrimaryAction(2131886491, new ClickDispatcher((byte) 0));
        dialogBuilder.setSecondaryAction(2131887352, new ClickDispatcher((byte) 6));
        dialogBuilder.createDialog().show();
    }

    @Override
    public final void onEvent(ResultCode result) {
        ((ProgressListener4) this.target).onEvent(result);
        // As in `onComplete3`, the running flag is cleared after forwarding.
        LoginTask.running = false;
    }

    @Override
    public final void applySelection(ArrayList list) {
        // The selector is reached through two levels: this handler's target is a
        // MultiActionHandler, whose own target is the BroadcastManagerCompat.
        BroadcastManagerCompat selector = (BroadcastManagerCompat) ((MultiActionHandler) this.target).target;
        boolean locked = false;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            BookItem book = (BookItem) list.get(i);
            if (book.isLocked()) {
                // The first locked book stops the scan and shows a warning whose
                // DialogClickHandler2 (kind 11) holds the whole list. For example, [unlocked,
                // locked] shows the warning and deletes nothing here.
                JsonUtils.createWarningDialog(((BookshelfItemClickListener2) selector.listener).activity, new DialogClickHandler2(this, list, (byte) 11)).show();
                locked = true;
                break;
            }
        }
        if (!locked) {
            BookshelfViewPagerActivity activity = ((BookshelfItemClickListener2) selector.listener).activity;
            boolean active = BookshelfViewPagerActivity.isFirstLaunch;
            activity.startDeleteTask(list);
        }
        // Whether or not anything was deleted, the adapter returns to NORMAL, the shelf is redrawn
        // and the paging state follows the new mode.
        BookshelfAdapter adapter = selector.adapter;
        DisplayMode mode = adapter.displayMode = DisplayMode.NORMAL;
        BookshelfViewPagerActivity shelfActivity = ((BookshelfItemClickListener2) selector.listener).activity;
        shelfActivity.refreshShelf(mode, selector.currentView, shelfActivity.bookId, adapter, selector.recyclerView);
        ((BookshelfItemClickListener2) selector.listener).activity.updatePagingState(selector.adapter.displayMode);
    }

    @Override
    public final void onSuccess(LoginResult state) {
        int seed = StringDecoder.seed();
        String prefix = (seed << 2) % seed != 0 ? StringDecoder.decode(59, "") : "";
        StringDecoder.decode(4, prefix);
        state.toString();
        int seed2 = StringDecoder.seed();
        String prefix2 = (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 13) : "";
        StringDecoder.decode(9, prefix2);
        int seed3 = StringDecoder.seed();
        String prefix3 = (seed3 << 1) % seed3 != 0 ? ClientStreamTracer$1.equals("", 51) : "";
        StringDecoder.decode(999, prefix3);
        // After a successful login, requests the user's own profile from the Graph API using the
        // new access token. MediaSessionHelper (kind 4) receives the response.
        AccessToken session = state.getAccessToken();
        MediaSessionHelper listener = new MediaSessionHelper(this, (byte) 4);
        String tag = GraphRequest.TAG;
        GraphRequest request = GraphRequest.newMeRequest(session, listener);
        Bundle bundle = new Bundle();
        int seed4 = StringDecoder.seed();
        String keyPrefix = seed4 * 5 % seed4 != 0 ? StringDecoder.decode(30, "") : "";
        String key = StringDecoder.decode(693, keyPrefix);
        int seed5 = StringDecoder.seed();
        String valuePrefix = seed5 * 5 % seed5 != 0 ? ClientStreamTracer$1.equals("", 3) : "";
        // Key and value are both decoded at run time.
        bundle.putString(key, StringDecoder.decode(-35, valuePrefix));
        request.setParameters(bundle);
        // Runs off the calling thread, so the result arrives only through the callback.
        request.executeAsync();
    }

    @Override
    public final void onLoadFinished(ResultCode result) {
        // Same as `handleClose` but without resetting state; the result code is not read.
        BookListActivity bookListActivity = ((BookListCallbacks) this.target).activity;
        AsyncTaskWrapper wrapper = bookListActivity.loginTask;
        if (wrapper == null) {
            BookListActivity.debugEnabled = false;
            bookListActivity.startSync();
        } else {
            wrapper.executeOnSerialExecutor(new Void[0]);
            BookListActivity.debugEnabled = false;
            bookListActivity.startSync();
        }
    }

    @Override
    public final void onSyncCompleted(ResultCode result) {
        BookshelfSetTransportActivity bookshelfSetTransportActivity = (BookshelfSetTransportActivity) this.target;
        // The fragments and set information are refreshed before the dialog appears, so they are
        // current when it shows.
        bookshelfSetTransportActivity.refreshBookshelfSetFragments();
        bookshelfSetTransportActivity.bindSetInfo();
        AlertDialog.Builder builder = new AlertDialog.Builder(bookshelfSetTransportActivity);
        ShelfDialogClickListener listener = new ShelfDialogClickListener(this, (byte) 3);
        // Ordinals 0 and 60 each set a message and migrate the database. Any other ordinal sets no
        // message and skips migration, but still shows the dialog.
        switch (result.ordinal()) {
            case 0:
                builder.setMessage(bookshelfSetTransportActivity.getString(2131886520));
                bookshelfSetTransportActivity.migrateDatabase();
                break;
            case 60:
                builder.setMessage(bookshelfSetTransportActivity.getString(2131886132));
                bookshelfSetTransportActivity.migrateDatabase();
                break;
        }
        builder.setCancelable(false);
        builder.setPositiveButton(2131887352, listener);
        AlertDialog alertDialogCreate = builder.create();
        alertDialogCreate.show();
        alertDialogCreate.getButton(-1).setTextColor(bookshelfSetTransportActivity.getResources().getColor(2131100767));
    }

    @Override
    public final void onSyncAborted() {
        BookshelfSetTransportActivity bookshelfSetTransportActivity = (BookshelfSetTransportActivity) this.target;
        AlertDialog.Builder builder = new AlertDialog.Builder(bookshelfSetTransportActivity);
        // Uses the same message id as the default branch of `onSyncFailed`, with listener kind 0.
        builder.setMessage(bookshelfSetTransportActivity.getString(2131886851));
        builder.setCancelable(false);
        builder.setPositiveButton(2131887352, new ShelfDialogClickListener(this, (byte) 0));
        AlertDialog alertDialogCreate = builder.create();
        alertDialogCreate.show();
        alertDialogCreate.getButton(-1).setTextColor(bookshelfSetTransportActivity.getResources().getColor(2131100767));
    }

    /**
     * Opens a single book according to the stored storage mode; the mode values mean the same as
     * in `checkNetworkSetting`.
     */
    public final void openBookWithSettings(BookRepository2 loader, BookItem book, boolean autoOpen, boolean refresh) {
        Object target = this.target;
        Context context = (Activity) target;
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(context.getPackageName(), 0);
        int seed = StringDecoder.seed();
        String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 77) : "";
        int mode = StringUtils2.parseStorageMode(sharedPreferences.getString(StringDecoder.decode(6, prefix), ""));
        if (mode == 0) {
            BookItem current = book;
            // With `refresh`, the book is reloaded and then looked up again by id, so
            // `startReading` receives the loader's current object rather than the old one.
            if (refresh) {
                book.loadFrom(context, loader);
                current = loader.findBook(book.getBookId());
            }
            startReading((Activity) target, loader, current, Book.EXTERNAL, autoOpen);
            return;
        }
        if (mode == 1) {
            BookItem current = book;
            if (refresh) {
                book.loadFrom(context, loader);
                current = loader.findBook(book.getBookId());
            }
            startReading((Activity) target, loader, current, Book.CUSTOM, autoOpen);
            return;
        }
        if (mode == 2) {
            // Mode 2 defers everything to ShelfOpenClickListener, which holds the loader, the
            // book, this handler and both flags; other modes open nothing.
            new AlertDialog.Builder(context).setMessage(2131887445).setPositiveButton(2131887352, new ShelfOpenClickListener(loader, book, this, refresh, autoOpen)).setNegativeButton(2131886491, new DialogClickListener6((byte) 23)).setOnCancelListener(new CancelListener2((byte) 11)).setOnKeyListener(new KeyDismissListener((byte) 21)).show();
        }
    }

    @Override
    public final void onError(FacebookException error) {
        // The toast uses the application context rather than the target context itself.
        Toast.makeText(((Context) this.target).getApplicationContext(), 2131886823, Toast.LENGTH_SHORT).show();
    }
}
