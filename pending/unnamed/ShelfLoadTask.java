package unnamed;

import android.content.Context;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// The job that the login screens start after a sign-in with the stored selection id (PrefKeys.getSelectedId):
// it sends the id with the install token to the reader's server (its address is hidden, like every address
// of the app), as ChangeRegistry's jobs post their forms, and tells the callback how it ended.
public final class ShelfLoadTask extends AsyncTaskWrapper {
    public final Context context;
    public final int id;
    public final ShelfLoadCallback callback;

    public ShelfLoadTask(Context context, int id, ShelfLoadCallback callback) {
        this.context = context.getApplicationContext();
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        HashMap fields = new HashMap();
        fields.put("", AppDataResetter.readInstallToken(this.context));
        fields.put("", String.valueOf(this.id));
        try {
            return new ChangeRegistry.ServerRequest(null).post(fields, this.context);
        } catch (SyncException e) {
            return ResultCode.SYNC_FAILED;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (result == ResultCode.SUCCESS) {
            this.callback.onComplete();
            return;
        }
        this.callback.onFailure((ResultCode) result);
    }
}
