package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

/**
 * Syncs the signed-in user's book list with the server (ItemSyncHandler writes the changes into the book database)
 * in the background, then tells the waiting screen: handleClose when the session is refused, else onLoadFinished.
 * One sync at a time (FeatureFlags.pending, cleared by AppActionHandler kind 11).
 */
public final class BookLoader2 extends AsyncTaskWrapper<Void, Void, ResultCode> {
    public final Context context;
    public final BookRepository2 repository;
    public final SharedPreferences prefs;
    public final ErrorCallback3 callback;

    public BookLoader2(Context context, BookRepository2 repository, SharedPreferences prefs, ErrorCallback3 callback) {
        this.context = context.getApplicationContext();
        this.repository = repository;
        this.prefs = prefs;
        this.callback = callback;
    }

    public static void load(Context context, BookRepository2 repository, SharedPreferences prefs, ErrorCallback3 callback) {
        if (FeatureFlags.pending) {
            return;
        }
        FeatureFlags.pending = true;
        new BookLoader2(context, repository, prefs, new AppActionHandler(callback, (byte) 11)).executeOnSerialExecutor(new Void[0]);
    }

    @Override
    protected final ResultCode doInBackground(Void... params) {
        String token = (String) BookActionHandler.readEntry(this.context).token;
        try {
            return new ItemSyncHandler(this.context, token).requestSync();
        } catch (SyncException e) {
            return ResultCode.ERROR;
        }
    }

    @Override
    protected final void onPostExecute(ResultCode result) {
        if (result == ResultCode.UNAUTHORIZED) {
            this.callback.handleClose();
        } else {
            this.callback.onLoadFinished(result);
        }
    }
}
