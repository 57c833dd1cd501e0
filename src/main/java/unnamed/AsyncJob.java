package unnamed;

import android.content.Context;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// A screen's background job; kind 9 calls the given callback back on the main thread. (The first commit's kind-8
// cookie job is MultiDownloadTask kind 8.)
public final class AsyncJob extends AsyncTaskWrapper<Void, Void, Object> {

    public final byte kind;
    public Object callback;

    // kind 9: a context and a CompletionListener (the task that checks the required version with a ResultCallback8
    // is MultiDownloadTask kind 9).
    public AsyncJob(Object target, Object callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground(Void... params) {
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        switch (this.kind) {
            case 9:
                ((CompletionListener) this.callback).onComplete();
                return;
            default:
        }
    }

    // Hands the screen's handler back to it on the main thread once the jobs queued before have run (kind 9).
    public static void launch(Context context, CompletionListener callback) {
        new AsyncJob(context, callback, (byte) 9).execute(new Void[0]);
    }

    // The login screen's job with the stored selection id (LoginActivity.showCompletionDialog), which it hands over as
    // text: the id goes to the server as the other login screens send it (ShelfLoadTask).
    public static void start(Context context, String id, ShelfLoadCallback callback) {
        new ShelfLoadTask(context, Integer.parseInt(id), callback).execute(new Void[0]);
    }
}
