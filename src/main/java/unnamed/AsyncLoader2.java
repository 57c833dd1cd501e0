package unnamed;

import android.app.Activity;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// The background step that a screen takes before it goes on with its data: a reload of the screen's data (activity,
// callback), or a sync of the shelves or their designs with the server (activity, action, source, callback; action is
// a ShelfAction, source the database or the sort order). The server is not rebuilt here, so a sync finds nothing to
// change: a CompletionListener or ResultObserver hears the end alone, as the syncs answer one with nothing to sync
// (BookAsyncTask kind 0), a LoadListener or LoadCallback that the load is done.
public final class AsyncLoader2 extends AsyncTaskWrapper<Void, Void, ResultCode> {
    public final Activity activity;
    public final Object action;
    public final Object source;
    public final Object callback;

    public AsyncLoader2(Activity activity, Object callback) {
        this(activity, null, null, callback);
    }

    public AsyncLoader2(Activity activity, Object action, Object source, Object callback) {
        this.activity = activity;
        this.action = action;
        this.source = source;
        this.callback = callback;
    }

    @Override
    protected final ResultCode doInBackground(Void... params) {
        return ResultCode.NONE;
    }

    @Override
    protected final void onPostExecute(ResultCode result) {
        if (this.activity.isFinishing()) {
            return;
        }
        Object callback = this.callback;
        if (callback instanceof CompletionListener) {
            ((CompletionListener) callback).onComplete();
        } else if (callback instanceof ResultObserver) {
            ((ResultObserver) callback).onComplete();
        } else if (callback instanceof LoadListener) {
            ((LoadListener) callback).onLoaded(null);
        } else if (callback instanceof LoadCallback) {
            ((LoadCallback) callback).onLoaded(new HashMap());
        }
    }
}
