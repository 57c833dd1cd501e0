package unnamed;

import android.content.Context;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// The book list's update from the reader's server, which the shelf screens start when they load (BookListActivity,
// the my-book list after its reset, BaseReaderActivity's start for a signed-in user): the install token goes to the
// server (its address is hidden, like every address of the app) as ChangeRegistry's jobs post their forms, and the
// answer's code goes to the listener (the lists show it only in test builds). The callers' flag (true where a list
// loads itself, false on the screens' start) is kept; what it changed in the request the tree does not show.
public final class ShelfUpdater extends AsyncTaskWrapper {
    public final Context context;
    public final boolean flag;
    public final ResultListener2 listener;

    public ShelfUpdater(Context context, boolean flag, ResultListener2 listener) {
        this.context = context.getApplicationContext();
        this.flag = flag;
        this.listener = listener;
    }

    public static void update(Context context, boolean flag, ResultListener2 listener) {
        new ShelfUpdater(context, flag, listener).executeOnSerialExecutor(new Void[0]);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        HashMap fields = new HashMap();
        fields.put("", AppDataResetter.readInstallToken(this.context));
        try {
            return new ChangeRegistry.ServerRequest(null).post(fields, this.context);
        } catch (SyncException e) {
            return ResultCode.SYNC_FAILED;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        this.listener.onResult2((ResultCode) result);
    }
}
