package unnamed;

import android.content.Context;

import org.json.JSONObject;

// Asks the server which app version it requires (MultiDownloadTask kind 9, at the start): the answer's version
// string is kept in token. The request's address and the answer's key are hidden in the tree ("").
public final class AuthStatusChecker extends ApiClient {
    public String token;

    public final ResultCode checkToken(Context context) throws SyncException {
        this.token = null;
        return requestWithQuery("", null, context);
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) {
        this.token = json.optString("", null);
        return ResultCode.SUCCESS;
    }
}
