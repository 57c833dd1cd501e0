/*
 * Serves as one callback object for many screens of the reader app. Each instance holds a target
 * and a kind byte, and most methods cast target to the type they expect, so an instance must be
 * created with a target that fits the callback it will receive. onComplete, onNext, onComplete2
 * and onError2 branch on kind to choose the screen they act on; the other methods ignore kind. The
 * static dialog field and the BookActionTask.ready and BookTask.running flags are shared beyond
 * one instance. Most handlers end in UI work (dialogs, toasts, adapter swaps) or by starting an
 * activity or an async task.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.MakeBookshelfActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

public final class MultiActionHandler implements Closeable3, TaskCallback, Playback, BookActionListener2, ReaderCallback, ShelfCallback, Callback2, ErrorCallback3, ResultObserver, PurchaseCallback, CompletionListener, FinishListener2, ContentCallback, Callback5, ViewerCallback, LoaderCallback, MessageSink, Comparable2 {
    /**
     * Shared by all instances, so showMessageDialog can dismiss a dialog left by any earlier call
     * before it shows its own. Repeated calls therefore replace the dialog instead of stacking
     * them.
     */
    public static AlertDialog dialog;
    /**
     * Read by the switch-based callbacks: 5 in onComplete2 and onError2, 17 and 20 in onNext and
     * onComplete. Any other value takes the default branch.
     */
    public final byte kind;
    /**
     * The object the callbacks act on. Its runtime type must match the cast in whichever method is
     * invoked, or that method throws ClassCastException.
     */
    public final Object target;

    public MultiActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 9, which falls into the default branch of every switch in this class, and
     * starts target as an empty LinkedList.
     */
    public MultiActionHandler(AppFlags appFlags) {
        kind = 9;
        target = new LinkedList<>();
    }

    @Override
    // The books chosen for a new bookshelf: the new-shelf dialog, or the limit's message.
    public final void onItemsSelected(ArrayList list) {
        // The target must be a BookActionHandler whose own target is the MyBookListActivity. That
        // activity's context and resources drive everything below.
        MyBookListActivity myBookListActivity = (MyBookListActivity) ((BookActionHandler) this.target).target;
        AlertDialog.Builder builder = new AlertDialog.Builder(myBookListActivity.context);
        // The shelf limit is stored as a string resource and parsed, so a non-numeric value would
        // throw NumberFormatException here.
        int i = Integer.parseInt(myBookListActivity.getResources().getString(2131886486));
        int iB = DatabaseUpgradeHelper.createDatabaseDao(myBookListActivity).getCount();
        // When the stored shelf count has already reached the limit, only a non-cancelable message
        // naming the limit appears. For example, with a limit of 10 and 10 shelves the method
        // returns here and no activity is started.
        if (i <= iB) {
            builder.setMessage(myBookListActivity.getString(2131886488, String.valueOf(i)));
            builder.setPositiveButton(2131887352, new CancelListener((byte) 3));
            builder.setCancelable(false);
            builder.show();
            return;
        }
        // The dialog is only prepared here; the new bookshelf is created through MakeBookshelfActivity.
        builder.setTitle(2131886489);
        builder.setMessage(2131886487);
        EditText editText = new EditText(myBookListActivity.context);
        editText.setSingleLine();
        editText.setMaxLines(1);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(myBookListActivity.getString(2131887781)))});
        // The suggested name uses the number of existing records plus one. For example, 3 shelves
        // give a name formatted with "4".
        int length = DatabaseUpgradeHelper.createDatabaseDao(myBookListActivity).loadAllRecords().length;
        // The new shelf's id is one more than the DAO's first integer value, independent of the
        // record count used for the name.
        int nextId = DatabaseUpgradeHelper.createDatabaseDao(myBookListActivity).getFirstIntValue() + 1;
        editText.setText(myBookListActivity.getString(2131886584, String.valueOf(length + 1)));
        builder.setView(editText);
        builder.setNegativeButton(2131886491, new CancelListener((byte) 4));
        Intent intent = new Intent();
        intent.setClass(myBookListActivity, MakeBookshelfActivity.class);
        int key = ClientStreamTracer$1.equals();
        // The name extra is read from the field at this point, so it carries the pre-filled
        // suggested text.
        intent.putExtra(ClientStreamTracer$1.equals((key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 68) : "", 135), editText.getText().toString());
        int key1 = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals(key1 * 5 % key1 != 0 ? ClientStreamTracer$1.equals("", 81) : "", 1927), nextId);
        int key2 = ClientStreamTracer$1.equals();
        String extraKey = ClientStreamTracer$1.equals((key2 << 1) % key2 != 0 ? StringDecoder.decode(61, "") : "", 3);
        int key3 = ClientStreamTracer$1.equals();
        intent.putExtra(extraKey, ClientStreamTracer$1.equals(key3 * 3 % key3 != 0 ? StringDecoder.decode(22, "") : "", 315));
        int key4 = ClientStreamTracer$1.equals();
        String lastExtraKey = ClientStreamTracer$1.equals((key4 << 1) % key4 != 0 ? ClientStreamTracer$1.equals("", 60) : "", 1073);
        int key5 = ClientStreamTracer$1.equals();
        intent.putExtra(lastExtraKey, ClientStreamTracer$1.equals((key5 << 2) % key5 != 0 ? ClientStreamTracer$1.equals("", 31) : "", 4));
        myBookListActivity.startActivityForResult(intent, 13);
    }

    public final void onAttached() {}

    @Override
    public final void release2() {
        // Acts as a one-time guard: the toast appears when the flag is false, and the flag is set
        // just after, so later calls return silently while it stays true.
        if (BookActionTask.ready) {
            return;
        }
        Toast.makeText(((ApplicationStatus) this.target).getApplicationContext(), 2131887502, 0).show();
        BookActionTask.ready = true;
    }

    @Override
    public final void onFinishedWith(ResultCode resultCode) {
        ((ReaderCallback) this.target).onFinishedWith(resultCode);
        // The wrapped ReaderCallback is notified first, and only then is the shared
        // BookTask.running flag cleared.
        BookTask.running = false;
    }

    @Override
    public final void handleClose() {
        // target is a pair: second holds the BookListActivity whose selection is cleared, and
        // first holds the LoginTask that runs afterwards.
        TaggedHolder taggedDispatcher = (TaggedHolder) this.target;
        PrefKeys.clearSelection((BookListActivity) taggedDispatcher.second);
        ((LoginTask) taggedDispatcher.first).execute(new Void[0]);
    }

    public final void requestLocalAccess(Activity activity, ConfirmCallback callback) {
        // Without the fixed file list, the list is fetched first and the default batch is followed (SwitchRunnable2 kind 7).
        if (!FeatureFlags.useFixedFileList()) {
            // A new single-thread executor is created for each call, so the list fetch runs off
            // the caller's thread.
            Executors.newSingleThreadExecutor().execute(new SwitchRunnable2(this, activity, callback, (byte) 7));
            return;
        }
        // The fixed files' batch, followed by the dialog controller's second role (the first follows the default batch).
        Map config = StorageUtils.settings;
        // The same DialogController is passed into the BookDialogController it shows. callback
        // must also be a FontDownloadListener, or the cast fails.
        DialogController session = new DialogController(activity, config);
        session.show(new BookDialogController(activity, (FontDownloadListener) callback, session, config));
    }

    public final void showConfirmDialog(int titleResId, int messageResId, ConfirmCallback callback) {
        // The SyncStore of kind 4 is built on the target Activity, and its title and secondary
        // views must be TextViews for the casts below.
        SyncStore syncStore = new SyncStore((Activity) this.target, (byte) 4);
        syncStore.setTitleVisible(true);
        ((TextView) syncStore.titleView).setText(titleResId);
        ((TextView) syncStore.secondaryView).setText(messageResId);
        syncStore.setPrimaryVisible(true);
        // Both buttons use PreferenceClickListener2 with the same callback. Byte 0 marks the
        // primary action and 1 the secondary.
        syncStore.setPrimaryAction(2131886491, new PreferenceClickListener2(this, callback, (byte) 0));
        syncStore.setSecondaryAction(2131887352, new PreferenceClickListener2(this, callback, (byte) 1));
        Dialog alertDialogCreateDialog = syncStore.createDialog();
        // Non-cancelable, so a back press or a tap outside does not close the dialog without one
        // of the two buttons.
        alertDialogCreateDialog.setCancelable(false);
        alertDialogCreateDialog.show();
    }

    public final void showMessageDialog(String message, ChoiceDialogCallback callback) {
        Activity activity = (Activity) this.target;
        Dialog dialog2 = dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        // ConfirmListener byte 0 marks the positive button and 1 the negative, and both report to
        // the same callback.
        builder.setPositiveButton(2131887352, new ConfirmListener(this, callback, (byte) 0));
        builder.setNegativeButton(2131886491, new ConfirmListener(this, callback, (byte) 1));
        builder.setCancelable(false);
        // Bookshelf pager screens keep their dialog in BaseReaderActivity.sharedDialog, cleared
        // through BaseReaderActivity.dismissDialog, instead of in the static field of this class.
        if (!(activity instanceof BookshelfViewPagerActivity)) {
            (dialog = builder.create()).show();
        } else {
            int seed = StringDecoder.seed();
            StringDecoder.decode(4, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 75) : "");
            BaseReaderActivity.dismissDialog();
            (BaseReaderActivity.sharedDialog = builder.create()).show();
        }
    }

    public final void setSortMode(int sortType, ModeConst viewMode) {
        AdditionalBookListActivity additionalBookListActivity = (AdditionalBookListActivity) this.target;
        CopyOnWriteArrayList copyOnWriteArrayList = additionalBookListActivity.listeners;
        ArrayList arrayList = AdditionalBookListActivity.sortTypeIds;
        additionalBookListActivity.viewMode = viewMode;
        // sortType is matched against three fixed values, which select BookListAdapter variants 1
        // to 3; any other value gets variant 0. Each branch first recomputes the column layout.
        switch (sortType) {
            case 2131297851:
                additionalBookListActivity.computeColumnLayout();
                additionalBookListActivity.adapter = new BookListAdapter(additionalBookListActivity, copyOnWriteArrayList, (byte) 1);
                break;
            case 2131297852:
                additionalBookListActivity.computeColumnLayout();
                additionalBookListActivity.adapter = new BookListAdapter(additionalBookListActivity, copyOnWriteArrayList, (byte) 2);
                break;
            case 2131297853:
                additionalBookListActivity.computeColumnLayout();
                additionalBookListActivity.adapter = new BookListAdapter(additionalBookListActivity, copyOnWriteArrayList, (byte) 3);
                break;
            default:
                additionalBookListActivity.computeColumnLayout();
                additionalBookListActivity.adapter = new BookListAdapter(additionalBookListActivity, copyOnWriteArrayList, (byte) 0);
                break;
        }
        Context context = additionalBookListActivity;
        // The view mode is saved as its toString form in the package-named SharedPreferences.
        // apply commits in memory and writes to disk in the background.
        String string = additionalBookListActivity.viewMode.toString();
        String prefsName = PrefKeys.prefsName;
        SharedPreferences.Editor editorEdit = context.getSharedPreferences(context.getPackageName(), 0).edit();
        int decode = ClientStreamTracer$1.equals();
        editorEdit.putString(ClientStreamTracer$1.equals((decode << 2) % decode != 0 ? ClientStreamTracer$1.equals("", 89) : "", 74), string);
        editorEdit.apply();
        additionalBookListActivity.adapter.refreshForMode(additionalBookListActivity.viewMode);
        // The first visible position is captured before the adapter is replaced and restored by
        // scrollToPosition at the end. For example, if item 12 was first on screen, the new
        // adapter scrolls back to 12.
        int iT0 = additionalBookListActivity.stickyLayoutManager.findFirstVisibleItemPosition();
        // Span sizes are set on the sticky layout manager before the new adapter is attached to
        // the RecyclerView.
        additionalBookListActivity.adapter.configureSpanSize(additionalBookListActivity.stickyLayoutManager);
        BookListAdapter bookListAdapter = additionalBookListActivity.adapter;
        // The activity's current filter mode is copied onto the freshly built adapter before it is
        // attached.
        bookListAdapter.mode = additionalBookListActivity.filterMode;
        additionalBookListActivity.recyclerView.setAdapter(bookListAdapter);
        additionalBookListActivity.recyclerView.scrollToPosition(iT0);
    }

    @Override
    public final boolean isActive() {
        // Reads the sync flag from the app's settings store. isPaused returns its negation, so the
        // two give opposite answers for the same store state.
        return ((ApplicationStatus) this.target).getSettingsStore().syncEnabled;
    }

    @Override
    public final void onComplete2() {
        // With kind 5 the target is an AdditionalLoginActivity. Any other kind treats it as a
        // ContinuationsPurchaseActivity and picks the toast from the network state.
        switch (this.kind) {
            case 5:
                Toast.makeText(((AdditionalLoginActivity) this.target).getApplicationContext(), 2131886823, 0).show();
                return;
            default:
                ContinuationsPurchaseActivity continuationsPurchaseActivity = (ContinuationsPurchaseActivity) this.target;
                // With a network connection one toast is shown; without one, a different toast is
                // shown.
                boolean isNetworkConnected = CommonUtils.isNetworkConnected(continuationsPurchaseActivity.getApplicationContext());
                if (isNetworkConnected) {
                    Toast.makeText(continuationsPurchaseActivity, 2131886463, 0).show();
                    return;
                } else {
                    Toast.makeText(continuationsPurchaseActivity, 2131886821, 0).show();
                    return;
                }
        }
    }

    @Override
    public final void onNext(ResultCode result) {
        // Kinds 17 and 20 follow onComplete, but kind 20 also checks the result. The default
        // branch expects a ClickActionListener2 whose second field is a
        // BookshelfSetPreferenceActivity, and it only refreshes that activity's state, without the
        // toast that onComplete shows.
        byte b2 = this.kind;
        Object obj = this.target;
        switch (b2) {
            case 17:
                {
                    BookListActivity bookListActivity = ((BookListActivityListener) obj).activity;
                    bookListActivity.dismissProgressDialog();
                    bookListActivity.refreshBookLists();
                    // The lambda reads BookListActivity.currentFilter when it runs on the UI
                    // thread, not when it is posted.
                    bookListActivity.runOnUiThread(() -> bookListActivity.applySortMode(BookListActivity.currentFilter));
                    return;
                }
            case 20:
                {
                    ActivityState activityState = (ActivityState) obj;
                    // Only NEEDS_CONFIRMATION opens MultiDownloadTask's confirmation dialog. Every
                    // other result, including null, posts a DelayedTask of kind 1 on the UI
                    // thread.
                    if (ResultCode.NEEDS_CONFIRMATION != result) {
                        ((BookshelfListActivity) activityState.secondary).runOnUiThread(new DelayedTask(activityState, (byte) 1));
                        return;
                    }
                    MultiDownloadTask.showConfirmDialog((BookshelfListActivity) activityState.secondary);
                    return;
                }
            default:
                ((BookshelfSetPreferenceActivity) ((ClickActionListener2) obj).second).updateState();
                return;
        }
    }

    @Override
    public final void onError2(String str) {
        switch (this.kind) {
            case 5:
                {
                    // For kind 5, a BookTask is run for the login activity with
                    // ServerConfig2.current and the received string, together with an
                    // ActivityState of kind 2 built from the activity and its application context.
                    AdditionalLoginActivity additionalLoginActivity = (AdditionalLoginActivity) this.target;
                    Context applicationContext = additionalLoginActivity.getApplicationContext();
                    new BookTask(additionalLoginActivity, new ActivityState(additionalLoginActivity, applicationContext, (byte) 2), ServerConfig2.current, str, null).execute(new Void[0]);
                    return;
                }
            default:
                {
                    ContinuationsPurchaseActivity continuationsPurchaseActivity = (ContinuationsPurchaseActivity) this.target;
                    int decode = ClientStreamTracer$1.equals();
                    String packageName = ClientStreamTracer$1.equals((decode << 1) % decode != 0 ? StringDecoder.decode(39, "") : "", 203);
                    // getLaunchIntentForPackage returns null when the named package is not
                    // installed or has no launcher entry, which selects the first dialog.
                    // Otherwise the second dialog is shown, and it passes str to its click
                    // handler.
                    Intent launchIntentForPackage = continuationsPurchaseActivity.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (launchIntentForPackage == null) {
                        continuationsPurchaseActivity.buildConfirmDialog(continuationsPurchaseActivity, 2131886465, 2131886464, new ClickDispatcher3(this, (byte) 22)).show();
                        return;
                    }
                    continuationsPurchaseActivity.buildConfirmDialog(continuationsPurchaseActivity, 2131886466, 2131886462, new DialogClickHandler2(this, str, (byte) 16)).show();
                    return;
                }
        }
    }

    @Override
    public final void refreshBookmarks() {
        BookMarkActivity bookMarkActivity = (BookMarkActivity) this.target;
        // Redraws the list rows and shows the view that resetBookmarks hides; 0 is View.VISIBLE
        // and 8 is View.GONE.
        bookMarkActivity.listView.invalidateViews();
        bookMarkActivity.findViewById(2131297870).setVisibility(0);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isPaused() {
        // Paused while the reader setting for sync is off (guess).
        return !((ApplicationStatus) this.target).getSettingsStore().syncEnabled;
    }

    @Override
    public final void refresh() {
        // target pairs a BookItem in first with its BookshelfViewPagerActivity in second.
        TaggedHolder taggedDispatcher = (TaggedHolder) this.target;
        BookItem item = (BookItem) taggedDispatcher.first;
        BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) taggedDispatcher.second;
        Book readerInfo = PrefKeys.getSavedBook(activity);
        // A saved book is opened through ShelfActionHandler kind 26 before the busy check, so
        // reading starts even when the method then returns early.
        if (readerInfo != null) {
            new ShelfActionHandler(activity, (byte) 26).startReading(activity, activity.bookRepository, item, readerInfo, false);
        }
        // While PrefKeys reports busy, no item task is started and no AsyncBookTask is run.
        if (PrefKeys.isBusy(activity)) {
            return;
        }
        boolean isForeground = BookshelfViewPagerActivity.isDownloading;
        BookInfo2 task = TaskManager.getItem(item.getBookId());
        // When TaskManager has no entry for the book id, a new item task starts. Otherwise an
        // AsyncBookTask runs with the stored extra and a ShelfActionHandler of kind 23.
        if (task == null) {
            activity.startItemTask(item);
            return;
        }
        new AsyncBookTask(activity, item.getBookId(), task.extra, new ShelfActionHandler(activity, (byte) 23)).execute(new Void[0]);
    }

    public final void onDetached() {}

    @Override
    public final boolean isEnded() {
        // Reads the sync preference through PrefKeys for the application context, unlike isActive,
        // which reads the settings store.
        return PrefKeys.isSyncEnabled(((ApplicationStatus) this.target).getApplicationContext());
    }

    @Override
    public final void resetSession() {
        ((ReaderCallback) this.target).resetSession();
        // Same order as onFinishedWith: the delegate is called first, then the shared flag is
        // cleared.
        BookTask.running = false;
    }

    @Override
    public final void reset2() {}

    @Override
    public final void onCancel() {
        ((BookshelfViewPagerActivity) this.target).dismissProgressDialog();
    }

    @Override
    public final void onComplete() {
        // Unlike onNext, kind 20 posts the DelayedTask without any result to check, and the
        // default branch shows a toast before refreshing the state.
        byte b2 = this.kind;
        Object obj = this.target;
        switch (b2) {
            case 17:
                {
                    BookListActivity bookListActivity = ((BookListActivityListener) obj).activity;
                    bookListActivity.dismissProgressDialog();
                    bookListActivity.refreshBookLists();
                    bookListActivity.runOnUiThread(() -> bookListActivity.applySortMode(BookListActivity.currentFilter));
                    return;
                }
            case 20:
                {
                    ActivityState activityState = (ActivityState) obj;
                    ((BookshelfListActivity) activityState.secondary).runOnUiThread(new DelayedTask(activityState, (byte) 1));
                    return;
                }
            default:
                {
                    BookshelfSetPreferenceActivity bookshelfSetPreferenceActivity = (BookshelfSetPreferenceActivity) ((ClickActionListener2) obj).second;
                    Toast.makeText(bookshelfSetPreferenceActivity, 2131886161, 0).show();
                    bookshelfSetPreferenceActivity.updateState();
                    return;
                }
        }
    }

    @Override
    public final void onFinish() {
        ((BookshelfListActivity) ((ViewHolderAdapter) this.target).target).onRestart();
    }

    @Override
    public final void onShow() {
        // onShow finishes the book's TaskManager item with the flag true, while onHide starts a
        // fresh fetch of the activity's current book.
        BookDetailViewActivity bookDetailViewActivity = (BookDetailViewActivity) this.target;
        TaskManager.finishItem(bookDetailViewActivity, bookDetailViewActivity.bookId, true);
    }

    @Override
    public final void onLoadFinished(ResultCode result) {
        ((LoginTask) ((TaggedHolder) this.target).first).execute(new Void[0]);
    }

    @Override
    public final void onHide() {
        BookDetailViewActivity bookDetailViewActivity = (BookDetailViewActivity) this.target;
        bookDetailViewActivity.startBookFetch(bookDetailViewActivity.book);
    }

    @Override
    public final void resetBookmarks() {
        BookMarkActivity bookMarkActivity = (BookMarkActivity) this.target;
        bookMarkActivity.listView.invalidateViews();
        // Hides the view that refreshBookmarks shows, empties the adapter's selection and disables
        // the view with the second id, so no selection survives the reset.
        bookMarkActivity.findViewById(2131297870).setVisibility(8);
        BookmarkListAdapter bookmarkListAdapter = bookMarkActivity.adapter;
        bookmarkListAdapter.selectedItems.clear();
        bookmarkListAdapter.parentActivity.findViewById(2131297089).setEnabled(false);
    }

    @Override
    public final void onResult(BookItem item) {
        // Only HistoryItem results launch the app; any other BookItem is ignored, and so is null,
        // because instanceof is false for null.
        if (item instanceof HistoryItem) {
            ShareUtils.launchInstalledApp(item, (BookshelfViewPagerActivity) this.target);
        }
    }

    @Override
    public final void onDelete(Context context, String[] strArr) {
        // Each key is removed both through Analytics.delete and from the PageStore held as the
        // LoginTask's context. An empty array does nothing, not even the cast.
        for (String str : strArr) {
            Analytics.delete(context, str);
            ((PageStore) ((LoginTask) this.target).context).deleteByKey(str);
        }
    }

    public final void onCleared() {}

    public final void showFragment(ArrayList list, String s) {
        androidx.fragment.app.FragmentActivity activity;
        // The pager adapter is built on the activity reached through target's listener, using its
        // support fragment manager and the PRIMARY tag. Its callback is a ShelfActionHandler of
        // kind 24 that wraps this handler.
        ShelfFragmentPagerAdapter adapter = new ShelfFragmentPagerAdapter(activity = ((BookshelfItemClickListener2) ((BroadcastManagerCompat) this.target).listener).activity, activity.getSupportFragmentManager(), FragmentTag.PRIMARY, list, s);
        adapter.callback = new ShelfActionHandler(this, (byte) 24);
        adapter.show();
    }
}
