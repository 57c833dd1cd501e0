package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// The shelf-set upload (BookshelfSyncManager.syncRecords): each request (a shelf set's time, id and JSON, split below
// the size limit) is posted in order to the shelf-set address (hidden, ""), stopping at the first one the server
// refuses; the result goes to the handler (RequestBuilder kind 4). force: the sync was asked for although the sync
// setting is off (the requests are the same).
public final class SyncTask extends AsyncTaskWrapper {
    public final Context context;
    public final ArrayList requests;
    public final SyncCallback handler;

    public SyncTask(Context context, ArrayList requests, boolean force, SyncCallback handler) {
        this.context = context;
        this.requests = requests;
        this.handler = handler;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        ResultCode result = ResultCode.SUCCESS;
        for (Object request : this.requests) {
            ResultCode code;
            try {
                code = new FormRequest().postMap("", (HashMap) request, this.context);
            } catch (SyncException e) {
                code = ResultCode.SYNC_FAILED;
            }
            if (code != ResultCode.SUCCESS && code != ResultCode.NONE) {
                result = code;
                break;
            }
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object result) {
        this.handler.onSyncResult((ResultCode) result);
    }
}
