/*
 * A Runnable whose run() switches on a kind byte, with target and arg holding the objects each
 * kind needs. Kind 3 loads the book list through BookLoader2 with an AsyncLoader2's weakly held
 * context, kind 4 starts a quiet BookAsyncTask for that context's activity, and kind 6 passes a
 * ResultCode to a BookTaskHandler's listener. Kind 28 shows a purchase dialog and records when and
 * how often it was shown. toString describes kind 16 over a QueuedTask, and every other kind uses
 * Object's toString.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

// Kinds of MultiTaskRunnable2 that nothing in the tree creates, moved here verbatim so that MultiTaskRunnable2
// compiles: kinds 3 and 4 over an AsyncLoader2 (the shelf's book-list load and quiet bookshelf refresh), kind 6 (a
// task result handed to a BookTaskHandler's listener), kind 18 (made over a RecyclerPresenter), kind 28 (the
// purchase prompt shown and counted) and the toString of kind 16 over a QueuedTask. This file stays in pending/.
public final class MultiTaskRunnable2UncreatedRoles implements Runnable {
    public final byte kind;
    public final Object target;
    public Object arg;

    public MultiTaskRunnable2UncreatedRoles(byte kind, Object target, Object arg, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
    public MultiTaskRunnable2UncreatedRoles(RecyclerPresenter owner, ItemState timerTask, int unused) {
        this.kind = 18;
        this.target = owner;
        this.arg = timerTask;
    }

    /**
     * The dialog is created and stored on the flow before the finishing check, so the field is set
     * even when nothing is shown.
     */
    private final void showDialogAndRecord() {
        MultiCallback2 callback = (MultiCallback2) ((CallbackHolder) this.target).owner;
        ((PurchaseFlow) callback.payload).dialog = ((DialogBuilder) this.arg).create();
        // A finishing activity gets no dialog shown and no time or count written.
        boolean finishing = ((PurchaseFlow) callback.payload).activity.isFinishing();
        if (finishing) {
            return;
        }
        ((PurchaseFlow) callback.payload).dialog.show();
        Context context = ((PurchaseFlow) callback.payload).activity;
        // The show time is saved first and the count second, through two separate editors on the
        // same preferences file, each written with apply().
        long epochTime = System.currentTimeMillis();
        String prefsName = PrefKeys.APP_PREFS;
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
        editor.putLong(PrefKeys.KEY_LAST_SHOWN_AT, epochTime);
        editor.apply();
        PurchaseFlow flow = (PurchaseFlow) callback.payload;
        // The in-memory count is increased before it is stored, so a syncCount of 2 becomes 3 both
        // on the flow and in preferences.
        int n = ++flow.syncCount;
        SharedPreferences.Editor prefsEdit = flow.activity.getSharedPreferences(prefsName, 0).edit();
        prefsEdit.putInt(PrefKeys.KEY_SHOWN_COUNT, n);
        prefsEdit.apply();
    }

    @Override
    public final void run() {
        byte k = this.kind;
        Object o = this.target;
            if (k == 3) {
                AsyncLoader2 asyncLoader = (AsyncLoader2) o;
                // The weak reference is read twice, and either read can return null once the
                // context has been collected; BookLoader2 gets whatever each read returns.
                Reference ref = (WeakReference) asyncLoader.contextRef;
                BookLoader2.load((Context) ref.get(), (BookRepository2) asyncLoader.repository,
                        AppSettings.getLocalPrefs((Context) ref.get()), (ErrorCallback3) this.arg);
                return;
            } else if (k == 4) {
                // The activity comes from the same weak reference and can be null after
                // collection; it is used as the task's target and for its progress dialog.
                Activity act = (Activity) ((WeakReference) ((AsyncLoader2) o).contextRef).get();
                ResultObserver resultObserver = (ResultObserver) this.arg;
                BookAsyncTask bAT = new BookAsyncTask((byte) 0);
                // The task is marked quiet before it runs; its listener and the downloader built
                // over the progress dialog are set before execute() starts it.
                bAT.quiet = true;
                bAT.target = act;
                bAT.listener = resultObserver;
                ProgressDialog dlg = bAT.createProgressDialog(act);
                bAT.extra = new BookDownloader(act, dlg);
                BookshelfSyncManager.getHelper(act);
                bAT.execute(new Void[0]);
                return;
            } else if (k == 6) {
                ResultCode code = (ResultCode) this.arg;
                TaskRunnable runnable = (TaskRunnable) o;
                int ordinal = code.ordinal();
                BookTaskHandler handler = (BookTaskHandler) runnable.target;
                // Ordinal 0 is the only success value; every other ResultCode goes to onFailure
                // with the code itself.
                if (ordinal != 0) {
                    ((ResultListener) handler.current).onFailure(code);
                } else {
                    ((ResultListener) handler.current).onSuccess();
                }
                return;
            } else if (k == 28) {
                showDialogAndRecord();
                return;
            }
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Object target = this.target;
        if (kind == 16) {
            // Same tail-append as the kind 0 description: the new wrapper is linked after
            // helper.current, becomes the tail, and carries the QueuedTask.
            BookTaskHandler helper = CommonUtils2.simpleNameOf(this);
            QueuedTask q1 = (QueuedTask) target;
            ByteWrapperBase wrapper = new ByteWrapperBase((byte) 6);
            ((ByteWrapperBase) helper.current).next = wrapper;
            helper.current = wrapper;
            wrapper.value = q1;
            return helper.toString();
        } else {
            return super.toString();
        }
    }
}
