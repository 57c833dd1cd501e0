/*
 * Runs the "continuations" panel of the finish-reading screen, which shows the next volume and
 * lets the user open, download or pin it. refreshViews fills the panel from currentItem, the book
 * repository and TaskManager's task state. Button taps log an analytics pair and call
 * runContinuationsBook, which either opens a downloaded volume through openBookItem or shows the
 * dialog that fits the volume's flags. openBookItem and openBook branch on the repository record
 * and on TaskManager's queued, active and completed states, starting background loads or showing
 * confirm dialogs whose listeners are given this presenter so their clicks call back into it. Most
 * dialogs are shown only while the activity is not finishing; the restriction alert in
 * verifyAndShow is the exception.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.Collection;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import util001.framework.init.BA;

/**
 * Each instance is bound to one FinishReadingActivity. Every dialog listener and background
 * callback it creates receives the presenter itself, so those clicks and results come back through
 * its public methods.
 */
public final class ContinuationsBookPresenter {
    /**
     * Serves as the context for strings, views and dialogs, and is the activity that
     * returnBookToCaller ends with a result.
     */
    public final FinishReadingActivity activity;
    /**
     * Repository over the writable database opened in the constructor; findBook and isDownloaded
     * are its only lookups here, both keyed by book id.
     */
    public final BookRepository2 bookRepository;
    /**
     * The volume the panel shows. When it is null, refreshViews hides the panel views,
     * isCurrentBook returns false and both tap handlers return at once; refreshViews also stores
     * the repository record into its owner field.
     */
    public CachedItem currentItem;
    /**
     * Only its immersive value is read, and it is sent as an extra in sendIntentToBookshelf.
     */
    public final ReaderSettings2 readingSession;
    /**
     * Its target is cast to FinishReadingActivity only so that logSelection can record taps.
     */
    public final ActionDispatcher2 callbacks;
    public final TaskHandler settings;
    /**
     * When true, and the volume is neither read-only nor enabled, it selects both the button label
     * in refreshViews and the confirm dialog in runContinuationsBook. It ranks after readOnly and
     * before hidden in both places.
     */
    public boolean pendingRefresh = false;
    /**
     * Sent as an extra in the bookshelf broadcast; it stays null until someone assigns it.
     */
    public String bookTitle;

    public ContinuationsBookPresenter(FinishReadingActivity activity, TaskHandler settings, ReaderSettings2 readingSession, ActionDispatcher2 callbacks) {
        // The database is opened before the repository is built, so construction fails if the
        // helper cannot open it for writing.
        SQLiteDatabase rawDb = DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();
        this.bookRepository = new BookRepository2(rawDb);
        this.activity = activity;
        this.settings = settings;
        this.readingSession = readingSession;
        this.callbacks = callbacks;
    }

    /**
     * Builds the dialog without showing it, so callers can check isFinishing first. The title is
     * hidden and the message comes from key. The primary button only dismisses, and the listener
     * passed as onCancel runs on the secondary button, which callers use for the proceed path.
     */
    public static SyncStore buildConfirmDialog(Context context, int key, int detail, View.OnClickListener onCancel) {
        SyncStore dialogBox = new SyncStore(context, (byte)4);
        dialogBox.setTitleVisible(false);
        dialogBox.setSecondaryTextResource(key);
        dialogBox.setPrimaryVisible(true);
        dialogBox.setPrimaryAction(2131886491, new DismissClickListener((byte) 5));
        dialogBox.setSecondaryAction(detail, onCancel);
        return dialogBox;
    }

    /**
     * Wraps the arguments and this presenter in a RoomTrackerState and runs a MultiDownloadTask on
     * the activity. openAfterDownload passes reopen as true and downloadThenOpen passes it as
     * false; flag carries their long-press or open-after value through.
     */
    public final void loadBookInBackground(BookRepository2 bookRepository, BookItem book, boolean reopen, boolean flag) {
        RoomTrackerState callback = new RoomTrackerState(this, reopen, book, bookRepository, flag);
        new MultiDownloadTask(this.activity, callback, (byte) 9).execute(new Void[0]);
    }

    /**
     * Finishes or confirms the task for a book, depending on TaskManager state and login. A queued
     * book does nothing. An inactive book is finished only if it is the current one. An active
     * book that can download, or runs on a beta or test build, asks first when logged in, unless
     * it is the current book, which is finished directly. An owned book that is not downloaded,
     * with the user logged in, gets the same treatment. For example, an inactive book that is not
     * current leads to no action at all.
     */
    public final void openBook(BookItem book, boolean longPress) {
        // The source stays NONE unless the book is already downloaded; only the
        // OpenBookClickListener below receives it.
        DefaultValues source = DefaultValues.NONE;
        if (book != null && book.isDownloaded()) {
            source = DefaultValues.DOWNLOADED;
        }

        // This check comes before every other one, so repeated requests for a book that is already
        // queued are ignored.
        if (TaskManager.isQueued(book.getBookId())) {
            return;
        }

        Activity activity = this.activity;
        if (!TaskManager.isActive(book.getBookId())) {
            if (this.isCurrentBook(book.getBookId())) {
                TaskManager.finishItem(activity, book.getBookId(), true);
            }
            return;
        }

        // canDownload is only asked of DownloadableBook instances; any other BookItem counts as
        // unable to download.
        boolean canDl = book instanceof DownloadableBook && ((DownloadableBook) book).canDownload(activity);
        // The beta and test-build flags open this path even when the book cannot download, but
        // being logged in is still required.
        if ((canDl || FeatureFlags.isBetaEnabled() || FeatureFlags.isTestBuild()) && PrefKeys.isLoggedIn(activity)) {
            // Only a book other than the current one gets a confirmation; for the current book the
            // task is finished without asking.
            if (!this.isCurrentBook(book.getBookId())) {
                SyncStore dialog = buildConfirmDialog(activity, 2131886903, 2131886889, new OpenBookClickListener(this, book, source, longPress));
                if (!activity.isFinishing()) {
                    dialog.createDialog().show();
                }
                return;
            }
            TaskManager.finishItem(activity, book.getBookId(), true);
            return;
        }

        // This path is reached by books that are active but fail the previous condition. The
        // confirm action is ActionClickListener13 in mode 3 instead of OpenBookClickListener.
        if (!book.isDownloaded() && book.isOwned() && PrefKeys.isLoggedIn(activity)) {
            if (!this.isCurrentBook(book.getBookId())) {
                SyncStore dialog = buildConfirmDialog(activity, 2131886903, 2131886889, new ActionClickListener13(this, book, (byte) 3));
                if (!activity.isFinishing()) {
                    dialog.createDialog().show();
                }
                return;
            }
            TaskManager.finishItem(activity, book.getBookId(), true);
            return;
        }

        // This is the fallback for active books that match neither dialog path; only the current
        // book is finished.
        if (this.isCurrentBook(book.getBookId())) {
            TaskManager.finishItem(activity, book.getBookId(), true);
        }
    }

    /**
     * A book that is not local is loaded by the background task. A local book is fetched through
     * SyncHelper with callback variant 0. The no-argument Handler binds to the calling thread's
     * Looper, so this must be called on a thread that has one, such as the UI thread.
     */
    public final void downloadThenOpen(BookItem book, boolean isLongPress) {
        if (!book.isLocal()) {
            loadBookInBackground(this.bookRepository, book, false, isLongPress);
            return;
        }
        Handler handler = new Handler();
        SyncHelper.startFetch(new FinishReadingCallback(this, book, isLongPress, (byte) 0), this.activity, handler, book.getBookId(), true);
    }

    /**
     * Shows a sheet whose message is formatted from the item's contentType, an empty note and the
     * sortOrder as text; a sortOrder of 3, for example, is passed as "3". The secondary action
     * hands the item to ChapterDialogListener in mode 1.
     */
    public final void showErrorDialog(CachedItem item) {
        final FinishReadingActivity target = this.activity;
        String title = target.getString(2131886928);
        String note = "";
        String msg = target.getString(2131886925, item.contentType, note, String.valueOf(item.sortOrder));
        SyncStore bottomSheet = new SyncStore(target, (byte) 4);
        TextView titleView = (TextView) bottomSheet.titleView;
        titleView.setText(title);
        bottomSheet.setSecondaryText(msg);
        bottomSheet.setPrimaryVisible(true);
        bottomSheet.setSecondaryAction(2131886927, new ChapterDialogListener(this, item, (byte) 1));
        bottomSheet.setPrimaryAction(2131886491, new DismissClickListener((byte) 6));
        boolean flag = target.isFinishing();
        if (!flag) {
            bottomSheet.createDialog().show();
        }
    }

    /**
     * Mirrors downloadThenOpen, except that it passes reopen as true to the background load and
     * uses FinishReadingCallback variant 1 for local books.
     */
    public final void openAfterDownload(BookItem book, boolean openAfter) {
        if (!book.isLocal()) {
            loadBookInBackground(this.bookRepository, book, true, openAfter);
            return;
        }
        Handler handler = new Handler();
        SyncHelper.startFetch(new FinishReadingCallback(this, book, openAfter, (byte) 1), this.activity, handler, book.getBookId(), true);
    }

    /**
     * A null currentItem gives false. Otherwise the result is a plain string equality between the
     * item's cacheKey and bookId, so a null bookId also gives false.
     */
    public final boolean isCurrentBook(String bookId) {
        CachedItem item = this.currentItem;
        if (item == null) {
            return false;
        }
        return item.cacheKey.equals(bookId);
    }

    /**
     * Logs the open, then tries three outcomes in order: the permission dialog, the readable-book
     * path and the TaskManager-state path. For example, take a readable book whose task is not
     * completed, with refreshAfter true: it goes straight to openAfterDownload with no dialog.
     * With refreshAfter false, the user is asked first.
     */
    public final void openBookItem(final CachedItem item, boolean refreshAfter) {
        final String bookId = item.cacheKey;
        FinishReadingActivity activity = this.activity;
        CharSequence title = activity.getText(2131886988);
        int seed = StringDecoder.getSeed();
        String titleSuffix = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 60) : "";

        DialogUtil.trackEvent(activity, title, StringDecoder.decode(91, titleSuffix), bookId);
        BookItem bookInfo = this.bookRepository.findBook(bookId);
        // A permission dialog wins only when one is returned and the book is not pending; a
        // pending book falls through to the checks below.
        AlertDialog.Builder dialog = StringDecoder.buildPermissionDialog(bookInfo, activity);
        if (dialog != null && !bookInfo.isPending()) {
            dialog.show();
            return;
        }

        boolean isBookValid = bookInfo != null && bookInfo.isReadable(activity);
        if (isBookValid) {
            // Books that are not completed are loaded or confirmed here; completed readable books
            // go directly to openBook.
            boolean isCached = TaskManager.isCompleted(bookId);
            if (!isCached) {
                if (refreshAfter) {
                    openAfterDownload(bookInfo, true);
                    return;
                }
                SyncStore confirm = buildConfirmDialog(activity, 2131886903, 2131886889, new ActionClickListener13(this, bookInfo, (byte) 6));
                if (!activity.isFinishing()) {
                    confirm.createDialog().show();
                }
                return;
            }
            openBook(bookInfo, refreshAfter);
            return;
        }

        // For a book with no active task, a book that is not completed is downloaded and opened,
        // while a completed one is opened. refreshViews then runs so the panel reflects the new
        // task state.
        if (!TaskManager.isActive(bookId)) {
            if (!TaskManager.isCompleted(bookId)) {
                downloadThenOpen(bookInfo, refreshAfter);
                return;
            }
            openBook(bookInfo, refreshAfter);
            refreshViews();
            return;
        }
        TaskManager.isQueued(bookId);
        // An active book goes to openBook, which itself returns early when the book is queued.
        openBook(bookInfo, refreshAfter);
    }

    /**
     * Offers a choice for the item. If any BadgeType flag is set in preferences, a three-button
     * alert is shown; otherwise a title-only sheet is shown with the same cancel and close
     * listeners.
     */
    public final void showAppChooserDialog(final CachedItem item) {
        final String bookId = item.cacheKey;
        MultiHandler innerCallback = new MultiHandler((byte) 27);
        Handler handler = new Handler();
        // The inner callback is wrapped together with this presenter and the book id, and the
        // wrapper is handed to the confirm click along with the Handler created on the calling
        // thread.
        MultiHandler wrapper = new MultiHandler(this, bookId, innerCallback);
        ActionClickHandler confirmClick = new ActionClickHandler(this, bookId, handler, wrapper, (byte) 0);
        ItemClickListener cancelClick = new ItemClickListener(this, item, (byte) 0);
        ClickDispatcher listener = new ClickDispatcher((byte) 6);
        final Activity context = this.activity;

        // The loop returns after the first flag that is set, so at most one alert is shown however
        // many flags are set.
        for (BadgeType badge : BadgeType.values()) {
            if (PrefKeys.isFlagSet(context, badge.key)) {
                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                builder.setTitle(2131886942);
                builder.hideTitle();
                builder.setNegativeButton(2131886941, confirmClick);
                builder.setNeutralButton(2131886917, cancelClick);
                builder.setPositiveButton(2131886491, listener);
                if (!context.isFinishing()) {
                    builder.buildDialog().show();
                }
                return;
            }
        }

        // Reached only when no badge flag is set: the sheet shows just a title and offers only the
        // cancel and close actions.
        SyncStore dialogBox = new SyncStore(context, (byte)4);
        new SyncStore(context, (byte) 4);
        dialogBox.setTitleVisible(true);
        TextView titleView = (TextView) dialogBox.titleView;
        titleView.setText(2131886899);
        dialogBox.setSecondaryVisible(false);
        dialogBox.setSecondaryAction(2131886917, cancelClick);
        dialogBox.setPrimaryVisible(true);
        dialogBox.setPrimaryAction(2131886491, listener);
        boolean flag = context.isFinishing();
        if (!flag) {
            dialogBox.createDialog().show();
        }
    }

    /**
     * Chooses between a full AlertDialogBuilder dialog and a simple sheet. The full dialog needs
     * an item that is neither sticky nor visible, and either a badge (flag bit 2 plus a preference
     * flag) or both openAfter and a nonzero sortOrder. For example, flags 0, openAfter true,
     * sortOrder 2 and not sticky give the full dialog with title 2131886901, the positive button
     * hidden and the neutral button shown.
     */
    public final void showDownloadDialog(final CachedItem item, boolean openAfter) {
        final String bookId = item.cacheKey;
        int flags = item.flags;
        int sortOrder = item.sortOrder;
        Handler handler = new Handler();
        final FinishReadingActivity context = this.activity;
        CharSequence title = context.getText(2131886996);
        int seedInfo = ClientStreamTracer$1.equals();
        String body = seedInfo * 5 % seedInfo != 0 ? StringDecoder.decode(23, "") : "";

        DialogUtil.trackEvent(context, title, ClientStreamTracer$1.equals(body, 4), bookId);
        boolean simpleDialog = item.sticky || item.visible;

        // Bit value 2 of the item's flags decides whether the badge preferences are consulted at
        // all.
        int ownedFlag = flags & 2;
        boolean badgeFound = false;
        if (ownedFlag != 0) {
            for (BadgeType badge : BadgeType.values()) {
                if (PrefKeys.isFlagSet(context, badge.key)) {
                    badgeFound = true;
                    break;
                }
            }
        }
        // Without a badge, the full dialog stays possible only when opening afterwards with a
        // nonzero sortOrder.
        if (!badgeFound && (!openAfter || sortOrder == 0)) {
            simpleDialog = true;
        }

        if (!simpleDialog) {
            AlertDialogBuilder builder = new AlertDialogBuilder(context);
            TextView neutralButton = (TextView) builder.neutralButton;
            TextView positiveButton = (TextView) builder.positiveButton;
            boolean hasBadge = false;
            if (ownedFlag != 0) {
                for (BadgeType badge : BadgeType.values()) {
                    if (PrefKeys.isFlagSet(context, badge.key)) {
                        hasBadge = true;
                        break;
                    }
                }
            }
            // A badge selects title 2131886942 and shows the positive button; otherwise the title
            // is 2131886901 and the positive button is hidden, although its label is still set.
            if (hasBadge) {
                builder.setTitle(2131886942);
                builder.hideTitle();
                positiveButton.setVisibility(View.VISIBLE);
            } else {
                builder.setTitle(2131886901);
                builder.hideTitle();
                positiveButton.setVisibility(View.GONE);
            }
            positiveButton.setText(2131886941);
            // The neutral button appears only for a nonzero sortOrder when opening afterwards, the
            // same condition that kept a badge-less item out of the simple sheet.
            if (sortOrder != 0 && openAfter) {
                neutralButton.setVisibility(View.VISIBLE);
            } else {
                neutralButton.setVisibility(View.GONE);
            }
            neutralButton.setText(2131886933);

            // The negative and close buttons are shown in every full dialog, whichever title was
            // chosen.
            TextView negativeButton = (TextView) builder.negativeButton;
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(2131886917);
            TextView closeButton = (TextView) builder.closeButton;
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setText(2131886491);

            // The listeners are assigned directly to builder fields: positive runs
            // ActionClickListener5 with the book id and handler, neutral and negative run
            // ChapterDialogListener in modes 3 and 4, and the extra listener only dismisses.
            builder.positiveListener = new ActionClickListener5(this, bookId, handler, (byte) 3);
            builder.neutralListener = new ChapterDialogListener(this, item, (byte) 3);
            builder.negativeListener = new ChapterDialogListener(this, item, (byte) 4);
            builder.extraListener = new DismissClickListener((byte) 8);

            if (!context.isFinishing()) {
                builder.buildDialog().show();
            }
            return;
        }

        // The simple sheet shows only a title; its secondary action passes the item to
        // ChapterDialogListener in mode 0.
        String message = context.getString(2131886899);
        SyncStore dialog = new SyncStore(context, (byte)4);
        TextView titleText = (TextView) dialog.titleView;
        titleText.setText(message);
        dialog.setSecondaryVisible(false);
        dialog.setPrimaryVisible(true);
        dialog.setSecondaryAction(2131886917, new ChapterDialogListener(this, item, (byte) 0));
        dialog.setPrimaryAction(2131886491, new DismissClickListener((byte) 4));
        boolean flag3 = context.isFinishing();
        if (!flag3) {
            dialog.createDialog().show();
        }
    }

    /**
     * Toggles the pinned state of the current volume off the UI thread. It needs a network
     * connection, showing a toast when there is none, a non-null currentItem and the item's
     * deleted flag. A fresh single-thread executor runs a BookTaskHandler whose
     * BookshelfSyncManager callback receives the same key and target state.
     */
    public void onClickContinuationsBookCheckTapArea(View view) {
        final FinishReadingActivity activity = this.activity;
        if (!CommonUtils.isNetworkConnected(activity)) {
            Toast.makeText(activity, 2131886821, Toast.LENGTH_SHORT).show();
            return;
        }

        CachedItem item = this.currentItem;
        if (item == null) {
            return;
        }
        // Items without the deleted flag are ignored; refreshViews requires the same flag before
        // it shows the badge and separator.
        if (!item.deleted) {
            return;
        }

        String cacheKey = item.cacheKey;
        boolean isPinned = item.pinned;
        // pin is the requested new state: an item that is pinned now yields false, and an unpinned
        // one yields true.
        boolean pin = !isPinned;
        FinishReadingActivity host = (FinishReadingActivity) this.callbacks.target;
        // Which analytics pair is logged depends on the state before the toggle.
        if (isPinned) {
            int seed = StringDecoder.getSeed();
            String categorySuffix = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 22);
            String category = StringDecoder.decode(741, categorySuffix);
            int labelSeed = StringDecoder.getSeed();
            String labelSuffix = labelSeed * 3 % labelSeed != 0 ? ClientStreamTracer$1.equals("", 64) : "";
            String label = StringDecoder.decode(37, labelSuffix);
            host.logSelection(category, label);
        } else {
            int seed = StringDecoder.getSeed();
            String categorySuffix = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 114);
            String category = StringDecoder.decode(3, categorySuffix);
            int labelSeed = StringDecoder.getSeed();
            String labelSuffix = (labelSeed << 1) % labelSeed == 0 ? "" : ClientStreamTracer$1.equals("", 61);
            String label = StringDecoder.decode(175, labelSuffix);
            host.logSelection(category, label);
        }

        BookshelfSyncManager syncManager = new BookshelfSyncManager((byte) 7, this, cacheKey, pin);
        BookTaskHandler task = new BookTaskHandler(activity, cacheKey, pin, syncManager);
        Executors.newSingleThreadExecutor().execute(new TaskRunnable(task, (byte) 19));
    }

    /**
     * Logs which label the button showed, then runs the same action whatever the label. The label
     * is read back from the button as text, so it must match the resolved string exactly; a label
     * that matches none of the three strings is not logged.
     */
    public void onContinuationsBookButton(View view) {
        final FinishReadingActivity host = (FinishReadingActivity) this.callbacks.target;
        CachedItem item = this.currentItem;
        if (item == null) {
            return;
        }
        FinishReadingActivity activity = this.activity;
        Button button = (Button) activity.findViewById(2131296900);
        String btnLabel = button.getText().toString();

        // The three strings compared here are labels that refreshViews sets: 2131886939 for a book
        // whose task is not completed, 2131886891 for the default download state, and 2131886931
        // for a hidden item.
        if (activity.getString(2131886939).equals(btnLabel)) {
            int seed = ClientStreamTracer$1.equals();
            String categorySuffix = seed * 3 % seed == 0 ? "" : StringDecoder.decode(27, "");
            String category = ClientStreamTracer$1.equals(categorySuffix, 4);
            int labelSeed = ClientStreamTracer$1.equals();
            String labelSuffix = (labelSeed << 2) % labelSeed == 0 ? "" : ClientStreamTracer$1.equals("", 31);
            String label = ClientStreamTracer$1.equals(labelSuffix, 4);
            host.logSelection(category, label);
        } else if (activity.getString(2131886891).equals(btnLabel)) {
            int seed = ClientStreamTracer$1.equals();
            String categorySuffix = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 74);
            String category = ClientStreamTracer$1.equals(categorySuffix, 3249);
            int labelSeed = ClientStreamTracer$1.equals();
            String labelSuffix = labelSeed * 3 % labelSeed != 0 ? ClientStreamTracer$1.equals("", 15) : "";
            String label = ClientStreamTracer$1.equals(labelSuffix, -19);
            host.logSelection(category, label);
        } else if (activity.getString(2131886931).equals(btnLabel)) {
            int seed = StringDecoder.getSeed();
            String categorySuffix = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 6);
            String category = StringDecoder.decode(6, categorySuffix);
            int labelSeed = StringDecoder.getSeed();
            String labelSuffix = (labelSeed << 2) % labelSeed == 0 ? "" : StringDecoder.decode(4, "");
            String label = StringDecoder.decode(132, labelSuffix);
            host.logSelection(category, label);
        }
        runContinuationsBook(item);
    }

    // The continuations button's action, also the finish-reading screen's swipe to the next volume (DialogBuilder):
    // a downloaded volume opens, else the dialog that fits the volume asks how to get it.
    public final void runContinuationsBook(CachedItem item) {
        // The checks run in a fixed order: downloaded, enabled, hasFlagTwo, readOnly,
        // pendingRefresh, hidden, then the fallback. The readOnly, pendingRefresh and hidden order
        // matches the label order in refreshViews. For example, an item that is not downloaded,
        // not enabled, without flag two and not read-only, with pendingRefresh true, gets the
        // 2131886887 confirmation.
        String cacheKey = item.cacheKey;
        boolean hasDownload = this.bookRepository.isDownloaded(cacheKey);
        if (hasDownload) {
            openBookItem(item, true);
            return;
        }
        if (item.enabled) {
            showDownloadDialog(item, true);
            return;
        }
        if (item.hasFlagTwo) {
            showAppChooserDialog(item);
            return;
        }
        if (item.readOnly) {
            // The read-only and pending-refresh cases share the message and listener and differ
            // only in their title.
            showConfirmDialog(2131886886, 2131886902, new ClickDispatcher2(this, (byte) 18));
            return;
        }
        if (this.pendingRefresh) {
            showConfirmDialog(2131886887, 2131886902, new ClickDispatcher2(this, (byte) 18));
            return;
        }
        if (item.hidden) {
            showConfirmDialog(2131886929, 2131886899, new ItemClickListener(this, item, (byte) 1));
            return;
        }
        showDownloadDialog(item, true);
    }

    /**
     * Logs the activity's class name with the event, sends the bookshelf broadcast, and then hands
     * the book to a ShelfActionHandler for asynchronous processing, in that order.
     */
    public final void showLocalBookError(BookItem book) {
        final Context context = this.activity;

        DialogUtil.trackEvent(context, context.getText(2131886981), context.getClass().getName(), context.getText(2131886958));
        this.sendIntentToBookshelf();
        ShelfActionHandler handler = new ShelfActionHandler(context, (byte) 26);

        handler.processBookAsync(this.bookRepository, book, true, false);
    }

    /**
     * Looks for a running task entry for the book, first through TaskManager.getItem and then in
     * the queued collection. The first entry found starts an AsyncBookTask with its extra data,
     * and the book goes to openInBookshelf only when neither lookup finds anything.
     */
    public final void openFromStore(BookItem book, boolean refresh) {
        FinishReadingActivity activity = this.activity;
        BookInfo2 info = TaskManager.getItem(book.getBookId());
        String bookId = book.getBookId();
        Collection internal = TaskManager.queued;
        BookInfo2 activeBook;
        // The scan holds the collection's monitor, so it cannot interleave with other code that
        // synchronizes on the same collection.
        synchronized (internal) {
            Optional matched = internal.stream().filter(new NameMatchPredicate(bookId, (byte) 2)).findFirst();
            activeBook = null;
            Object raw = matched.orElse(null);
            // Matches that are not BookInfo2 instances are treated as no match.
            if (raw instanceof BookInfo2) {
                activeBook = (BookInfo2) raw;
            }
        }
        if (info != null) {
            new AsyncBookTask(activity, book.getBookId(), info.extra, new ActivityHolder(this, (byte) 5)).execute(new Void[0]);
            return;
        }
        if (activeBook != null) {
            new AsyncBookTask(activity, book.getBookId(), activeBook.extra, new ActivityHolder(this, (byte) 5)).execute(new Void[0]);
            return;
        }

        this.openInBookshelf(book, this.bookRepository, refresh);
    }

    /**
     * An unrestricted book is opened through AppState, which needs context to be an Activity
     * because of the cast. A restricted book gets a non-cancelable alert whose only button and key
     * listener close it.
     */
    public final void verifyAndShow(BookItem book, Context context, String originalResourceId) {
        boolean restricted = book.isRestricted();
        if (!restricted) {
            CopyTask hostCallback = new CopyTask(this, book, context, (byte) 18);
            AppState.openBook(originalResourceId, (Activity) context, hostCallback);
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(2131886353)
                .setPositiveButton(2131887352, new DialogButtonListener2((byte) 0))
                .setOnKeyListener(new KeyDismissListener((byte) 24))
                .setCancelable(false)
                .show();
    }

    /**
     * Rebuilds the whole panel from currentItem; a null item hides all five panel views and stops.
     */
    public final void refreshViews() {
        final CachedItem cached = this.currentItem;
        final FinishReadingActivity activity2 = this.activity;
        if (cached == null) {
            activity2.findViewById(2131297338).setVisibility(View.GONE);
            activity2.findViewById(2131297443).setVisibility(View.GONE);
            activity2.findViewById(2131297442).setVisibility(View.GONE);
            activity2.findViewById(2131297568).setVisibility(View.GONE);
            activity2.findViewById(2131297805).setVisibility(View.GONE);
            return;
        }

        boolean isActive = cached.hasFlagTwo;
        String cacheKey = cached.cacheKey;
        activity2.findViewById(2131297338).setVisibility(View.VISIBLE);
        BookItem foundBook = this.bookRepository.findBook(cacheKey);
        // The repository record, which may be null, is stored on the item; later steps decide
        // visibility and labels from it.
        cached.owner = foundBook;

        boolean isDownloadedFlag = false;
        if (foundBook != null) {
            // isDownloadedFlag actually holds isLocal(), and it stays false when there is no
            // record.
            isDownloadedFlag = foundBook.isLocal();
        }

        View root = (ViewGroup) activity2.getWindow().getDecorView().findViewById(android.R.id.content);
        String titleText = cached.contentType;
        TextView titleLabel = (TextView) root.findViewById(2131298379);
        // INVISIBLE keeps the title's layout space when there is no text.
        if (TextUtil.isEmpty(titleText)) {
            titleLabel.setVisibility(View.INVISIBLE);
        } else {
            titleLabel.setText(titleText);
        }

        ImageView cover = (ImageView) root.findViewById(2131297440);
        // The cover request is sized from the layout params as they are, so a MATCH_PARENT or
        // WRAP_CONTENT param passes its negative constant as a size.
        Rect size = new Rect(0, 0, cover.getLayoutParams().width, cover.getLayoutParams().height);
        ImageLoader.loadCover(cached.cacheKey, cached.localPath, cover, activity2, size, false, 3);

        ImageView badge = (ImageView) activity2.findViewById(2131297439);
        // There are four badge images, one for each combination of sticky and pinned; only a
        // non-sticky, unpinned item is drawn at full opacity.
        if (!cached.sticky) {
            if (cached.pinned) {
                badge.setImageResource(2131231102);
                badge.setAlpha(0.8f);
            } else {
                badge.setImageResource(2131231100);
                badge.setAlpha(1.0f);
            }
        } else {
            if (cached.pinned) {
                badge.setImageResource(2131231345);
                badge.setAlpha(0.8f);
            } else {
                badge.setImageResource(2131231343);
                badge.setAlpha(0.8f);
            }
        }

        View separator = activity2.findViewById(2131297038);
        // The badge and separator show only for a deleted item whose task is not active; the
        // branch below can hide them again.
        if (cached.deleted && !TaskManager.isActive(cacheKey)) {
            separator.setVisibility(View.VISIBLE);
            badge.setVisibility(View.VISIBLE);
        } else {
            separator.setVisibility(View.GONE);
            badge.setVisibility(View.GONE);
        }

        // When the repository has no download, view 2131297443 follows flag bit value 2. When it
        // has a download, that view shows only for a local record; otherwise the view, separator
        // and badge are all hidden.
        boolean downloadedFlag = this.bookRepository.isDownloaded(cacheKey);
        if (!downloadedFlag) {
            if ((cached.flags & 2) == 0) {
                root.findViewById(2131297443).setVisibility(View.GONE);
            } else {
                root.findViewById(2131297443).setVisibility(View.VISIBLE);
            }
        } else if (isDownloadedFlag) {
            root.findViewById(2131297443).setVisibility(View.VISIBLE);
        } else {
            root.findViewById(2131297443).setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            badge.setVisibility(View.GONE);
        }

        ImageView downloadBadge = (ImageView) activity2.findViewById(2131297442);
        LinearLayout progressContainer = (LinearLayout) activity2.findViewById(2131297568);
        View infoContainer = activity2.findViewById(2131297805);
        Button downloadBtn = (Button) activity2.findViewById(2131296900);
        Resources resources = activity2.getResources();
        int color = resources.getColor(2131099687, null);
        Drawable drawable = activity2.getResources().getDrawable(2131230883, null);

        // Here isActive holds hasFlagTwo, not TaskManager state. For items that are neither
        // enabled nor flagged, the label is chosen in the order readOnly, pendingRefresh, hidden,
        // then default. Enabled or flagged items get the default label only when they are not
        // downloaded.
        if (!cached.enabled && !isActive) {
            if (cached.readOnly) {
                downloadBtn.setText(2131886930);
                downloadBtn.setTextColor(color);
                downloadBtn.setBackground(drawable);
            } else if (this.pendingRefresh) {
                downloadBtn.setText(2131886945);
                downloadBtn.setTextColor(color);
                downloadBtn.setBackground(drawable);
            } else if (cached.hidden) {
                downloadBtn.setText(2131886931);
                downloadBtn.setTextColor(color);
                downloadBtn.setBackground(drawable);
            } else {
                downloadBtn.setText(2131886891);
                downloadBtn.setTextColor(color);
                downloadBtn.setBackground(drawable);
            }
        } else if (!this.bookRepository.isDownloaded(cacheKey) && !isActive) {
            downloadBtn.setText(2131886891);
            downloadBtn.setTextColor(activity2.getResources().getColor(2131099687));
            downloadBtn.setBackground(activity2.getResources().getDrawable(2131230883));
        }

        // Without a repository record the panel keeps the label chosen above and shows no task
        // state.
        if (foundBook == null) {
            return;
        }

        // With no active task, the label set above is overridden. A book that is not completed
        // shows only the button with label 2131886939, while a completed book shows the badge and
        // info views, label 2131886659 and the alternate color and background.
        if (!TaskManager.isActive(cacheKey)) {
            String targetId = foundBook.getBookId();
            foundBook.isDownloaded();
            if (!TaskManager.isCompleted(targetId)) {
                downloadBadge.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                infoContainer.setVisibility(View.GONE);
                activity2.findViewById(2131296900).setVisibility(View.VISIBLE);
                downloadBtn.setText(2131886939);
                downloadBtn.setTextColor(activity2.getResources().getColor(2131099687));
                downloadBtn.setBackground(activity2.getResources().getDrawable(2131230883));
                return;
            }
            progressContainer.setVisibility(View.GONE);
            downloadBadge.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.VISIBLE);
            downloadBtn.setText(2131886659);
            downloadBtn.setTextColor(activity2.getResources().getColor(2131100767));
            downloadBtn.setBackground(activity2.getResources().getDrawable(2131230884));
            return;
        }

        // With an active task, the panel shows TaskManager's progress bar at full width (-1) and a
        // height taken from a dimension resource.
        downloadBadge.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.VISIBLE);
        // Clearing the container first keeps a single bar after repeated refreshes; the parent of
        // child 0 is the container itself.
        if (progressContainer.getChildCount() > 0) {
            ((ViewGroup) progressContainer.getChildAt(0).getParent()).removeAllViews();
        }
        View progressBar = TaskManager.getProgressBar(activity2, cacheKey);
        progressBar.setScaleY(1.0f);
        progressContainer.addView(progressBar,
                new RelativeLayout.LayoutParams(-1, (int) activity2.getResources().getDimension(2131166534)));
        infoContainer.setVisibility(View.GONE);
        downloadBtn.setText(2131886659);
        downloadBtn.setTextColor(activity2.getResources().getColor(2131100767));
        downloadBtn.setBackground(activity2.getResources().getDrawable(2131230884));
    }

    /**
     * Shows a retry sheet. When refUrl equals the string produced by StringDecoder.decode(477, …),
     * the sheet gets title 2131886924 and an explanatory message; any other value, null included,
     * gives title 2131886922 and no message.
     */
    public final void showRetryDialog(CachedItem item, String refUrl) {
        FinishReadingActivity contextRef = this.activity;
        SyncStore dialog = new SyncStore(contextRef, (byte) 4);
        int seed = StringDecoder.getSeed();
        String retrySuffix = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(26, "");

        String title;
        if (StringDecoder.decode(477, retrySuffix).equals(refUrl)) {
            title = contextRef.getString(2131886924);
            dialog.setSecondaryText(contextRef.getString(2131886923));
        } else {
            title = contextRef.getString(2131886922);
        }
        TextView titleView = (TextView) dialog.titleView;
        titleView.setText(title);
        dialog.setPrimaryVisible(true);
        dialog.setSecondaryAction(2131886917, new ChapterDialogListener(this, item, (byte) 2));
        dialog.setPrimaryAction(2131886491, new DismissClickListener((byte) 7));
        boolean flag = contextRef.isFinishing();
        if (!flag) {
            dialog.createDialog().show();
        }
    }

    /**
     * Shows a titled sheet with a message. okClick runs on the secondary button labelled
     * 2131886917, while the primary button uses ClickDispatcher in mode 6.
     */
    public final void showConfirmDialog(int titleRes, int messageRes, View.OnClickListener okClick) {
        final Activity activity = this.activity;
        SyncStore dialogFrame = new SyncStore(activity, (byte)4);
        TextView titleView = (TextView) dialogFrame.titleView;
        titleView.setText(titleRes);
        dialogFrame.setTitleVisible(true);
        dialogFrame.setSecondaryTextResource(messageRes);
        dialogFrame.setSecondaryVisible(true);
        dialogFrame.setSecondaryAction(2131886917, okClick);
        dialogFrame.setPrimaryVisible(true);
        dialogFrame.setPrimaryAction(2131886491, new ClickDispatcher((byte) 6));
        boolean flag = activity.isFinishing();
        if (!flag) {
            dialogFrame.createDialog().show();
        }
    }

    /**
     * Sends an in-process broadcast through LocalBroadcastManager carrying bookTitle and
     * readingSession.immersive; only receivers registered with the same manager receive it.
     */
    public final void sendIntentToBookshelf() {
        int seed = ClientStreamTracer$1.equals();
        String actionSuffix = seed * 3 % seed == 0 ? "" : StringDecoder.decode(10, "");
        String action = ClientStreamTracer$1.equals(actionSuffix, 1595);
        Intent intent = new Intent(action);
        int keySeed = ClientStreamTracer$1.equals();
        String bookKeySuffix = (keySeed << 2) % keySeed != 0 ? StringDecoder.decode(112, "") : "";
        intent.putExtra(ClientStreamTracer$1.equals(bookKeySuffix, 5), this.bookTitle);
        int extraSeed = ClientStreamTracer$1.equals();
        String extra = (extraSeed << 2) % extraSeed == 0 ? "" : StringDecoder.decode(101, "");
        intent.putExtra(ClientStreamTracer$1.equals(extra, 126), this.readingSession.immersive);
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
    }

    /**
     * A null book or a downloaded one does nothing. An unreadable book shows the local-book error
     * when a network is available and a toast when it is not. A readable book broadcasts, sets the
     * return flag and hands the location back as result 10001 before finishing.
     */
    public final void returnBookToCaller(BookItem book, String location) {
        if (book == null) {
            return;
        }
        if (book.isDownloaded()) {
            return;
        }
        Activity activity = this.activity;
        boolean permissionScreen = book.isReadable(activity);
        if (!permissionScreen) {
            boolean hasNetwork = CommonUtils.isNetworkConnected(activity);
            if (hasNetwork) {
                showLocalBookError(book);
                return;
            }
            Toast.makeText(activity, 2131886821, Toast.LENGTH_SHORT).show();
            return;
        }

        sendIntentToBookshelf();
        FinishReadingActivity.setReturnFlag();
        Intent intent = new Intent();
        int seed = ClientStreamTracer$1.equals();
        String locationKey = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(21, "");
        // Puts location into the result intent.
        int extraSeed = IntentHelper.putDecodedExtra(locationKey, 5, intent, location);
        String finishKey = extraSeed * 3 % extraSeed != 0 ? StringDecoder.decode(69, "") : "";
        intent.putExtra(ClientStreamTracer$1.equals(finishKey, 31), true);
        // setResult has to come before finish, or the caller would not receive the result and
        // extras.
        activity.setResult(10001, intent);
        activity.finish();
    }

    /**
     * Opens a book from the bookshelf side. A non-local book first starts a sync with single-entry
     * maps keyed by its id. The record is then re-read from this.bookRepository, while the
     * background and open calls use the repository parameter.
     */
    public final void openInBookshelf(BookItem book, BookRepository2 bookRepository, boolean openAfter) {
        boolean isLocalBook = book.isLocal();
        FinishReadingActivity activity = this.activity;
        if (!isLocalBook) {
            HashMap ids = new HashMap<>();
            ids.put(book.getBookId(), book.getTitle().toString());
            HashMap purchasedMap = new HashMap<>();
            purchasedMap.put(book.getBookId(), book.isOwned());
            HashMap publisherMap = new HashMap<>();
            publisherMap.put(book.getBookId(), book.getPublisher());
            BookSyncTask2.launch(true, false, activity, ids, purchasedMap, publisherMap);
        }

        BookItem bookItem = this.bookRepository.findBook(book.getBookId());
        if (!bookItem.isReadable(activity)) {
            // An unreadable book that is not pending, downloaded or expired, with a network
            // available, is processed in the background. Otherwise an unrestricted book is handed
            // back to the caller, and a restricted one gets a dialog.
            if (!bookItem.isPending() && !bookItem.isDownloaded() && !bookItem.isExpired()
                    && CommonUtils.isNetworkConnected(activity.getApplicationContext())) {
                BookshelfViewPagerActivity.runInBackground(bookRepository, bookItem, activity);
                return;
            }
            if (!bookItem.isRestricted()) {
                returnBookToCaller(bookItem, bookItem.getBookId());
                return;
            }
            if (openAfter) {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                // The title joins two resource strings with BA.ka between them.
                String titleStr2 = activity.getString(2131886890) + BA.ka + activity.getString(2131886901);
                ((TextView) builder.titleView).setText(titleStr2);
                builder.hideTitle();
                builder.setNegativeButton(2131886932, new ActionClickListener10(this, (byte) 12));
                builder.setNeutralButton(2131886917, new ActionClickListener13(this, bookItem, (byte) 5));
                builder.setPositiveButton(2131886659, new DismissClickListener((byte) 3));
                boolean finishing = activity.isFinishing();
                if (!finishing) {
                    Dialog dialog = builder.buildDialog();
                    // Setting the dialog as not cancelable means Back and outside taps do not
                    // dismiss it, so one of the three buttons must be chosen.
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return;
            }
            // When not opening afterwards, a restricted book gets a sheet whose secondary action
            // is ActionClickListener13 in mode 4.
            String titleString = activity.getString(2131886890);
            String message = activity.getString(2131886899);
            SyncStore dialog = new SyncStore(activity, (byte)4);
            TextView titleView = (TextView) dialog.titleView;
            titleView.setText(titleString);
            dialog.setSecondaryText(message);
            dialog.setPrimaryVisible(true);
            dialog.setSecondaryAction(2131886917, new ActionClickListener13(this, bookItem, (byte) 4));
            dialog.setPrimaryAction(2131886491, new DismissClickListener((byte) 2));
            if (!activity.isFinishing()) {
                dialog.createDialog().show();
            }
            return;
        }

        // The orientation lock is released before any of the three open paths below.
        DeviceUtil.setOrientationLock(activity, false);
        String source = activity.getString(2131886484);
        if (!bookItem.isSynced()) {
            BookshelfViewPagerActivity.openItem(bookRepository, bookItem, activity, source);
            return;
        }
        // A synced book whose signed bundle file exists is opened through the loader; an unsynced
        // book, or a synced one without the file, goes through
        // BookshelfViewPagerActivity.openItem.
        if (SignedBundleReader.fileExists(bookItem, activity)) {
            AppController.startLoader(ViewModelUtil.createViewModelProvider(activity), activity, bookRepository, bookItem, source);
            return;
        }
        BookshelfViewPagerActivity.openItem(bookRepository, bookItem, activity, source);
    }

}
