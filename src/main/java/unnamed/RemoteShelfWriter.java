package unnamed;

import android.content.Context;

import org.json.JSONObject;

// The second step of a book's status load (BookshelfSyncManager.loadBookStatus, after SyncResponseHandler has read the
// book's stored state): the key goes to the book's status address (BookActionTask kind 13's second request,
// StringConstants.textSecondary) as a post, which went through when the answer carries no error code.
public final class RemoteShelfWriter extends ApiClient {
    public final Context context;
    public final String key;

    public RemoteShelfWriter(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }

    public final ResultCode fetch() throws SyncException {
        return postMap(String.format(ApiClient.wrapValue(StringConstants.textSecondary), this.key), null, this.context);
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) {
        return ResultCode.SUCCESS;
    }
}
