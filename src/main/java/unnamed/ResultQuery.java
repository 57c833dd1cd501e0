package unnamed;

import android.content.Context;

import java.util.Set;

import okhttp3.FormBody;

// The share receiver's request (TaskCoroutine kind 16): sends the shared ids to the server, each under the same
// field, as KeyListAction does; the address and the field name are hidden strings ("").
public final class ResultQuery extends DeviceInfoAction {
    public final Context context;
    public final Set ids;

    public ResultQuery(Context context, Set ids) {
        this.context = context;
        this.ids = ids;
    }

    public final ResultCode run() throws SyncException {
        FormBody.Builder builder = new FormBody.Builder();
        for (Object id : this.ids) {
            builder.add("", String.valueOf(id));
        }
        return postBody(ApiClient.wrapValue(""), builder.build(), this.context);
    }
}
