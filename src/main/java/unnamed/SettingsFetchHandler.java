package unnamed;

import android.content.Context;

import org.json.JSONObject;

// Asks the server for the install's state word (kept in token; the book list's check acts on it, and
// TokenRefresher reports it back with the install's id, appId). Its address and answer key are hidden strings.
public final class SettingsFetchHandler extends DeviceInfoAction {
    public final Context context;
    public final boolean quiet;
    public String token;
    public String appId;

    public SettingsFetchHandler(Context context, boolean quiet) {
        this.context = context;
        this.quiet = quiet;
    }

    public final ResultCode buildRequest() throws SyncException {
        return requestWithQuery(ApiClient.wrapValue(""), null, this.context);
    }

    // Reached when the answer carries no result code of its own (ApiClient.parseStream).
    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) {
        this.token = json.optString("", null);
        return ResultCode.SUCCESS;
    }
}
