/*
 * Bundles four callback variants in one object, picked by the payload byte that each constructor
 * fixes. The target, payload2 and extra fields hold different types per variant and are cast back
 * at each use. Variant 2 keeps parallel per-index counters and last-seen states; computeFlags
 * turns them into change codes. Variants 0 and 1 answer a result callback through onSuccess and
 * onFailure, which switch on payload. Variant 3 backs execute and showErrorDialog, which cast
 * target to MyBookListActivity and so rely on that layout.
 */
package unnamed;

import android.text.TextUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class RoomTrackerState implements ResultCallback8, TaskAction {
    // Selects which of the variants below this instance serves.
    public final byte payload;
    /**
     * Variant 2: reused int[] of change codes. Variant 0: ShelfActionHandler. Variant 1:
     * ContinuationsBookPresenter. Variant 3: MyBookListActivity.
     */
    public final Object target;
    /**
     * Variant 2: long[] counters, where a positive value means active. Variants 0 and 1:
     * BookRepository2. Variant 3: task id String.
     */
    public final Object payload2;
    /**
     * Variant 2: boolean[] of each index's state at the last computeFlags. Other variants: the
     * BookItem acted on.
     */
    public final Object extra;
    /**
     * In variant 2, this marks that counters may have changed; the other variants pass it through
     * as a caller option.
     */
    public boolean dirty;
    /**
     * In variant 2, once computeFlags has run, later calls return null until finished is cleared
     * and dirty is set again.
     */
    public boolean finished;

    /**
     * All three arrays have length size, with counters at 0 and last-seen states false. After the
     * counters change and dirty is set, the next computeFlags reports 1 for each index that has
     * turned positive.
     */
    public RoomTrackerState(int size) {
        this.payload = 2;
        this.payload2 = new long[size];
        this.extra = new boolean[size];
        this.target = new int[size];
        Arrays.fill((long[])this.payload2, 0L);
        Arrays.fill((boolean[])this.extra, false);
    }

    public RoomTrackerState(BookRepository2 bookRepository2, BookItem bookItem, ShelfActionHandler shelfActionHandler, boolean dirty, boolean finished) {
        this.payload = 0;
        this.target = shelfActionHandler;
        this.payload2 = bookRepository2;
        this.extra = bookItem;
        this.dirty = dirty;
        this.finished = finished;
    }

    public RoomTrackerState(ContinuationsBookPresenter continuationsBookPresenter, boolean dirty, BookItem bookItem, BookRepository2 bookRepository2, boolean finished) {
        this.payload = 1;
        this.target = continuationsBookPresenter;
        this.dirty = dirty;
        this.extra = bookItem;
        this.payload2 = bookRepository2;
        this.finished = finished;
    }

    public RoomTrackerState(MyBookListActivity myBookListActivity, BookItem bookItem, String taskId, boolean dirty, boolean finished) {
        this.payload = 3;
        this.target = myBookListActivity;
        this.extra = bookItem;
        this.payload2 = taskId;
        this.dirty = dirty;
        this.finished = finished;
    }

    // Returns per-index change codes (0 unchanged, 1 became active, 2 became inactive), or null when no sync is due.
    public final int[] computeFlags() {
        // The dirty/finished check, the array pass and the flag reset run under one monitor, so
        // code that locks this same object sees them as one step.
        synchronized (this) {
            if (!this.dirty) {
                return null;
            }
            if (this.finished) {
                return null;
            }
            int length = ((long[])this.payload2).length;
            int index = 0;
            while (index < length) {
                // Example: with counters {3, 0} and last-seen {false, true}, the codes are {1, 2}
                // and last-seen becomes {true, false}.
                boolean active = ((long[])this.payload2)[index] > 0L;
                boolean wasActive = ((boolean[])this.extra)[index];
                if (active != wasActive) {
                    ((int[])this.target)[index] = !active ? 2 : 1;
                } else {
                    ((int[])this.target)[index] = 0;
                }
                ((boolean[])this.extra)[index] = active;
                ++index;
            }
            this.finished = true;
            this.dirty = false;
            // The same int[] is returned each time, so the next successful call overwrites codes a
            // caller still holds.
            return (int[])this.target;
        }
    }

    @Override
    public final void showErrorDialog() {
        // Only valid for variant 3, because target must be a MyBookListActivity.
        new AlertDialog.Builder(((MyBookListActivity)this.target).context).setMessage(2131886353).setPositiveButton(2131887352, new DismissClickListener((byte)6)).setOnKeyListener(new KeyDismissListener((byte)5)).show();
    }

    @Override
    public final void onFailure() {
        // Payload 0 drops out of the switch to the ShelfActionHandler path. Any other payload
        // takes default and treats target as a ContinuationsBookPresenter; both paths show the
        // same confirm dialog on the hosting activity.
        switch (this.payload) {
            default: {
                MultiDownloadTask.showConfirmDialog(((ContinuationsBookPresenter)this.target).activity);
                return;
            }
            case 0:
        }
        MultiDownloadTask.showConfirmDialog((Activity)((ShelfActionHandler)this.target).target);
    }

    @Override
    public final void onSuccess() {
        // Payload 0 runs the shelf path after the switch; every other payload runs the presenter
        // path in default.
        switch (this.payload) {
            default: {
                BookRepository2 bookRepository2 = (BookRepository2)this.payload2;
                boolean finished = this.finished;
                ContinuationsBookPresenter continuationsBookPresenter = (ContinuationsBookPresenter)this.target;
                FinishReadingActivity finishReadingActivity = continuationsBookPresenter.activity;
                BookItem bookItem = (BookItem)this.extra;
                boolean dirty = this.dirty;
                // When dirty is false, the book id is recorded as pending and the network and
                // download settings choose the next step. With no network, only a toast is shown.
                if (!dirty) {
                    MyBookListActivity.setPendingBookId(bookItem.getBookId());
                    if (CommonUtils.isNetworkConnected(finishReadingActivity)) {
                        if (PushNotificationDownloadService.isWifiDownloadAllowed(finishReadingActivity)) {
                            // With auto-download off, finished consults the continue-download
                            // preference (default true). Either that preference or a false
                            // finished leads to the mode-2 dialog; a finished book with the
                            // preference off goes to showLocalBookError.
                            if (!PrefKeys.isAutoDownloadEnabled(finishReadingActivity)) {
                                if (finished) {
                                    if (finishReadingActivity.getSharedPreferences(PrefKeys.PREFS_CONTINUE_DOWNLOAD, 0).getBoolean(PrefKeys.KEY_CONTINUE_DOWNLOAD, true)) {
                                        // the continue-download question, as the other download questions here ask it
                                        SyncStore continueDialog = ContinuationsBookPresenter.buildConfirmDialog(finishReadingActivity, 2131886898, 2131887645, new ActionClickListener13(continuationsBookPresenter, bookItem, (byte)2));
                                        // Each dialog in this method is skipped while the activity
                                        // is finishing, because a finishing activity can no longer
                                        // host a new dialog window.
                                        if (!finishReadingActivity.isFinishing()) continueDialog.createDialog().show();
                                        return;
                                    }
                                    continuationsBookPresenter.showLocalBookError(bookItem);
                                    return;
                                }
                                SyncStore confirmDialog = ContinuationsBookPresenter.buildConfirmDialog(finishReadingActivity, 2131886898, 2131887645, new ActionClickListener13(continuationsBookPresenter, bookItem, (byte)2));
                                if (finishReadingActivity.isFinishing()) return;
                                confirmDialog.createDialog().show();
                                return;
                            }
                            // Auto-download is on here: a finished book goes straight to
                            // showLocalBookError; otherwise the mode-1 dialog is shown.
                            if (finished) {
                                continuationsBookPresenter.showLocalBookError(bookItem);
                                return;
                            }
                            SyncStore confirmDialog = ContinuationsBookPresenter.buildConfirmDialog(finishReadingActivity, 2131886898, 2131887645, new ActionClickListener13(continuationsBookPresenter, bookItem, (byte)1));
                            if (finishReadingActivity.isFinishing()) return;
                            confirmDialog.createDialog().show();
                            return;
                        }
                        // Wi-Fi download is not allowed here. With download confirmation off, the
                        // choice matches the branch above but uses mode 0. With it on (the
                        // default), a permission dialog runs showLocalBookError as its callback.
                        if (!finishReadingActivity.getSharedPreferences(PrefKeys.PREFS_DOWNLOAD_SETTING, 0).getBoolean(PrefKeys.KEY_DOWNLOAD_CONFIRM, true)) {
                            if (finished) {
                                continuationsBookPresenter.showLocalBookError(bookItem);
                                return;
                            }
                            SyncStore confirmDialog = ContinuationsBookPresenter.buildConfirmDialog(finishReadingActivity, 2131886898, 2131887645, new ActionClickListener13(continuationsBookPresenter, bookItem, (byte)0));
                            if (finishReadingActivity.isFinishing()) return;
                            confirmDialog.createDialog().show();
                            return;
                        }
                        CommonUtils.showPermissionDialog(finishReadingActivity, true, () -> continuationsBookPresenter.showLocalBookError(bookItem), null);
                        return;
                    }
                    Toast.makeText(finishReadingActivity, 2131886821, 0).show();
                    return;
                }
                // When dirty is true and the book cannot download, it opens in the bookshelf.
                // Under the DEFAULT sort the list is flagged for refresh; under other sorts the
                // book id is recorded as pending.
                if (!BookDownloadPrompt.canDownload(bookItem, finishReadingActivity)) {
                    String bookId = bookItem.getBookId();
                    if (BaseBookListView.currentSelection != BookSorter.DEFAULT) {
                        MyBookListActivity.setPendingBookId(bookId);
                    } else {
                        MyBookListActivity.needsRefresh = true;
                    }
                    continuationsBookPresenter.openInBookshelf(bookItem, bookRepository2, finished);
                    return;
                }
                // With sync disallowed, a pending update starts a download; otherwise the same
                // bookshelf path runs.
                if (!PrefKeys.isSyncAllowed(finishReadingActivity)) {
                    if (!PrefKeys.isUpdatePending(finishReadingActivity)) {
                        String bookId = bookItem.getBookId();
                        if (BaseBookListView.currentSelection != BookSorter.DEFAULT) {
                            MyBookListActivity.setPendingBookId(bookId);
                        } else {
                            MyBookListActivity.needsRefresh = true;
                        }
                        continuationsBookPresenter.openInBookshelf(bookItem, bookRepository2, finished);
                        return;
                    }
                    BookDownloadPrompt.startDownload(bookRepository2, bookItem, finishReadingActivity);
                    return;
                }
                View view = BookDownloadPrompt.createConfirmView(finishReadingActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(finishReadingActivity);
                builder.setView(view);
                builder.setPositiveButton(2131887352, null);
                builder.setNegativeButton(2131886491, null);
                builder.setCancelable(false);
                if (finishReadingActivity.isFinishing()) return;
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The positive button exists only after show(), so its listener is attached here.
                // Setting it on the button replaces the click handling given in the builder.
                alertDialog.getButton(-1).setOnClickListener(new SyncConfirmListener(continuationsBookPresenter, finishReadingActivity, alertDialog, bookItem, bookRepository2, alertDialog, bookItem, bookRepository2, finished));
                return;
            }
            case 0: 
        }
        BookRepository2 bookRepository2 = (BookRepository2)this.payload2;
        ShelfActionHandler shelfActionHandler = (ShelfActionHandler)this.target;
        Context context = (Activity)shelfActionHandler.target;
        // Payload 0 compares the external storage state with a fixed string. On a mismatch,
        // reading starts from internal storage without any dialog.
        String externalStorageState = Environment.getExternalStorageState();
        int seed = ClientStreamTracer$1.equals();
        String encoded = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 62) : "";
        boolean stateMatches = externalStorageState.equals(ClientStreamTracer$1.equals(encoded, -7));
        Activity activity = (Activity)shelfActionHandler.target;
        if (!stateMatches) {
            shelfActionHandler.startReading(activity, bookRepository2, (BookItem)this.extra, Book.INTERNAL, this.dirty);
            return;
        }
        int seed2 = ClientStreamTracer$1.equals();
        String encoded2 = (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(32, "");
        View view = ((LayoutInflater)activity.getSystemService(ClientStreamTracer$1.equals(encoded2, 1023))).inflate(2131493037, null);
        CheckBox checkBox = (CheckBox)view.findViewById(2131297155);
        TextView textView = (TextView)view.findViewById(2131297156);
        textView.setText(2131886685);
        // The checkbox starts checked when the banner is not hidden. The dialog is shown only when
        // it is hidden, so the box appears unchecked unless the preference changes between the two
        // reads.
        checkBox.setChecked(!PrefKeys.isBannerHidden(context));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(2131886686).setMessage(2131886684).setView(view);
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(context.getPackageName(), 0);
        int seed3 = ClientStreamTracer$1.equals();
        String encoded3 = seed3 * 5 % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 63);
        boolean empty = TextUtils.isEmpty(sharedPreferences.getString(ClientStreamTracer$1.equals(encoded3, 132), ""));
        // The negative button label depends on whether a string stored in the package preferences
        // is empty.
        int negativeLabel = empty ? 2131886842 : 2131887154;
        // Both buttons share one listener class with this object and the checkbox; the byte
        // separates negative (0) from positive (1).
        builder.setNegativeButton(negativeLabel, new PermissionClickListener(this, checkBox, (byte)0));
        builder.setPositiveButton(2131887592, new PermissionClickListener(this, checkBox, (byte)1));
        builder.setOnCancelListener(new CancelListener2(this, (byte)8));
        builder.setOnKeyListener(new KeyDismissListener((byte)14));
        boolean bannerHidden = PrefKeys.isBannerHidden(context);
        // When the banner is not hidden, no dialog is shown. A launch count of 0 starts internal
        // reading, 1 opens the book with settings, and any other count does nothing.
        if (!bannerHidden) {
            int launchCount = context.getSharedPreferences(PrefKeys.PREFS_LAUNCH, 0).getInt(PrefKeys.KEY_LAUNCH_COUNT, 0);
            if (launchCount != 0) {
                if (launchCount != 1) return;
                shelfActionHandler.openBookWithSettings(bookRepository2, (BookItem)this.extra, this.dirty, this.finished);
                return;
            }
            shelfActionHandler.startReading((Activity)shelfActionHandler.target, bookRepository2, (BookItem)this.extra, Book.INTERNAL, this.dirty);
            return;
        }
        // One static dialog slot is shared, so a visible earlier dialog is dismissed before the
        // new one replaces it.
        Dialog dialog = ShelfActionHandler.activeDialog;
        if (dialog != null && dialog.isShowing()) {
            ShelfActionHandler.dismissDialog();
        }
        (ShelfActionHandler.activeDialog = builder.create()).show();
        // The negative button stays enabled only when isNullOrEmpty reports false for the storage
        // path.
        if (!KanaTextUtils.isNullOrEmpty(FileUtils2.getStoragePath(context))) return;
        ShelfActionHandler.activeDialog.getButton(-2).setEnabled(false);
    }

    @Override
    public final void execute() {
        String taskId = (String)this.payload2;
        MyBookListActivity myBookListActivity = (MyBookListActivity)this.target;
        BookItem bookItem = (BookItem)this.extra;
        bookItem.isOwned();
        DefaultValues unit = DefaultValues.INSTANCE;
        // When the task is not active, a deferred action for this book is stored on the activity
        // and a permission dialog is requested. Its flag is true when auto-download is on or
        // finished is set.
        if (!TaskManager.isActive(taskId)) {
            myBookListActivity.pendingAction = new DeferredBookAction((byte)9, myBookListActivity, bookItem, this.dirty);
            boolean showDialog = PrefKeys.isAutoDownloadEnabled(myBookListActivity) || this.finished;
            CommonUtils.showPermissionDialog(myBookListActivity, showDialog, new PermissionResultCallback(this, (byte)15), null);
            return;
        }
        // When the task is active, nothing happens if it has completed, if the book is owned, if
        // it is not local, or if auto-download is off.
        if (TaskManager.isCompleted(taskId)) {
            return;
        }
        if (bookItem.isOwned()) {
            return;
        }
        if (!bookItem.isLocal()) {
            return;
        }
        if (!PrefKeys.isAutoDownloadEnabled(myBookListActivity.getApplicationContext())) {
            return;
        }
        // Here bookItem must be a DownloadableBook. One that cannot download yet gets the download
        // dialog; otherwise its detail page opens.
        if (!((DownloadableBook)bookItem).canDownload(myBookListActivity.context)) {
            String bookId = bookItem.getBookId();
            myBookListActivity.openDownloadDialog(bookItem, myBookListActivity.context, bookId);
            return;
        }
        myBookListActivity.openBookDetail(bookItem);
    }
}
