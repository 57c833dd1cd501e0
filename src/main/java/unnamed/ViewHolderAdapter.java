/*
 * Turns many single-method callbacks into one adapter. Each instance pairs a `target` with a
 * `type` byte. Methods with a `switch` on `type` pick a branch by that kind; the other methods
 * ignore it and simply cast `target` to the class they expect. Most callbacks pass the event on to
 * screens: book list, bookshelf pager, bookshelf pull header, bookshelf preferences and book
 * detail. The forwarding callbacks also clear a static busy flag once the delegate returns, so the
 * next event of that kind can start.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import androidx.appcompat.view.menu.MenuBuilder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONException;

public class ViewHolderAdapter implements ViewStateListener, FinishListener, ResultObserver, MessageListener, ChangeListener, PositionListener, Callback2, ErrorCallback3, ToastCallback, LoadStateListener, FinishCallback, CompletionListener {
    /**
     * Chooses the branch in `handleClose`, `onNext`, `onToast`, `onComplete`, `onFinish` and
     * `onLoadFinished`; the other callbacks never read it.
     */
    public final byte type;

    public static ViewHolderAdapter instance;
    /**
     * Each callback casts this to its own expected class, so an adapter built with the wrong
     * target for the callback it serves fails with a `ClassCastException` when that callback runs.
     */
    public Object target;

    // ErrorCallback3 for kinds 15 and 16: a refused load
    // runs the task after the sync's stored state is cleared, the end of a load runs it.
    @Override
    public final void handleClose() {
        switch (type) {
            case 15: {
                // For kind 15 the target pairs a `BookListActivity` (`secondary`) with the
                // `LoginTask` to run (`primary`).
                ActivityState state = (ActivityState) target;
                AppSettings.prepareReload((BookListActivity) state.secondary);
                ((LoginTask) state.primary).execute(new Void[0]);
                return;
            }
            default: {
                // the book list's callbacks (BookListCallbacks2, as kind 16): the link's login that waits in the
                // list runs, as kind 15 runs its own
                BookListActivity activity = ((BookListCallbacks2) target).activity;
                AppSettings.prepareReload(activity);
                AsyncTaskWrapper wrapper = activity.loginTask;
                // A null wrapper means the list has no login waiting, and the close does nothing
                // beyond the reload preparation.
                if (wrapper == null) return;
                wrapper.execute(new Void[0]);
                return;
            }
        }
    }

    /**
     * Neither value is checked here, so a target that does not suit the kind only fails later,
     * when a callback casts it.
     */
    public ViewHolderAdapter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    // Kind 19: the pull header of BaseBookshelfActivity's list (its pull-event listener).
    @Override
    public final void onBookChanged(LoadState state) {
        // The state is stored before the view changes, so `listener` always holds the latest
        // state, even for an ordinal above 5, which only stores it.
        BaseBookshelfActivity activity = (BaseBookshelfActivity) target;
        activity.listener = state;
        switch (state.ordinal()) {
            case 0:
                // Ordinal 0 resets the text and stops the icon but leaves every visibility as it
                // was.
                activity.statusText.setText(2131888075);
                activity.refreshIcon.clearAnimation();
                break;
            case 1:
                activity.refreshIcon.setVisibility(0);
                activity.progressBar.setVisibility(8);
                activity.statusText.setVisibility(0);
                activity.statusText.setText(2131888075);
                // The back rotation plays only when the forward one is the icon's current
                // animation; for example, a pull that had flipped the icon and then eased off
                // turns it back, while a fresh header starts no animation.
                if (activity.rotateForward == activity.refreshIcon.getAnimation()) activity.refreshIcon.startAnimation(activity.rotateBack);
                break;
            case 2:
                activity.refreshIcon.setVisibility(0);
                activity.progressBar.setVisibility(8);
                activity.statusText.setVisibility(0);
                activity.statusText.setText(2131888077);
                activity.refreshIcon.startAnimation(activity.rotateForward);
                break;
            case 3:
            case 4:
                // Ordinals 3 and 4 swap the icon for the progress bar; `INVISIBLE` (4) keeps the
                // icon's space so the text does not shift.
                activity.refreshIcon.setVisibility(4);
                activity.progressBar.setVisibility(0);
                activity.statusText.setVisibility(0);
                activity.statusText.setText(2131888076);
                activity.refreshIcon.clearAnimation();
                break;
            // Ordinal 5 restores the icon and text visibility without touching the text or the
            // animation.
            case 5:
                activity.refreshIcon.setVisibility(0);
                activity.progressBar.setVisibility(8);
                activity.statusText.setVisibility(0);
                break;
        }
    }

    @Override
    public final void onNext(ResultCode resultCode) {
        // Every kind takes this branch; the target must be a `TaggedHolder` whose `first` is a
        // `ShelfAction` and whose `second` is a `BookshelfViewPagerActivity`.
        switch (type) {
            default:
                ResultCode failure = ResultCode.FAILED;
                TaggedHolder taggedHolder = (TaggedHolder) target;
                BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) taggedHolder.second;
                // Only `FAILED` shows the confirmation dialog; any other code, null included, runs
                // the tagged action with `true`, as kind 23 does in `onComplete`.
                if (resultCode == failure) {
                    MultiDownloadTask.showConfirmDialog(activity);
                } else {
                    ShelfAction action = (ShelfAction) taggedHolder.first;
                    boolean ignoreCache = BookshelfViewPagerActivity.isFirstLaunch;
                    activity.handleAction(action, true);
                }
        }
    }

    @Override
    public final void onSelected(int position) {
        ((PositionListener) target).onSelected(position);
        MultiDownloadTask.started = false;
    }

    /**
     * The target must be a `BookshelfItemClickListener2`. Ordinal 0 puts the current shelf into
     * selection mode, ordinal 1 reloads the shelf, and any other ordinal does nothing.
     */
    public final void applySort(ShelfMode sortType) {
        BookshelfViewPagerActivity activity = ((BookshelfItemClickListener2) target).activity;
        switch (sortType.ordinal()) {
            case 0: {
                boolean ignoreCache = BookshelfViewPagerActivity.isFirstLaunch;
                View view = activity.currentShelfView();
                // Every missing view, adapter or layout manager leaves the switch with nothing
                // changed.
                if (view == null) break;
                RecyclerView firstRow = view.findViewById(R.id.shelf);
                if (firstRow == null) break;
                if (!(firstRow.getAdapter() instanceof BookshelfAdapter)) break;

                // A shelf whose item pages count to zero never enters selection mode.
                int itemCount = BookshelfViewPagerActivity.countPagesOfItems(((BookshelfAdapter) firstRow.getAdapter()).items);
                if (itemCount == 0) break;
                BookshelfRefreshScheduler animHelper = new BookshelfRefreshScheduler(activity);
                FlagState newStatus = activity.bookshelfRepository.getStatus(activity.bookId);
                // When the book's flag state is not `DEFAULT`, the grid first scrolls so that a
                // whole row sits just under the toolbar; the `DEFAULT` path skips that scroll.
                if (FlagState.DEFAULT != newStatus) {
                    View view2 = activity.currentShelfView();
                    if (view2 == null) break;
                    RecyclerView firstRow2 = view2.findViewById(R.id.shelf);
                    RecyclerView secondRow2 = view2.findViewById(R.id.bookshelf_view_pager_recycler_view);
                    FrameLayout overlay2 = view2.findViewById(R.id.select_overlay);
                    if (firstRow2 == null || secondRow2 == null || overlay2 == null) break;
                    if (!(firstRow2.getAdapter() instanceof BookshelfAdapter)) break;
                    if (!(firstRow2.getLayoutManager() instanceof GridLayoutManager)) break;
                    GridLayoutManager bookshelfLayout = (GridLayoutManager) firstRow2.getLayoutManager();
                    BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) firstRow2.getAdapter();
                    // The adapter is told to rebind only when the flag actually flips, so a second
                    // request does not redraw every row again.
                    if (!bookshelfAdapter.isSelectMode) {
                        bookshelfAdapter.isSelectMode = true;
                        bookshelfAdapter.notifyDataSetChanged();
                    }
                    overlay2.setVisibility(0);
                    int first = bookshelfLayout.findFirstCompletelyVisibleItemPosition();
                    // `findFirstCompletelyVisibleItemPosition` gives -1 when no item is fully
                    // shown; the item after the first partly visible one is used instead, e.g.
                    // first visible 6 gives 7.
                    if (first < 0) first = bookshelfLayout.findFirstVisibleItemPosition() + 1;
                    bookshelfLayout.scrollToPositionWithOffset(first, activity.toolbar.getHeight());
                    // Posting runs the task after the pending scroll and rebind have been laid
                    // out; this path passes byte 1 and the `DEFAULT` path passes 0.
                    firstRow2.post(new ShareAndUpdateTask(activity, firstRow2, secondRow2, bookshelfLayout, overlay2, animHelper, bookshelfAdapter, (byte) 1));
                    break;
                } else {
                    View shelfView = activity.currentShelfView();
                    if (shelfView == null) break;
                    RecyclerView listView = shelfView.findViewById(R.id.shelf);
                    RecyclerView secondRow2 = shelfView.findViewById(R.id.bookshelf_view_pager_recycler_view);
                    FrameLayout overlay2 = shelfView.findViewById(R.id.select_overlay);
                    if (listView == null || secondRow2 == null || overlay2 == null) break;
                    if (!(listView.getAdapter() instanceof BookshelfAdapter)) break;
                    boolean isGrid = listView.getLayoutManager() instanceof GridLayoutManager;
                    if (!isGrid) break;
                    GridLayoutManager bookshelfLayout = (GridLayoutManager) listView.getLayoutManager();
                    BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) listView.getAdapter();
                    if (!bookshelfAdapter.isSelectMode) {
                        bookshelfAdapter.isSelectMode = true;
                        bookshelfAdapter.notifyDataSetChanged();
                    }
                    overlay2.setVisibility(0);

                    listView.post(new ShareAndUpdateTask(activity, listView, secondRow2, bookshelfLayout, overlay2, animHelper, bookshelfAdapter, (byte) 0));

                }
                break;
            }
            case 1: {
                // Ordinal 1 reloads the current shelf.
                ShelfAction action = ShelfAction.reload;
                boolean ignoreCache = BookshelfViewPagerActivity.isFirstLaunch;
                activity.loadShelf(action);
                break;
            }
        }
    }

    @Override
    public final void onMessage(String message) {
        ((MessageListener) target).onMessage(message);
        // The delegate runs first and the running flag is cleared only after it returns.
        BookAsyncTask.running = false;
    }

    @Override
    public final void onChanged(Object value) {
        ((ChangeListener) target).onChanged(value);
        // As in `onMessage`, the registry flag is cleared only after the delegate has returned.
        ChangeRegistry.active = false;
    }

    @Override
    public final void setFlags(boolean first, boolean second) {
        BaseBookListView screen = (BaseBookListView) target;
        // The second flag is ignored; when the first is false nothing happens. Otherwise the
        // screen's current filter is applied before the refresh, so the redrawn view is already
        // sorted.
        if (!first) return;
        screen.applySort(screen.filterState);
        screen.refreshView();
    }

    @Override
    public final void onEvent(BookEvent event) {
        ((BaseBookListView) this.target).applySearchState(event);
    }

    @Override
    public final void onToast(Toast toast) {
        switch (type) {
            default:
                // Both branches reset the auto-sync switch; a non-null toast is shown before that.
                if (toast == null) {
                    BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) ((ShelfActionHandler) target).target;
                    HashMap hashMap = BookshelfSetPreferenceActivity.bookTitleMap;
                    activity.setupAutoSyncSwitch();
                } else {
                    toast.show();
                    BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) ((ShelfActionHandler) target).target;
                    HashMap hashMap = BookshelfSetPreferenceActivity.bookTitleMap;
                    activity.setupAutoSyncSwitch();
                }
        }
    }

    @Override
    public final void onComplete() {
        // Only kind 23 acts, running the tagged action just as a non-failed `onNext` does; every
        // other kind ignores completion.
        switch (type) {
            case 23:
                TaggedHolder taggedHolder = (TaggedHolder) target;
                BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) taggedHolder.second;
                ShelfAction action = (ShelfAction) taggedHolder.first;
                boolean ignoreCache = BookshelfViewPagerActivity.isFirstLaunch;
                activity.handleAction(action, true);
                break;
        }

    }

    @Override
    public final void onFinish() {
        switch (type) {
            // Kind 5 converts files through the exporter's host activity; every other kind treats
            // the target as a `BookshelfListActivity` and starts the startup task.
            case 5: {
                Logger4 exporter = (Logger4) target;
                Activity activity = (Activity) exporter.host;
                Context context = (Context) exporter.registry;
                // Preferences are read from the file named after the package, in private mode (0).
                SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
                int seed = StringDecoder.seed();
                String str = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 95);

                String folder = prefs.getString(StringDecoder.decode(6, str), "");
                FileWrapper folderFile = new FileWrapper(folder);
                // A folder that does not exist returns at once, with no dialog shown.
                if (!folderFile.exists()) return;

                // Only files accepted by `canHandleUri` are kept; a null or empty result falls
                // through to the notice below.
                FileWrapper[] files = folderFile.listFiltered(new ContextBridge((byte) 4)::canHandleUri);
                if (files != null && files.length > 0) {
                    SyncStore syncStore = new SyncStore(activity, (byte) 4);
                    syncStore.setTitleVisible(false);
                    syncStore.setPrimaryVisible(false);
                    ClickDispatcher2 clickDispatcher = new ClickDispatcher2(exporter, (byte) 3);
                    syncStore.setSecondaryAction(2131886491, clickDispatcher);
                    Dialog dialog = syncStore.createDialog();
                    // The dialog and its secondary text view are kept on the exporter, which the
                    // upload task receives.
                    exporter.dialog = dialog;
                    exporter.progressView = (TextView) syncStore.secondaryView;
                    dialog.show();

                    // A no-argument `Handler` is bound to the calling thread's looper; it goes
                    // with the files to a single-thread executor, so the upload runs off this
                    // thread.
                    Handler handler = new Handler();
                    Executors.newSingleThreadExecutor().execute(new UploadTask(exporter, files, handler, (byte) 0));
                    return;
                }
                // no file to convert: a notice, and the progress closes
                SyncStore notice = new SyncStore(activity, (byte) 4);
                notice.setTitleVisible(false);
                ((TextView) notice.secondaryView).setText(2131887718);
                notice.setPrimaryVisible(false);
                notice.setSecondaryAction(2131887352, new ClickDispatcher((byte) 6));
                notice.createDialog().show();
                ((ProgressDialog2) exporter.worker).dismiss();
                // Flag 128 is `FLAG_KEEP_SCREEN_ON`; clearing it lets the screen sleep again once
                // the export has ended.
                activity.getWindow().clearFlags(128);
                return;
            }
            default: {
                BookshelfListActivity activity = (BookshelfListActivity) target;
                MultiActionHandler handler = new MultiActionHandler(this, (byte) 21);
                // The handler wraps this adapter as kind 21, and the new task is not kept in any
                // field.
                new StartupTask(handler, activity);
                return;
            }
        }

    }

    @Override
    public final void onShow() {
        BookDetailViewActivity activity = (BookDetailViewActivity) target;
        // The book's item is finished with `true`, keyed by the activity's current book id.
        TaskManager.finishItem(activity, activity.bookId, true);
    }

    @Override
    public final void onLoadFinished(ResultCode result) {
        switch (type) {
            // The result code is ignored. Both kinds run the same login as `handleClose`, but
            // without first preparing the reload.
            case 15:
                ((LoginTask) ((ActivityState) target).primary).execute(new Void[0]);
                break;
            default:
                AsyncTaskWrapper wrapper = ((BookListCallbacks2) target).activity.loginTask;
                if (wrapper == null) return;
                wrapper.execute(new Void[0]);
        }

    }

    @Override
    public final void onHide() {
        BookDetailViewActivity activity = (BookDetailViewActivity) target;
        boolean usingTitle = TaskManager.isActive(activity.bookId);
        // The book is opened or downloaded only while `TaskManager` still reports its id as
        // active; otherwise hiding does nothing.
        if (!usingTitle) return;
        String bookId = activity.bookId;
        activity.openOrDownloadBook(activity.book, activity, bookId);
    }

}
