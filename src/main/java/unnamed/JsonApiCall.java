package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

import org.json.JSONObject;

import okhttp3.Response;

public final class JsonApiCall extends ApiTaskBase {

    public Context context;

    public JSONObject result;

    @Override
    public final int getTimeout() {
        return 18000;
    }

    @Override
    public final ResultCode parseJson(JSONObject jSONObject, Object... objArr) throws SyncException {
        this.result = jSONObject;
        return ResultCode.SUCCESS;
    }

    @Override
    public final ResultCode parseResponse(Response httpResponse, Object... objArr) throws IOException, JSONException, SyncException {
        int i = httpResponse.code();
        if (i == 200) {
            return parseStream(httpResponse.body().byteStream(), objArr);
        }
        return ResultCode.ERROR;
    }

    // Posts the form and returns the JSON that parseJson stored.
    public final JSONObject buildResult(BookItem bookItem, String deviceKey, String uuid) {
        try {
            Context context = this.context;
            HashMap map = new HashMap();
            map.put(ClientStreamTracer$1.equals("2= .", 103), deviceKey);
            map.put(ClientStreamTracer$1.equals("$%$-:9\u001f#&+!", 357), uuid);
            if (FeatureFlags.isEnabled()) {
                map.put(ClientStreamTracer$1.equals("zmOi", 10), ClientStreamTracer$1.equals("35", 6));
            }
            // String resource of the endpoint, picked by the book item
            String string = context.getString(bookItem.usesNewUrl() ? 2131887159 : 2131887136);
            ResultCode r3 = postMap(string, map, context);
            if (ResultCode.SUCCESS != r3) {
                throw new SyncException((String) null, r3);
            } else if (this.result != null) {
                return this.result;
            } else {
                throw new SyncException(ClientStreamTracer$1.equals("**75#\",\u000b%$'\u0004 )?q; t;#;4", 98), ResultCode.ERROR);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
