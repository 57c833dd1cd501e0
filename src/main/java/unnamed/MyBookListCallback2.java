/*
 * Listener for the my-book list screen that reacts to load, close, sync and result events by
 * driving the activity. It reruns the activity's loadTask, refreshes its list and adapter, or
 * starts a BookAsyncTask once a sync completes. It keeps only the activity reference and holds no
 * state of its own.
 */
package unnamed;

import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class MyBookListCallback2 implements ErrorCallback3, ActivityListener, ResultListener2
{
    public final MyBookListActivity activity;
    
    @Override
    public final void onResult2(final ResultCode errorCode) {
        // Dispatches on the enum's ordinal, so reordering the ResultCode constants changes which
        // branch runs. Only ordinals 0, 49, 58 and 59 have a case; every other value returns
        // without doing anything.
        switch (errorCode.ordinal()) {
            case 0: {
                StringDecoder.decode(4, "");
                if (FeatureFlags.isEnabled()) {
                    // A toast is shown only when FeatureFlags.isEnabled returns true, and ordinal
                    // 49 never shows one.
                    Toast.makeText(activity, StringDecoder.decode(226, ""), 0).show();
                }
                return;
            }
            case 49: {
                StringDecoder.decode(-24, "");
                return;
            }
            case 59: {
                StringDecoder.decode(20, "");
                if (FeatureFlags.isEnabled()) {
                    Toast.makeText(activity, StringDecoder.decode(37, ""), 0).show();
                }
                return;
            }
            case 58: {
                StringDecoder.decode(1479, "");
                if (FeatureFlags.isEnabled()) {
                    Toast.makeText(activity, StringDecoder.decode(19, ""), 0).show();
                }
                return;
            }
        }
    }
    
    @Override
    public final void onLoadFinished(final ResultCode errorCode) {
        final AsyncTaskWrapper task = activity.loadTask;
        // When loadTask is null nothing runs; onLoadFinished and handleClose share this same step.
        if (task != null) {
            task.executeOnSerialExecutor(new Void[0]);
        }
    }
    
    @Override
    public final void handleClose() {
        final AsyncTaskWrapper task = activity.loadTask;
        if (task != null) {
            task.executeOnSerialExecutor(new Void[0]);
        }
    }
    
    @Override
    public final void onSyncAborted() {
        activity.refreshList();
        activity.refreshAdapter();
    }
    
    @Override
    public final void onSyncFailed(final ResultCode resultCode) {
        activity.refreshList();
        activity.refreshAdapter();
    }
    
    @Override
    public final void onSyncCompleted(final ResultCode resultCode) {
        final MyBookListActivity activity = this.activity;
        // The flag is cleared before the follow-up task starts, and that task receives a
        // ReaderActionHandler built from this callback.
        PrefKeys.setFlag(activity, false);
        new BookAsyncTask(activity, new ReaderActionHandler(this, (byte)17)).executeOnSerialExecutor(new Void[0]);
    }
    
    public MyBookListCallback2(final MyBookListActivity activity) {
        this.activity = activity;
    }
}
