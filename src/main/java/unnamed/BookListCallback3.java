/*
 * Callback whose meaning depends on the constructor used: the type byte picks a branch in the
 * type-switched methods, target is cast to whatever that use needs, and flag is a per-use switch.
 * Transport methods drive the bookshelf transport screen, or, for types other than 4, the enabled
 * and ask-again preferences. Book-list methods open, remove, move or delete books.
 * runPendingActions and openPanel toggle flag around a BookPageView. runAsync is a suspend state
 * machine that sends a KeyTransaction through runInDatabase. Every method casts target, so it
 * throws ClassCastException unless the instance was built with a target of the type that method
 * expects.
 */
package unnamed;


import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.widget.Toast;


import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BookListCallback3 implements ToastCallback, Callback9, ActionCallback {
    /**
     * Only onComplete and finishTransport read it: 4 means a BookshelfSetTransportActivity target,
     * any other value a BaseReaderActivity target.
     */
    public final byte type;
    /**
     * Its meaning depends on use: the pointerPressed argument to openBook, the enabled value to
     * store, a BookActionTask argument, a CacheStore argument, or the armed state shared by
     * runPendingActions and openPanel.
     */
    public boolean flag;
    public Object target;

    public BookListCallback3(Object target, byte type) {
        this.type = type;
        this.target = target;
        this.flag = false;
    }

    public BookListCallback3(Object target, boolean flag, byte type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Type 8 is the form runInDatabase needs, since it casts target to DatabaseUpgradeHelper.
     */
    public BookListCallback3(DatabaseUpgradeHelper db, boolean flag) {
        type = 8;
        target = db;
        this.flag = flag;
    }

    /**
     * Type 10 leaves flag false and target null; any other type sets flag true and target to a
     * one-element list holding null.
     */
    public BookListCallback3(byte type) {
        this.type = type;
        switch (type) {
            case 10:
                return;
            default:
                flag = true;
                target = Collections.singletonList(null);
                return;
        }
    }

    public BookListCallback3(StateHolder holder) {
        type = 7;
        flag = true;
        target = holder;
    }

    @Override
    public final void onComplete() {
        switch (type) {
            case 4: {
                // flag is read once up front and the copy decides every later branch.
                boolean bl = flag;
                BookshelfSetTransportActivity.dismissDialog3();
                MyBookListActivity.needsReload = true;
                BookshelfSetTransportActivity activity = (BookshelfSetTransportActivity) target;
                ((ApplicationStatus) activity.getApplicationContext()).optedIn = false;
                BaseBundle extras = activity.getIntent().getExtras();
                int seed = ClientStreamTracer$1.equals();
                String keySource = seed * 5 % seed == 0 ? "" : StringDecoder.decode(29, "");
                // When the launching intent's boolean extra is false or absent, the run counts as
                // failed: a dialog is shown, the failure is recorded, and the running state is
                // cleared only if flag was set.
                if (!extras.getBoolean(ClientStreamTracer$1.equals(keySource, 12), false)) {
                    AlertDialog dialog = new AlertDialog.Builder(activity, 2131952994).setMessage(2131886322)
                            .setPositiveButton(2131887352, new DialogClickListener6((byte) 0)).create();
                    dialog.show();
                    dialog.getButton(-1).setTextColor(activity.getResources().getColor(2131100767));
                    PrefKeys.onTransportFailed(BookshelfSetTransportActivity.currentInstance);
                    if (bl) {
                        PrefKeys.setTransportRunning(BookshelfSetTransportActivity.currentInstance, false);
                    }
                    return;
                }
                // Success with flag set ends the screen instead of starting another pass.
                if (bl) {
                    PrefKeys.setTransportRunning(BookshelfSetTransportActivity.currentInstance, false);
                    BookshelfSetTransportActivity.currentInstance.finish();
                    return;
                }
                // Success with flag clear marks the transport as running and starts a
                // ChangeRegistry on the helper's last value, with a callback tagged 24 that wraps
                // this instance.
                PrefKeys.setTransportRunning(BookshelfSetTransportActivity.currentInstance, true);
                BookshelfSetTransportActivity2 MediaSessionHelper = new BookshelfSetTransportActivity2(this, (byte) 24);
                ChangeRegistry changeRegistry = new ChangeRegistry(activity, BookshelfSetTransportActivity.databaseHelper.getLastValue(), MediaSessionHelper);
                changeRegistry.start(new Void[0]);
                return;
            }
            default: {
                Context context = (BaseReaderActivity) target;
                // The default branch stores flag as the enabled setting and turns off ask-again.
                // If the setting was already on, it first records previously-enabled as false.
                boolean bl = context.getApplicationContext().getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.KEY_ENABLED, false);
                if (bl) {
                    PrefKeys.setPreviouslyEnabled(context.getApplicationContext(), false);
                }
                PrefKeys.setEnabled(context.getApplicationContext(), this.flag);
                PrefKeys.setAskAgain(context.getApplicationContext(), false);
                return;
            }
        }
    }

    @Override
    public final void onToast(Toast toast) {
        TaskWrapper wrapper = (TaskWrapper) target;
        BookListActivity activity = (BookListActivity) wrapper.secondary;
        String string = (String) wrapper.primary;
        boolean pointerPressed = flag;
        String[] arrstring = BookListActivity.mainMenuTitles;
        // A true result from openBook means it handled the request, so no sort dialog is shown and
        // the toast is discarded.
        if (activity.openBook(string, pointerPressed)) {
            return;
        }
        activity.showSortDialog();
        if (toast == null) {
            return;
        }
        activity.toast = toast;
    }

    @Override
    public final boolean consumeFlag(boolean pointerPressed) {
        this.flag = pointerPressed;
        return pointerPressed;
    }

    public final void runPendingActions(boolean isClose) {
        BookPageView bookPageView = (BookPageView) target;
        Set activeTasks = bookPageView.activeTasks;
        // Acts only when openPanel has armed the flag. Clearing it before doing any work makes a
        // re-entrant call from the listener or a task return at once.
        if (!this.flag) {
            return;
        }
        this.flag = false;
        PageChangeCallback analysisListener = bookPageView.analysisListener;
        if (analysisListener != null) {
            analysisListener.onPageChanged(isClose);
        }
        if (activeTasks.isEmpty()) {
            return;
        }
        // Run a snapshot so tasks may queue new ones while running
        ArrayList list = new ArrayList(activeTasks);
        activeTasks.clear();
        int n2 = list.size();
        // Each element must be a Runnable, or the cast throws partway through and the rest of the
        // snapshot is lost, because the set was already cleared.
        for (int n = 0; n < n2; n++) {
            ((Runnable) list.get(n)).run();
        }
    }

    /**
     * Inverse of runPendingActions: arms flag only if it is clear and tells the listener to reset,
     * so repeated calls before a drain notify once. The argument is ignored.
     */
    public final void openPanel(boolean bl) {
        if (this.flag) {
            return;
        }
        this.flag = true;
        PageChangeCallback analysisListener = ((BookPageView) target).analysisListener;
        if (analysisListener != null) {
            analysisListener.onReset();
        }
    }

    public final void onRemoveBooks(ArrayList arrayList) {
        // target must be a BroadcastManagerCompat whose listener is a BookshelfItemClickListener2,
        // which supplies the activity and its book repository.
        BookshelfItemClickListener2 listener = (BookshelfItemClickListener2) ((BroadcastManagerCompat) this.target).listener;
        DialogUtil.trackEvent(listener.activity.getApplicationContext(), listener.activity.getText(2131886983), BookListCallback3.class.getName(), listener.activity.getText(2131887014));
        BookshelfViewPagerActivity activity = listener.activity;
        // The fourth argument is true here and false in onMoveBooks. Apart from the tracked label
        // and the handler tag (22 versus 23), that is the only difference between the two methods.
        BookActionTask BookActionTask = new BookActionTask(activity, arrayList, activity.bookRepository, true, flag, new AppActionHandler(this, (byte) 22));
        BookActionTask.execute(new Void[0]);
    }

    public final void onMoveBooks(ArrayList arrayList) {
        BookshelfItemClickListener2 listener = (BookshelfItemClickListener2) ((BroadcastManagerCompat) this.target).listener;
        DialogUtil.trackEvent(listener.activity.getApplicationContext(), listener.activity.getText(2131886983), BookListCallback3.class.getName(), listener.activity.getText(2131887008));
        BookshelfViewPagerActivity activity = listener.activity;
        AppActionHandler AppActionHandler = new AppActionHandler(this, (byte) 23);
        BookActionTask BookActionTask = new BookActionTask(activity, arrayList, activity.bookRepository, false, flag, AppActionHandler);
        BookActionTask.execute(new Void[0]);
    }

    public final void finishTransport() {
        switch (type) {
            case 4: {
                BookshelfSetTransportActivity.dismissDialog3();
                BookshelfSetTransportActivity activity = (BookshelfSetTransportActivity) target;
                ((ApplicationStatus) activity.getApplicationContext()).optedIn = false;
                // If no resume is required, the user stays on the screen and must dismiss a
                // non-cancelable dialog. Otherwise the running state is cleared, a short toast is
                // shown, and the shared current instance is finished.
                if (!activity.isResumeRequired) {
                    AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(2131886855).setCancelable(false).setPositiveButton(2131887352, null).create();
                    dialog.show();
                    dialog.getButton(-1).setTextColor(activity.getResources().getColor(2131100767));
                    return;
                }
                PrefKeys.setTransportRunning(BookshelfSetTransportActivity.currentInstance, false);
                Toast.makeText(activity, 2131886168, 0).show();
                BookshelfSetTransportActivity.currentInstance.finish();
                return;
            }
            default: {
                Context context = (BaseReaderActivity) target;
                // Unlike onComplete, this branch never turns enabled on: it writes false only when
                // the setting was already off, then sets ask-again to true.
                boolean bl = context.getApplicationContext().getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.KEY_ENABLED, false);
                if (!bl) {
                    PrefKeys.setEnabled(context.getApplicationContext(), false);
                }
                PrefKeys.setAskAgain(context.getApplicationContext(), true);
                return;
            }
        }
    }

    /**
     * Same cleanup as type 4 of finishTransport, without the dialog or toast. It does not check
     * type, so target must be a BookshelfSetTransportActivity.
     */
    public final void closeTransport() {
        BookshelfSetTransportActivity.dismissDialog3();
        BookshelfSetTransportActivity activity = (BookshelfSetTransportActivity) target;
        ((ApplicationStatus) activity.getApplicationContext()).optedIn = false;
        if (!activity.isResumeRequired) {
            return;
        }
        PrefKeys.setTransportRunning(BookshelfSetTransportActivity.currentInstance, false);
        BookshelfSetTransportActivity.currentInstance.finish();
    }

    @Override
    public final void inflateInto(Context context, BookRepository2 bookRepository2, ArrayList arrayList) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BookItem book = (BookItem) arrayList.get(i);
            // Books not downloaded are deleted through the book itself, or, when cloud-only, only
            // their records are deleted by id. Downloaded books are removed from the repository,
            // and any task tracked for the same id is finished.
            if (!book.isDownloaded()) {
                if (!book.isCloudOnly()) {
                    book.delete(context, bookRepository2);
                    continue;
                }
                new ConfigSync();
                ConfigSync.deleteRecords(context, book.getBookId());
                continue;
            }
            bookRepository2.removeBook(book, context);
            String id = book.getBookId();
            DefaultValues defaults = DefaultValues.INSTANCE;
            if (TaskManager.contains(id)) {
                TaskManager.finishItem(context, book.getBookId(), true);
            }
        }
        boolean bl = flag;
        BookListActivity activity = (BookListActivity) target;
        // With flag clear the adapters are only notified; with flag set the lists are rebuilt and
        // the current filter's sort mode is applied again.
        if (!bl) {
            activity.notifyAdapters();
            return;
        }
        activity.refreshBookLists();
        activity.applySortMode(BookListActivity.currentFilter);
    }

    public final Object runAsync(String string, Continuation completion) {
        RunAsyncContinuation continuation;
        // A set sign bit on the label marks a resumed call of this function
        if (completion instanceof RunAsyncContinuation && (((RunAsyncContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RunAsyncContinuation) completion;
            // Removing the sign bit restores the stored state number, 0 or 1, for the dispatch
            // below.
            continuation.label = continuation.label - Integer.MIN_VALUE;
        } else {
            // A fresh continuation wraps the caller's completion, so when runInDatabase suspends,
            // the later resume re-enters this method through it.
            continuation = new RunAsyncContinuation(this, completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            KeyTransaction request = new KeyTransaction(string, null, (byte) 2);
            // The label is set to 1 before the call. A resume then takes the label 1 branch, where
            // result already holds runInDatabase's value.
            continuation.label = 1;
            result = this.runInDatabase(request, continuation);
            // When runInDatabase suspends it returns the marker, and this method passes it up to
            // its caller unchanged.
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // On resume, a failed result is rethrown here; a success falls through and is returned
            // as is.
            ResultKt.throwOnFailure(result);
        } else {
            // Any label other than 0 or 1 means the continuation was resumed in an invalid state.
            int seed = StringDecoder.seed();
            throw new IllegalStateException(StringDecoder.decode(5, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 15) : ""));
        }
        return result;
    }

    public final Object runInDatabase(SuspendFunction2 suspendFunction2, Continuation continuation) {
        // The writable database and flag are wrapped in a CacheStore, which is handed to the
        // suspend function. The caller's continuation is passed through, so the function's return
        // value, including a suspension marker, reaches runAsync directly.
        SQLiteDatabase writableDatabase = ((DatabaseUpgradeHelper) this.target).getWritableDatabase();
        return suspendFunction2.invoke(new CacheStore(writableDatabase, flag), continuation);
    }
}
