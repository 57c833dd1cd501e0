package unnamed;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

// A login request to the account server (BookTask kind 3, the login screen's credential login): the screen's
// form goes to the service that config names, with the account and the server time that JsonLongFetcher read.
// load answers the session that the server gives back, or null when it refuses (the screen's onFailed).
public final class TemporaryBookRepository extends ApiClient {
    public final Context context;
    public final ServerConfig2 config;
    public final String account;
    public final HashMap params;
    public String session;

    public TemporaryBookRepository(Context context, ServerConfig2 config, String account, HashMap params, byte kind, boolean flag) {
        this.context = context;
        this.config = config;
        this.account = account;
        this.params = params;
    }

    public final String load(long serverTime) throws SyncException {
        HashMap fields = this.params == null ? new HashMap() : new HashMap(this.params);
        // the server's key names are hidden, like its neighbours' (DeviceReporter)
        fields.put("", this.account);
        fields.put("", String.valueOf(serverTime));
        this.session = null;
        ResultCode code = postMap(this.config.name, fields, this.context);
        return code == ResultCode.SUCCESS ? this.session : null;
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) throws JSONException, SyncException {
        this.session = json.optString("", null);
        return ResultCode.SUCCESS;
    }
}
